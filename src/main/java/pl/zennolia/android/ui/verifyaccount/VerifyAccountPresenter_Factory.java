/*
 * Creates VerifyAccountPresenter objects. The UserRepository is passed into the constructor, and
 * the FrikasBisRepository is assigned afterwards through the base presenter's setter. get()
 * performs both steps on each call. The static newInstance performs only the constructor step, so
 * a presenter built that way has no base repository until it is injected separately.
 */
package pl.zennolia.android.ui.verifyaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public VerifyAccountPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public VerifyAccountPresenter get() {
    VerifyAccountPresenter instance = newInstance(userRepositoryProvider.get());
    // The constructor has already run at this point, so code inside the constructor cannot rely on
    // this repository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static VerifyAccountPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new VerifyAccountPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * This passes only the constructor dependency and leaves the inherited field empty.
   */
  public static VerifyAccountPresenter newInstance(UserRepository userRepository) {
    return new VerifyAccountPresenter(userRepository);
  }
}
