/*
 * Produces DeliveryFormAddressPresenter instances from four stored providers. get asks the
 * delivery, shopping-cart and user repository providers for values and passes them, in that order,
 * to the three-argument constructor through newInstance. It then sets the FrikasBisRepository
 * member, which is not a constructor argument, through BasePresenter_MembersInjector. create and
 * the constructor only store the providers, so no repository is requested until get runs.
 */
package pl.zennolia.android.ui.deliveryform;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class DeliveryFormAddressPresenter_Factory implements Factory<DeliveryFormAddressPresenter> {
  /**
   * This provider must supply the concrete DatabaseAndNetworkDeliveryRepository type, because
   * newInstance's first parameter requires exactly that class.
   */
  private final Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public DeliveryFormAddressPresenter_Factory(
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public DeliveryFormAddressPresenter get() {
    // Each get call asks every provider once, in argument order. The constructor receives the
    // three repositories but not the FrikasBisRepository, which is set only after the constructor
    // returns.
    DeliveryFormAddressPresenter instance = newInstance(deliveryRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static DeliveryFormAddressPresenter_Factory create(
      Provider<DatabaseAndNetworkDeliveryRepository> deliveryRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new DeliveryFormAddressPresenter_Factory(deliveryRepositoryProvider, shoppingCartRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Builds the presenter from repositories the caller already holds and skips the
   * FrikasBisRepository member. A caller using this directly gets a presenter that this code never
   * gives that repository.
   */
  public static DeliveryFormAddressPresenter newInstance(
      DatabaseAndNetworkDeliveryRepository deliveryRepository,
      ShoppingCartRepository shoppingCartRepository, UserRepository userRepository) {
    return new DeliveryFormAddressPresenter(deliveryRepository, shoppingCartRepository, userRepository);
  }
}
