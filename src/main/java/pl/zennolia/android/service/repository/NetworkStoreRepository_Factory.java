/*
 * Supplies NetworkStoreRepository objects to a Dagger graph. Each repository is built around the
 * StoreService that the stored provider returns when get() is called, and newInstance does the
 * construction.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.StoreService;

public final class NetworkStoreRepository_Factory implements Factory<NetworkStoreRepository> {
  private final Provider<StoreService> storeServiceProvider;

  public NetworkStoreRepository_Factory(Provider<StoreService> storeServiceProvider) {
    // Stored without checks, so a null provider fails only later, with a NullPointerException
    // inside get().
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public NetworkStoreRepository get() {
    return newInstance(storeServiceProvider.get());
  }

  public static NetworkStoreRepository_Factory create(
      Provider<StoreService> storeServiceProvider) {
    return new NetworkStoreRepository_Factory(storeServiceProvider);
  }

  public static NetworkStoreRepository newInstance(StoreService storeService) {
    return new NetworkStoreRepository(storeService);
  }
}
