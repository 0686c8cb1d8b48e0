/*
 * Sets the FrikasBisRepository field on an existing ShoppingCartPresenter of this package by
 * passing a value from its provider to the BasePresenter injector. It serves presenters built
 * without this package's factory, which runs the same step itself right after construction.
 */
package pl.zennolia.android.ui.shoppingcart;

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
    // The provider is queried on every call, so injecting the same presenter twice may assign a
    // different repository instance.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
