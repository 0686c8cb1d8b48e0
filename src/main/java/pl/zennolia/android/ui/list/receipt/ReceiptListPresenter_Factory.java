/*
 * Builds a ReceiptListPresenter in two steps: get creates it through the constructor with a
 * UserRepository, then sets its FrikasBisRepository through the BasePresenter setter. The static
 * create builds this factory from two Providers, and newInstance runs only the constructor step.
 */
package pl.zennolia.android.ui.list.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ReceiptListPresenter_Factory implements Factory<ReceiptListPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ReceiptListPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ReceiptListPresenter get() {
    // Construction must come first because the field setter needs an existing instance; a
    // presenter obtained from newInstance alone still has no FrikasBisRepository.
    ReceiptListPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ReceiptListPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ReceiptListPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Takes only the constructor dependency, so callers of this method must set the repository field
   * themselves, as get does.
   */
  public static ReceiptListPresenter newInstance(UserRepository userRepository) {
    return new ReceiptListPresenter(userRepository);
  }
}
