/*
 * Sets the FrikasBisRepository on a ShoppingListMembersPresenter that already exists, for
 * instances not built by its factory. The provider is kept from construction and asked for a value
 * again on each injectMembers call.
 */
package pl.zennolia.android.ui.details.shoppinglist.members;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListMembersPresenter_MembersInjector implements MembersInjector<ShoppingListMembersPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListMembersPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ShoppingListMembersPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListMembersPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListMembersPresenter instance) {
    // Delegates to the BasePresenter injector, which is the same call the factory's get makes
    // after construction.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
