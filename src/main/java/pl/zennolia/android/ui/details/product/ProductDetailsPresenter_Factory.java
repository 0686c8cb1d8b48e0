/*
 * Builds ProductDetailsPresenter objects using both constructor and member injection. Four
 * repositories go into the constructor, and the fifth is set afterwards through the base-presenter
 * helper that the other presenters also use. The constructor or create stores all five providers,
 * and each get call then queries every provider once.
 */
package pl.zennolia.android.ui.details.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Unlike the other four providers, which feed the constructor, this one is used only after
   * construction.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProductDetailsPresenter_Factory(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    ProductDetailsPresenter instance = newInstance(clickAndCollectRepositoryProvider.get(), productsRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ProductDetailsPresenter_Factory create(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    // The providers are passed on in the same positions as the constructor's parameters and are
    // stored without null checks.
    return new ProductDetailsPresenter_Factory(clickAndCollectRepositoryProvider, productsRepositoryProvider, shoppingCartRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Builds a presenter from four ready repositories but without the one set by member injection,
   * so a caller using this directly must supply that one through the members injector.
   */
  public static ProductDetailsPresenter newInstance(
      ClickAndCollectRepository clickAndCollectRepository,
      ProductsRepository productsRepository, ShoppingCartRepository shoppingCartRepository,
      UserRepository userRepository) {
    return new ProductDetailsPresenter(clickAndCollectRepository, productsRepository, shoppingCartRepository, userRepository);
  }
}
