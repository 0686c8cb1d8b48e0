/*
 * Supplies a ProductsRepository by passing the ProductsService from the injected provider into
 * NetworkModule.provideProductsRepository. The get() path and the static proxy follow one rule: a
 * null result from the module raises NullPointerException instead of being returned.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ProductsService;
import pl.zennolia.android.service.repository.ProductsRepository;

public final class NetworkModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final NetworkModule module;

  private final Provider<ProductsService> productsServiceProvider;

  /**
   * Stores the module and provider without calling either, so no work happens until get().
   */
  public NetworkModule_ProvideProductsRepositoryFactory(NetworkModule module,
      Provider<ProductsService> productsServiceProvider) {
    this.module = module;
    this.productsServiceProvider = productsServiceProvider;
  }

  @Override
  public ProductsRepository get() {
    // Each call asks the provider again and re-runs the module method, because this class keeps no
    // result between calls.
    return Preconditions.checkNotNull(module.provideProductsRepository(productsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideProductsRepositoryFactory create(NetworkModule module, Provider<ProductsService> productsServiceProvider) {
    return new NetworkModule_ProvideProductsRepositoryFactory(module, productsServiceProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideProductsRepository(ProductsService)}.
   */
  public static ProductsRepository provideProductsRepository(NetworkModule instance, ProductsService productsService) {
    return Preconditions.checkNotNull(instance.provideProductsRepository(productsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
