/*
 * Injects the FrikasBisRepository member into a ShoppingListsPresenter that already exists,
 * repeating the post-construction step that ShoppingListsPresenter_Factory.get performs.
 */
package pl.zennolia.android.ui.shoppinglists;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListsPresenter_MembersInjector implements MembersInjector<ShoppingListsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListsPresenter_MembersInjector(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ShoppingListsPresenter> create(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListsPresenter instance) {
    // The provider is queried on every call, so each instance injected gets whatever the
    // repository binding supplies at that moment.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
