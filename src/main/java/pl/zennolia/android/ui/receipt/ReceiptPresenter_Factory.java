/*
 * Builds a ReceiptPresenter in two steps: constructor injection with a UserRepository, then field
 * injection of a FrikasBisRepository through the shared BasePresenter helper. Each get call asks
 * both providers once and returns a freshly constructed presenter.
 */
package pl.zennolia.android.ui.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ReceiptPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // The constructor runs before the repository field is set, so code inside the ReceiptPresenter
    // constructor cannot rely on the FrikasBisRepository field.
    ReceiptPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ReceiptPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ReceiptPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Plain construction without field injection: a presenter made here has no FrikasBisRepository
   * set by this call.
   */
  public static ReceiptPresenter newInstance(UserRepository userRepository) {
    return new ReceiptPresenter(userRepository);
  }
}
