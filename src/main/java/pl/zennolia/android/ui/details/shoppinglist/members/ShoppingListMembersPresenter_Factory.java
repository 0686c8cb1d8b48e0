/*
 * Builds ShoppingListMembersPresenter objects on demand in two stages. The user repository goes in
 * through the constructor, and the FrikasBisRepository is then set on the finished object. Each
 * get call draws values from both providers and returns a new presenter. The static newInstance
 * covers only the constructor stage, so a caller who uses it alone must inject the second
 * repository themselves.
 */
package pl.zennolia.android.ui.details.shoppinglist.members;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListMembersPresenter_Factory implements Factory<ShoppingListMembersPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListMembersPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingListMembersPresenter get() {
    ShoppingListMembersPresenter instance = newInstance(userRepositoryProvider.get());
    // This runs after construction, so the presenter's constructor cannot yet rely on this
    // repository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingListMembersPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListMembersPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  public static ShoppingListMembersPresenter newInstance(UserRepository userRepository) {
    return new ShoppingListMembersPresenter(userRepository);
  }
}
