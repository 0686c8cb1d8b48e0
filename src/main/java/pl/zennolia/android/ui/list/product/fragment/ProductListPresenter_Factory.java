/*
 * Supplies ProductListPresenter instances to the dependency graph. get() resolves all five
 * providers on every call and builds a new presenter each time, unless a scope wraps this factory.
 * The constructor step lives in newInstance, and get() follows it with the base-class field step.
 * Code that calls newInstance directly gets only the constructor step, without the
 * FrikasBisRepository injection.
 */
package pl.zennolia.android.ui.list.product.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

/**
 * Builds a ProductListPresenter in two steps. The products, user, click-and-collect and cart
 * repositories go to the constructor, then the FrikasBisRepository goes into a base-presenter field.
 */
public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  /**
   * Providers are stored unresolved; no repository is fetched until get() runs.
   */
  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  /**
   * Used only after construction and never passed to the constructor, because the field it fills
   * is declared on the base presenter.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProductListPresenter_Factory(
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ProductListPresenter get() {
    // The four constructor arguments are fetched left to right in the order the
    // ProductListPresenter constructor declares them, one fresh get() per presenter built.
    ProductListPresenter instance =
        newInstance(productsRepositoryProvider.get(), userRepositoryProvider.get(),
            clickAndCollectRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    // Must come after newInstance because it writes into the object just built. The presenter is
    // returned only once this base field is set, so a caller of get() never receives it
    // half-injected.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static ProductListPresenter_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ProductListPresenter_Factory(productsRepositoryProvider, userRepositoryProvider,
        clickAndCollectRepositoryProvider, shoppingCartRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Runs only the constructor step; unlike get(), it leaves the FrikasBisRepository field alone.
   */
  public static ProductListPresenter newInstance(
      ProductsRepository productsRepository, UserRepository userRepository,
      ClickAndCollectRepository clickAndCollectRepository, ShoppingCartRepository shoppingCartRepository) {
    return new ProductListPresenter(productsRepository, userRepository, clickAndCollectRepository, shoppingCartRepository);
  }
}
