/*
 * Sets the FrikasBisRepository field that ShoppingListDetailsPresenter gets from its base
 * presenter, on an instance that already exists; this repeats the second step of
 * ShoppingListDetailsPresenter_Factory.get().
 */
package pl.zennolia.android.ui.details.shoppinglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListDetailsPresenter_MembersInjector implements MembersInjector<ShoppingListDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ShoppingListDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListDetailsPresenter instance) {
    // The user repository is not handled here, since it goes through the constructor instead of a
    // field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
