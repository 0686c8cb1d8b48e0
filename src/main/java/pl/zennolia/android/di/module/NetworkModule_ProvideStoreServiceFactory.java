/*
 * Creates a StoreService by passing the Retrofit from its provider to
 * NetworkModule.provideStoreService and rejecting a null result with NullPointerException. The
 * constructor only keeps references, so building this factory never touches Retrofit; that happens
 * inside get().
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.StoreService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStoreServiceFactory implements Factory<StoreService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoreServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return Preconditions.checkNotNull(module.provideStoreService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideStoreServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoreServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideStoreService(Retrofit)}.
   */
  public static StoreService provideStoreService(NetworkModule instance, Retrofit retrofit) {
    // Lets a caller that already has a Retrofit bypass the provider while keeping the same null
    // check as get().
    return Preconditions.checkNotNull(instance.provideStoreService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
