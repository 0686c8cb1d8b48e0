/*
 * Builds a RegisterTermsPresenter in two steps. The UserRepository is passed to the constructor,
 * and the FrikasBisRepository is then injected as a field through BasePresenter_MembersInjector.
 * Each get call creates a new presenter and pulls once from each provider, so any caching lives in
 * the providers, not here.
 */
package pl.zennolia.android.ui.register.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RegisterTermsPresenter_Factory implements Factory<RegisterTermsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RegisterTermsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RegisterTermsPresenter get() {
    // Because the FrikasBis repository is injected only after newInstance returns, it has not been
    // injected yet while the presenter's constructor runs. Only the user repository is available
    // at that point.
    RegisterTermsPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RegisterTermsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RegisterTermsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /** Proxies {@link RegisterTermsPresenter#RegisterTermsPresenter(UserRepository)}. */
  public static RegisterTermsPresenter newInstance(UserRepository userRepository) {
    return new RegisterTermsPresenter(userRepository);
  }
}
