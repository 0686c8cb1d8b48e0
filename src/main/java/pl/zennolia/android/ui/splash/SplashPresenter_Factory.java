package pl.zennolia.android.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SplashPresenter_Factory(Provider<UserRepository> userRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // The UserRepository is a constructor argument, so it is available inside the constructor,
    // unlike the repository set on the next line.
    SplashPresenter instance = newInstance(userRepositoryProvider.get());
    // The base presenter's FrikasBisRepository is set only after the object exists, so the
    // constructor cannot rely on it.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SplashPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Performs construction alone; a caller using this directly must still inject the base
   * repository, as get does.
   */
  public static SplashPresenter newInstance(UserRepository userRepository) {
    return new SplashPresenter(userRepository);
  }
}
