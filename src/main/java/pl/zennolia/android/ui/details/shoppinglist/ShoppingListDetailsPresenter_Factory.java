/*
 * Builds ShoppingListDetailsPresenter instances by passing the user repository to the constructor
 * and then setting the FrikasBisRepository on the base presenter field. The providers are stored
 * on creation and resolved in get(), once per call, so each call returns a new presenter.
 */
package pl.zennolia.android.ui.details.shoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListDetailsPresenter_Factory implements Factory<ShoppingListDetailsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListDetailsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingListDetailsPresenter get() {
    // Construction must come first because the base field setter needs an existing instance; if
    // either provider throws, no presenter is returned.
    ShoppingListDetailsPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingListDetailsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListDetailsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Returns a constructed presenter whose FrikasBisRepository field is not yet set.
   */
  public static ShoppingListDetailsPresenter newInstance(UserRepository userRepository) {
    return new ShoppingListDetailsPresenter(userRepository);
  }
}
