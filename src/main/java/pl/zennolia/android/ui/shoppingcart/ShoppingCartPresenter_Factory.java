/*
 * Builds the ShoppingCartPresenter of this package for Dagger. get() creates it with the
 * no-argument constructor and then sets its FrikasBisRepository field through the BasePresenter
 * injector. Each call therefore returns a new presenter with that field already filled.
 */
package pl.zennolia.android.ui.shoppingcart;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingCartPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // The constructor runs before the repository is set, so code in the constructor cannot use
    // that field's injected value.
    ShoppingCartPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingCartPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Construction only: a presenter obtained here has no injected repository until
   * injectFrikasBisRepository is applied to it.
   */
  public static ShoppingCartPresenter newInstance() {
    return new ShoppingCartPresenter();
  }
}
