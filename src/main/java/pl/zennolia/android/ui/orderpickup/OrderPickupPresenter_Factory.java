/*
 * Builds a ready OrderPickupPresenter of this package with its no-argument constructor, then sets
 * the FrikasBisRepository through BasePresenter_MembersInjector.
 */
package pl.zennolia.android.ui.orderpickup;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class OrderPickupPresenter_Factory implements Factory<OrderPickupPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public OrderPickupPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public OrderPickupPresenter get() {
    OrderPickupPresenter instance = newInstance();
    // This runs after the constructor returns, so the constructor cannot use the repository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static OrderPickupPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new OrderPickupPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Returns a presenter without the repository set; callers must apply
   * OrderPickupPresenter_MembersInjector themselves.
   */
  public static OrderPickupPresenter newInstance() {
    return new OrderPickupPresenter();
  }
}
