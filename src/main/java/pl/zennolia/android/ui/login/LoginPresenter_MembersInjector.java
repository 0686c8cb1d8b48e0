/*
 * Sets the FrikasBisRepository field on an existing LoginPresenter. This is the same single step
 * LoginPresenter_Factory.get() performs after construction.
 */
package pl.zennolia.android.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public LoginPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new LoginPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The provider is queried on every call, so injecting the same presenter twice replaces the
    // field with the provider's newest value.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
