/*
 * Builds a ProfilePresenter in two stages: get() reads the user and shopping cart repositories and
 * passes them to the constructor, then sets the FrikasBisRepository field through the
 * BasePresenter helper. Because that field is set only after the constructor returns, code inside
 * the ProfilePresenter constructor runs before the repository is injected.
 */
package pl.zennolia.android.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProfilePresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Java evaluates the arguments left to right, so the user repository provider is called before
    // the shopping cart one.
    ProfilePresenter instance = newInstance(userRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ProfilePresenter_Factory(userRepositoryProvider, shoppingCartRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Takes only the constructor dependencies; a presenter built through this method alone gets no
   * FrikasBisRepository from it.
   */
  public static ProfilePresenter newInstance(UserRepository userRepository,
      DatabaseShoppingCartRepository shoppingCartRepository) {
    return new ProfilePresenter(userRepository, shoppingCartRepository);
  }
}
