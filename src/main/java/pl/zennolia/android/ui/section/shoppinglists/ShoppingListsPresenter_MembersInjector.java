/*
 * Supplies the FrikasBisRepository to a ShoppingListsPresenter that already exists, the same step
 * ShoppingListsPresenter_Factory.get takes after calling the constructor. It serves presenters
 * made without that get call, for example through ShoppingListsPresenter_Factory.newInstance.
 */
package pl.zennolia.android.ui.section.shoppinglists;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListsPresenter_MembersInjector implements MembersInjector<ShoppingListsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ShoppingListsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListsPresenter instance) {
    // The provider is asked for a value on each injection, not once when the injector is created.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
