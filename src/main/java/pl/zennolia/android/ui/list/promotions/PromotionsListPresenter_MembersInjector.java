/*
 * Sets the FrikasBisRepository field of an already built activity-level PromotionsListPresenter.
 * This matches the step PromotionsListPresenter_Factory.get in this package performs after
 * construction. A new value is requested from the provider on each injectMembers call.
 */
package pl.zennolia.android.ui.list.promotions;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionsListPresenter_MembersInjector implements MembersInjector<PromotionsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionsListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PromotionsListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionsListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PromotionsListPresenter instance) {
    // The field lives on the base presenter, hence the BasePresenter_MembersInjector helper.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
