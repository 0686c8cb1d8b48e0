/*
 * Sets the FrikasBisRepository on an OrderPickupPresenter of this package that already exists. It
 * makes the same setter call that the factory's get makes after construction.
 */
package pl.zennolia.android.ui.orderpickup;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class OrderPickupPresenter_MembersInjector implements MembersInjector<OrderPickupPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public OrderPickupPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<OrderPickupPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new OrderPickupPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderPickupPresenter instance) {
    // The provider is queried on every call, so repeated injection repeats the lookup and the
    // setter.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
