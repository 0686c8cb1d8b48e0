/*
 * Sets the FrikasBisRepository field that PromotionDetailsPresenter inherits from its base
 * presenter on an instance that already exists, the same step
 * PromotionDetailsPresenter_Factory.get() applies after construction.
 */
package pl.zennolia.android.ui.details.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionDetailsPresenter_MembersInjector implements MembersInjector<PromotionDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PromotionDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PromotionDetailsPresenter instance) {
    // A fresh value is requested from the provider on each call, and the assignment is delegated
    // to the base presenter's injector helper.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
