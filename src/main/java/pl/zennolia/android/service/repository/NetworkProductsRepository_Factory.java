/*
 * Supplies NetworkProductsRepository objects to a Dagger graph. The ProductsService provider is
 * stored at construction and resolved inside get(), and the service it returns becomes the
 * argument to newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ProductsService;

public final class NetworkProductsRepository_Factory implements Factory<NetworkProductsRepository> {
  private final Provider<ProductsService> productsServiceProvider;

  public NetworkProductsRepository_Factory(Provider<ProductsService> productsServiceProvider) {
    this.productsServiceProvider = productsServiceProvider;
  }

  @Override
  public NetworkProductsRepository get() {
    // Nothing is cached here: each get() asks the provider again and constructs another repository
    // around whatever service it returns.
    return newInstance(productsServiceProvider.get());
  }

  public static NetworkProductsRepository_Factory create(
      Provider<ProductsService> productsServiceProvider) {
    return new NetworkProductsRepository_Factory(productsServiceProvider);
  }

  public static NetworkProductsRepository newInstance(ProductsService productsService) {
    return new NetworkProductsRepository(productsService);
  }
}
