/*
 * Sets the FrikasBisRepository field on an existing fragment-package ShoppingCartPresenter, using
 * a value taken from its provider at call time. The write goes through the BasePresenter injector.
 * It performs the same step this package's factory runs after construction, for presenters created
 * by other means.
 */
package pl.zennolia.android.ui.shoppingcart.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ShoppingCartPresenter_MembersInjector
    implements MembersInjector<ShoppingCartPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ShoppingCartPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ShoppingCartPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    // Each call fetches the repository from the provider again rather than reusing an earlier
    // value.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
