/*
 * Builds HomePresenter objects from four repositories passed to its constructor, then sets the
 * FrikasBisRepository field inherited from the base presenter. Unlike in the card presenter
 * factory, the FrikasBisRepository provider here feeds only that field, not the constructor. Every
 * get() call builds a new presenter and asks each provider once.
 */
package pl.zennolia.android.ui.section.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Used only after construction, for the base presenter field.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public HomePresenter_Factory(Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<SectionsRepository> sectionsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are queried in argument order: click and collect, shopping cart, sections, then
    // user. If one throws, the later ones are not asked.
    HomePresenter instance = newInstance(clickAndCollectRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), sectionsRepositoryProvider.get(), userRepositoryProvider.get());
    // Member injection happens after the constructor returns, so code running in the HomePresenter
    // constructor cannot rely on this field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<SectionsRepository> sectionsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new HomePresenter_Factory(clickAndCollectRepositoryProvider, shoppingCartRepositoryProvider, sectionsRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Skips member injection, so a presenter obtained only through this method lacks the base
   * repository field assignment.
   */
  public static HomePresenter newInstance(ClickAndCollectRepository clickAndCollectRepository, ShoppingCartRepository shoppingCartRepository, SectionsRepository sectionsRepository, UserRepository userRepository) {
    return new HomePresenter(clickAndCollectRepository, shoppingCartRepository, sectionsRepository, userRepository);
  }
}
