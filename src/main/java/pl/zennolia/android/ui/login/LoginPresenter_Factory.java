/*
 * Builds a LoginPresenter by passing a UserRepository to its constructor and then setting the
 * FrikasBisRepository field through BasePresenter_MembersInjector. The providers are stored when
 * the factory is made, and each get() resolves both of them again and returns a new presenter.
 */
package pl.zennolia.android.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public LoginPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // The object is constructed before the field is set, because the field setter needs an
    // existing instance.
    LoginPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new LoginPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Supplies only the constructor argument. The FrikasBisRepository field is set by get(), not
   * here.
   */
  public static LoginPresenter newInstance(UserRepository userRepository) {
    return new LoginPresenter(userRepository);
  }
}
