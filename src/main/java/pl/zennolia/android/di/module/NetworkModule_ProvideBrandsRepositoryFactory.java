package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BrandsService;
import pl.zennolia.android.service.repository.BrandsRepository;

/**
 * Supplies BrandsRepository to the graph. get() first obtains a BrandsService from
 * brandsServiceProvider, which is usually backed by the service factory for the same module, then
 * calls NetworkModule.provideBrandsRepository with it. The result is checked for null before it is
 * returned.
 */
public final class NetworkModule_ProvideBrandsRepositoryFactory implements Factory<BrandsRepository> {
  private final NetworkModule module;

  /**
   * Resolved lazily on every get(). The provider is not called in the constructor, so building the
   * factory does not create the service.
   */
  private final Provider<BrandsService> brandsServiceProvider;

  public NetworkModule_ProvideBrandsRepositoryFactory(NetworkModule module,
      Provider<BrandsService> brandsServiceProvider) {
    this.module = module;
    this.brandsServiceProvider = brandsServiceProvider;
  }

  @Override
  public BrandsRepository get() {
    return provideBrandsRepository(module, brandsServiceProvider.get());
  }

  public static NetworkModule_ProvideBrandsRepositoryFactory create(NetworkModule module,
      Provider<BrandsService> brandsServiceProvider) {
    return new NetworkModule_ProvideBrandsRepositoryFactory(module, brandsServiceProvider);
  }

  /**
   * A static entry point that runs the module method and the null check without any factory
   * instance. get() delegates here.
   */
  public static BrandsRepository provideBrandsRepository(NetworkModule instance,
      BrandsService brandsService) {
    return Preconditions.checkNotNull(instance.provideBrandsRepository(brandsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
