/*
 * Obtains a StoreRepository by handing the StoreService from its provider to
 * NetworkModule.provideStoreRepository. get() performs the lookup and the module call on each
 * request. The static provideStoreRepository does the same for a service passed in explicitly.
 * Both turn a null module result into NullPointerException with a fixed message.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.StoreService;
import pl.zennolia.android.service.repository.StoreRepository;

public final class NetworkModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final NetworkModule module;

  private final Provider<StoreService> storeServiceProvider;

  public NetworkModule_ProvideStoreRepositoryFactory(NetworkModule module,
      Provider<StoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRepository get() {
    // The provider is queried before the module runs, so an exception from it leaves the module
    // method uncalled.
    return Preconditions.checkNotNull(module.provideStoreRepository(storeServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideStoreRepositoryFactory create(NetworkModule module,
      Provider<StoreService> storeServiceProvider) {
    return new NetworkModule_ProvideStoreRepositoryFactory(module, storeServiceProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideStoreRepository(StoreService)}.
   */
  public static StoreRepository provideStoreRepository(NetworkModule instance,
      StoreService storeService) {
    return Preconditions.checkNotNull(instance.provideStoreRepository(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
