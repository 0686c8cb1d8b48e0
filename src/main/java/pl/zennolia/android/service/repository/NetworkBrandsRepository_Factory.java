/*
 * Supplies NetworkBrandsRepository objects to a Dagger graph. The BrandsService each repository
 * wraps is taken from a stored Provider at the moment get() is called.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BrandsService;

public final class NetworkBrandsRepository_Factory implements Factory<NetworkBrandsRepository> {
  private final Provider<BrandsService> brandsServiceProvider;

  public NetworkBrandsRepository_Factory(Provider<BrandsService> brandsServiceProvider) {
    this.brandsServiceProvider = brandsServiceProvider;
  }

  @Override
  public NetworkBrandsRepository get() {
    return newInstance(brandsServiceProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider, so no factory is shared between
   * calls, and the provider is not resolved here.
   */
  public static NetworkBrandsRepository_Factory create(
      Provider<BrandsService> brandsServiceProvider) {
    return new NetworkBrandsRepository_Factory(brandsServiceProvider);
  }

  public static NetworkBrandsRepository newInstance(BrandsService brandsService) {
    return new NetworkBrandsRepository(brandsService);
  }
}
