/*
 * Supplies a ProductsService by handing the Retrofit from its provider to
 * NetworkModule.provideProductsService. get() looks up the Retrofit only when it is called. The
 * static provideProductsService lets a caller that already holds a Retrofit skip the provider.
 * Both paths reject a null result with NullPointerException.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ProductsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideProductsServiceFactory implements Factory<ProductsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsService get() {
    // The Retrofit provider is queried on every call, so whether one Retrofit is shared depends on
    // that provider, not on this class.
    return Preconditions.checkNotNull(module.provideProductsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideProductsServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductsServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideProductsService(Retrofit)}.
   */
  public static ProductsService provideProductsService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProductsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
