/*
 * Sets the FrikasBisRepository field on an existing ProfilePresenter through the BasePresenter
 * helper, the same step ProfilePresenter_Factory.get() performs after it constructs the presenter.
 */
package pl.zennolia.android.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProfilePresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ProfilePresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // The provider is called on each invocation rather than once at construction, so every
    // injection uses the value it returns right then.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
