/*
 * Creates ShoppingListsPresenter objects from a UserRepository passed to the constructor, then
 * supplies a FrikasBisRepository to the new instance through BasePresenter_MembersInjector before
 * returning it. Both providers are queried on each get call. newInstance covers only the
 * constructor step, so a presenter built with it still needs its FrikasBisRepository from
 * elsewhere, such as ShoppingListsPresenter_MembersInjector.
 */
package pl.zennolia.android.ui.section.shoppinglists;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListsPresenter_Factory implements Factory<ShoppingListsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListsPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingListsPresenter get() {
    ShoppingListsPresenter instance = newInstance(userRepositoryProvider.get());
    // This step runs after the constructor because it needs the instance, and if the user provider
    // throws, the FrikasBis provider is never queried.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingListsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  public static ShoppingListsPresenter newInstance(UserRepository userRepository) {
    return new ShoppingListsPresenter(userRepository);
  }
}
