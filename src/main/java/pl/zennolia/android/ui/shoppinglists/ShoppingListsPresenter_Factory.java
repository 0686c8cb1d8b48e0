/*
 * Builds ShoppingListsPresenter instances for Dagger in two steps: the no-argument constructor
 * through newInstance, then field injection of the FrikasBisRepository declared on the base
 * presenter.
 */
package pl.zennolia.android.ui.shoppinglists;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingListsPresenter_Factory implements Factory<ShoppingListsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingListsPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingListsPresenter get() {
    ShoppingListsPresenter instance = newInstance();
    // Runs only after construction, so the repository is still unset while the presenter's
    // constructor runs and must not be used there.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingListsPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingListsPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Static so other Dagger code can construct the presenter directly and inject its members
   * separately.
   */
  public static ShoppingListsPresenter newInstance() {
    return new ShoppingListsPresenter();
  }
}
