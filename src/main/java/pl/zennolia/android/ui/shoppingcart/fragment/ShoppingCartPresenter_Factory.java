/*
 * Produces the fragment-package ShoppingCartPresenter for Dagger. That presenter takes five
 * repositories through its constructor and receives a sixth, FrikasBisRepository, as a field
 * declared through BasePresenter. get() draws one value from each constructor provider, constructs
 * the presenter, then sets that field, so no presenter leaves get() without it. The static create
 * builds the factory from its six providers, and newInstance constructs a presenter without the
 * field step.
 */
package pl.zennolia.android.ui.shoppingcart.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.PaymentRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

/**
 * Shares its simple name with the factory in the parent package but builds a different presenter
 * type, one with a five-argument constructor.
 */
public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The delivery dependency is requested as the concrete DatabaseAndNetworkDeliveryRepository
   * type, so a binding for exactly that type must exist in the graph.
   */
  private final Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider;

  /**
   * Used only after construction, for the field set through BasePresenter, never as a constructor
   * argument.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingCartPresenter_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // Arguments follow newInstance's order: shopping cart, click and collect, payment, store,
    // delivery. Because all five types differ, a swapped pair would fail to compile rather than
    // pass the wrong repository.
    ShoppingCartPresenter instance = newInstance(shoppingCartRepositoryProvider.get(), clickAndCollectRepositoryProvider.get(), paymentRepositoryProvider.get(), storeRepositoryProvider.get(), deliveryRepositoryProvider.get());
    // The constructor has already returned at this point, so its body runs before
    // FrikasBisRepository is assigned.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    // Only stores the six providers; nothing is resolved until get() is called.
    return new ShoppingCartPresenter_Factory(shoppingCartRepositoryProvider, clickAndCollectRepositoryProvider, paymentRepositoryProvider, storeRepositoryProvider, deliveryRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Skips field injection: a presenter built here lacks its FrikasBisRepository value until
   * something such as this package's members injector sets it.
   */
  public static ShoppingCartPresenter newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ClickAndCollectRepository clickAndCollectRepository,
      PaymentRepository paymentRepository, StoreRepository storeRepository,
      DatabaseAndNetworkDeliveryRepository deliveryRepository) {
    return new ShoppingCartPresenter(shoppingCartRepository, clickAndCollectRepository, paymentRepository, storeRepository, deliveryRepository);
  }
}
