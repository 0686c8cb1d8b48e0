/*
 * Supplies BannersRepository to the Dagger graph. get() first resolves a BannersService through
 * its provider, passes it to NetworkModule.provideBannersRepository, and rejects a null result.
 * The static create and provideBannersRepository methods let a caller build the factory or run the
 * provision directly, without going through get().
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BannersService;
import pl.zennolia.android.service.repository.BannersRepository;

public final class NetworkModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final NetworkModule module;

  /**
   * A Provider is kept rather than a service instance, so the service is resolved on every get().
   * Whether that returns a shared object depends on how the service itself is scoped.
   */
  private final Provider<BannersService> bannersServiceProvider;

  public NetworkModule_ProvideBannersRepositoryFactory(NetworkModule module,
      Provider<BannersService> bannersServiceProvider) {
    this.module = module;
    this.bannersServiceProvider = bannersServiceProvider;
  }

  @Override
  public BannersRepository get() {
    return provideBannersRepository(module, bannersServiceProvider.get());
  }

  public static NetworkModule_ProvideBannersRepositoryFactory create(NetworkModule module,
      Provider<BannersService> bannersServiceProvider) {
    return new NetworkModule_ProvideBannersRepositoryFactory(module, bannersServiceProvider);
  }

  public static BannersRepository provideBannersRepository(NetworkModule instance,
      BannersService bannersService) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of letting null into the graph.
    return Preconditions.checkNotNull(instance.provideBannersRepository(bannersService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
