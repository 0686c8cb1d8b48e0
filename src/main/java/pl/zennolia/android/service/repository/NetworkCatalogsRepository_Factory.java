/*
 * Supplies NetworkCatalogsRepository objects to a Dagger graph. The CatalogsService provider stays
 * unresolved until get(), which fetches a service and builds the repository through newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.CatalogsService;

public final class NetworkCatalogsRepository_Factory implements Factory<NetworkCatalogsRepository> {
  /**
   * Final and set once in the constructor, so a given factory always draws on the same provider
   * for every repository it builds.
   */
  private final Provider<CatalogsService> catalogsServiceProvider;

  public NetworkCatalogsRepository_Factory(Provider<CatalogsService> catalogsServiceProvider) {
    this.catalogsServiceProvider = catalogsServiceProvider;
  }

  @Override
  public NetworkCatalogsRepository get() {
    return newInstance(catalogsServiceProvider.get());
  }

  public static NetworkCatalogsRepository_Factory create(
      Provider<CatalogsService> catalogsServiceProvider) {
    return new NetworkCatalogsRepository_Factory(catalogsServiceProvider);
  }

  public static NetworkCatalogsRepository newInstance(CatalogsService catalogsService) {
    return new NetworkCatalogsRepository(catalogsService);
  }
}
