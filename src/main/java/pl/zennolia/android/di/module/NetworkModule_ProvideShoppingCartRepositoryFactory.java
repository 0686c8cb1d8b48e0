/*
 * Supplies a ShoppingCartRepository from NetworkModule.provideShoppingCartRepository, which takes
 * no arguments. Unlike the other factories in this package, it holds only the module and no
 * dependency provider. A null return raises NullPointerException.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.zennolia.android.service.repository.ShoppingCartRepository;

public final class NetworkModule_ProvideShoppingCartRepositoryFactory implements Factory<ShoppingCartRepository> {
  private final NetworkModule module;

  public NetworkModule_ProvideShoppingCartRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartRepository get() {
    // Every call re-invokes the module method, because this class does not keep the repository.
    return Preconditions.checkNotNull(module.provideShoppingCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module reference is stored without a check.
   */
  public static NetworkModule_ProvideShoppingCartRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideShoppingCartRepositoryFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#provideShoppingCartRepository()}.
   */
  public static ShoppingCartRepository provideShoppingCartRepository(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideShoppingCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
