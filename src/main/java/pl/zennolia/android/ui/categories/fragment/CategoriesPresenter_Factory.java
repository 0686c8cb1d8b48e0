/*
 * Builds CategoriesPresenter instances in two stages. First, newInstance passes the
 * click-and-collect, shopping-cart and delivery repositories to the constructor. Then the
 * FrikasBisRepository is set as a field through the base presenter's static setter. get() reads
 * all four providers on every call, so every call returns a new presenter holding whatever
 * instances those providers give out. create() and the public constructor are interchangeable ways
 * to wire the providers.
 */
package pl.zennolia.android.ui.categories.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CategoriesPresenter_Factory(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // The arguments follow the order of the CategoriesPresenter constructor;
    // deliveryRepositoryProvider is the one that supplies the
    // DatabaseAndNetworkDeliveryRepository.
    CategoriesPresenter instance = newInstance(
        clickAndCollectRepositoryProvider.get(),
        shoppingCartRepositoryProvider.get(),
        deliveryRepositoryProvider.get());
    // This runs only after construction, so the FrikasBisRepository is not yet set while the
    // CategoriesPresenter constructor runs, and that constructor must not rely on it.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CategoriesPresenter_Factory create(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CategoriesPresenter_Factory(
        clickAndCollectRepositoryProvider,
        shoppingCartRepositoryProvider,
        deliveryRepositoryProvider,
        frikasBisRepositoryProvider);
  }

  /**
   * Sets only the constructor dependencies. A caller that uses it directly must inject the
   * FrikasBisRepository itself, for example through CategoriesPresenter_MembersInjector.
   */
  public static CategoriesPresenter newInstance(
      ClickAndCollectRepository clickAndCollectRepository,
      ShoppingCartRepository shoppingCartRepository,
      DatabaseAndNetworkDeliveryRepository deliveryRepository) {
    return new CategoriesPresenter(
        clickAndCollectRepository, shoppingCartRepository, deliveryRepository);
  }
}
