/*
 * Sets the FrikasBisRepository field of an already constructed fragment-level
 * PromotionsListPresenter. This is the same step this package's
 * PromotionsListPresenter_Factory.get runs after construction. Each injectMembers call fetches a
 * value from the provider, and the BannersRepository constructor argument is left untouched.
 */
package pl.zennolia.android.ui.list.promotions.fragment;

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
    // The field belongs to the base presenter, so the write goes through
    // BasePresenter_MembersInjector.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
