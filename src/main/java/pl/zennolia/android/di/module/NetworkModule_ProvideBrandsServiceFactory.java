package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BrandsService;

import retrofit2.Retrofit;

/**
 * Yields BrandsService instances by pulling a Retrofit from its provider on every get() and
 * passing it to NetworkModule.provideBrandsService. A null return is turned into an exception
 * instead of being injected.
 */
public final class NetworkModule_ProvideBrandsServiceFactory implements Factory<BrandsService> {
  private final NetworkModule module;

  /**
   * Retrofit is requested only when get() runs, not when this factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBrandsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandsService get() {
    return provideBrandsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrandsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBrandsServiceFactory(module, retrofitProvider);
  }

  public static BrandsService provideBrandsService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideBrandsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
