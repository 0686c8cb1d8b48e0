/*
 * Builds CardPresenter instances in two stages. The constructor receives five repositories, then a
 * second FrikasBisRepository is set through the base presenter's member injection before the
 * instance is returned. Each get() asks every provider anew, so whether repository objects are
 * shared is decided by the providers, not here. The static create and newInstance methods let
 * callers build the factory, or a bare presenter without member injection.
 */
package pl.zennolia.android.ui.section.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the FrikasBisRepository that goes to the CardPresenter constructor as its fifth
   * argument.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  /**
   * A separate provider of the same type, used only for the field set after construction. The two
   * providers may hand back the same object or different ones, depending on how each is bound.
   */
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider2;

  public CardPresenter_Factory(Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<SectionsRepository> sectionsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider2) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    this.frikasBisRepositoryProvider2 = frikasBisRepositoryProvider2;
  }

  @Override
  public CardPresenter get() {
    // Providers are asked in constructor-argument order, and the fifth argument comes from the
    // first FrikasBisRepository provider, not the second.
    CardPresenter instance = newInstance(clickAndCollectRepositoryProvider.get(), shoppingCartRepositoryProvider.get(), sectionsRepositoryProvider.get(), userRepositoryProvider.get(), frikasBisRepositoryProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot rely on
    // this field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider2.get());
    return instance;
  }

  public static CardPresenter_Factory create(Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider, Provider<ShoppingCartRepository> shoppingCartRepositoryProvider, Provider<SectionsRepository> sectionsRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider, Provider<FrikasBisRepository> frikasBisRepositoryProvider2) {
    return new CardPresenter_Factory(clickAndCollectRepositoryProvider, shoppingCartRepositoryProvider, sectionsRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider, frikasBisRepositoryProvider2);
  }

  /**
   * Returns a presenter with no member injection, so its inherited repository field is not set by
   * this method.
   */
  public static CardPresenter newInstance(ClickAndCollectRepository clickAndCollectRepository, ShoppingCartRepository shoppingCartRepository, SectionsRepository sectionsRepository, UserRepository userRepository, FrikasBisRepository frikasBisRepository) {
    return new CardPresenter(clickAndCollectRepository, shoppingCartRepository, sectionsRepository, userRepository, frikasBisRepository);
  }
}
