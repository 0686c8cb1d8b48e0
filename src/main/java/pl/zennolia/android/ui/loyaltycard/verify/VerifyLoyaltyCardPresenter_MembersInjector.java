/*
 * Sets the FrikasBisRepository field on a VerifyLoyaltyCardPresenter that has already been
 * constructed. This is the same one-field step VerifyLoyaltyCardPresenter_Factory.get() runs after
 * calling the constructor.
 */
package pl.zennolia.android.ui.loyaltycard.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class VerifyLoyaltyCardPresenter_MembersInjector implements MembersInjector<VerifyLoyaltyCardPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public VerifyLoyaltyCardPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<VerifyLoyaltyCardPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new VerifyLoyaltyCardPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyLoyaltyCardPresenter instance) {
    // One provider value is pulled per call, so repeated injection overwrites the field with
    // whatever the provider returns that time.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
