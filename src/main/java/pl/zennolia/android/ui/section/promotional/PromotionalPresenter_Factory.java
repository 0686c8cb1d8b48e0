/*
 * Builds PromotionalPresenter objects in two stages. First it passes four repositories to the
 * constructor, then it supplies a FrikasBisRepository to the new instance through
 * BasePresenter_MembersInjector. get pulls one value from each of the five providers on every call
 * and returns the presenter only after both stages finish. create and the constructor only store
 * the providers. newInstance does only the constructor stage, so a presenter made that way has no
 * FrikasBisRepository until something such as PromotionalPresenter_MembersInjector supplies it.
 */
package pl.zennolia.android.ui.section.promotional;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionalPresenter_Factory implements Factory<PromotionalPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionalPresenter_Factory(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PromotionalPresenter get() {
    // Java evaluates arguments left to right, so the click-and-collect, shopping-cart, sections
    // and user providers are queried in that order before the constructor runs, and the FrikasBis
    // provider is queried only afterwards.
    PromotionalPresenter instance = newInstance(
        clickAndCollectRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), sectionsRepositoryProvider.get(), userRepositoryProvider.get());
    // This step must follow construction because it works on the existing instance, and skipping
    // it would give callers a presenter without its FrikasBisRepository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PromotionalPresenter_Factory create(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionalPresenter_Factory(clickAndCollectRepositoryProvider, shoppingCartRepositoryProvider, sectionsRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Takes no providers, so callers can build the presenter from values they already hold, but the
   * FrikasBisRepository step is left to them.
   */
  public static PromotionalPresenter newInstance(
      ClickAndCollectRepository clickAndCollectRepository,
      ShoppingCartRepository shoppingCartRepository,
      SectionsRepository sectionsRepository, UserRepository userRepository) {
    return new PromotionalPresenter(clickAndCollectRepository, shoppingCartRepository, sectionsRepository, userRepository);
  }
}
