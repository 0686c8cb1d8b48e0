/*
 * Creates StoreDetailsPresenter instances for Dagger. get first calls the constructor with a
 * UserRepository and a ShoppingCartRepository, each taken from its provider. It then sets the
 * FrikasBisRepository declared on the base presenter through the shared member helper. The three
 * providers come from the constructor or from create and stay fixed. Each get call therefore
 * builds a new presenter and fetches all three dependencies again.
 */
package pl.zennolia.android.ui.store.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class StoreDetailsPresenter_Factory implements Factory<StoreDetailsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public StoreDetailsPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public StoreDetailsPresenter get() {
    // The order of the arguments must match the constructor signature: the user repository first,
    // then the shopping cart repository.
    StoreDetailsPresenter instance = newInstance(userRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    // Member injection happens after construction, so the constructor cannot use the base
    // repository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static StoreDetailsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new StoreDetailsPresenter_Factory(userRepositoryProvider, shoppingCartRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Only constructs the object; FrikasBisRepository is left unset until a members injector or get
   * fills it.
   */
  public static StoreDetailsPresenter newInstance(UserRepository userRepository,
      ShoppingCartRepository shoppingCartRepository) {
    return new StoreDetailsPresenter(userRepository, shoppingCartRepository);
  }
}
