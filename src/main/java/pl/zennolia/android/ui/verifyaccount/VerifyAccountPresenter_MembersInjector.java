/*
 * Assigns the inherited FrikasBisRepository field of a VerifyAccountPresenter that already exists.
 * Every injectMembers call draws a new value from the single provider held since construction.
 */
package pl.zennolia.android.ui.verifyaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class VerifyAccountPresenter_MembersInjector implements MembersInjector<VerifyAccountPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public VerifyAccountPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<VerifyAccountPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new VerifyAccountPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyAccountPresenter instance) {
    // This is the same base setter that VerifyAccountPresenter_Factory.get calls, so objects from
    // either path end up with the field set the same way.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
