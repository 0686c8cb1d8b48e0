/*
 * Builds a VerifyLoyaltyCardPresenter by passing a UserRepository to its constructor and then
 * setting the FrikasBisRepository field through BasePresenter_MembersInjector. Both providers are
 * stored at creation and resolved again on every get() call, which returns a new presenter each
 * time.
 */
package pl.zennolia.android.ui.loyaltycard.verify;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class VerifyLoyaltyCardPresenter_Factory implements Factory<VerifyLoyaltyCardPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public VerifyLoyaltyCardPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public VerifyLoyaltyCardPresenter get() {
    // Construction has to come first, because the field step below works on the finished instance.
    VerifyLoyaltyCardPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static VerifyLoyaltyCardPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new VerifyLoyaltyCardPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Passes only the UserRepository. A presenter obtained here still needs the FrikasBisRepository
   * step that get() performs.
   */
  public static VerifyLoyaltyCardPresenter newInstance(UserRepository userRepository) {
    return new VerifyLoyaltyCardPresenter(userRepository);
  }
}
