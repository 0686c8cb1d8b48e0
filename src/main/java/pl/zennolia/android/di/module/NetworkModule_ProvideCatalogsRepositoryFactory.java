package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.CatalogsService;
import pl.zennolia.android.service.repository.CatalogsRepository;

/**
 * Supplies CatalogsRepository to the graph. Each get() asks catalogsServiceProvider for a
 * CatalogsService, passes it to NetworkModule.provideCatalogsRepository, and refuses a null
 * result. The module instance is fixed at construction, and every repository it returns comes from
 * that same NetworkModule object.
 */
public final class NetworkModule_ProvideCatalogsRepositoryFactory implements Factory<CatalogsRepository> {
  private final NetworkModule module;

  private final Provider<CatalogsService> catalogsServiceProvider;

  /**
   * The module and provider are only stored here. Neither is called until get() runs.
   */
  public NetworkModule_ProvideCatalogsRepositoryFactory(NetworkModule module,
      Provider<CatalogsService> catalogsServiceProvider) {
    this.module = module;
    this.catalogsServiceProvider = catalogsServiceProvider;
  }

  @Override
  public CatalogsRepository get() {
    return provideCatalogsRepository(module, catalogsServiceProvider.get());
  }

  public static NetworkModule_ProvideCatalogsRepositoryFactory create(NetworkModule module,
      Provider<CatalogsService> catalogsServiceProvider) {
    return new NetworkModule_ProvideCatalogsRepositoryFactory(module, catalogsServiceProvider);
  }

  public static CatalogsRepository provideCatalogsRepository(NetworkModule instance,
      CatalogsService catalogsService) {
    // A null repository makes checkNotNull throw NullPointerException with this message, which
    // keeps null out of injected fields.
    return Preconditions.checkNotNull(instance.provideCatalogsRepository(catalogsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
