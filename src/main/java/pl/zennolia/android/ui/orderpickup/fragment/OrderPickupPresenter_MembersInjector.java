/*
 * Sets the FrikasBisRepository on an existing OrderPickupPresenter of the fragment package. It
 * does not touch the ClickAndCollectRepository, which only the constructor receives.
 */
package pl.zennolia.android.ui.orderpickup.fragment;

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
    // Each injection makes one provider lookup and one setter call; calling injectMembers again
    // repeats both.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
