/*
 * Builds the fragment-level ClickAndCollectPresenter in two stages. First, newInstance passes the
 * shopping-cart and click-and-collect repositories to the constructor. Then the
 * FrikasBisRepository is set as a field through the base presenter's static setter. get() reads
 * all three providers on every call, so each call yields a new presenter.
 */
package pl.zennolia.android.ui.clickandcollect.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ClickAndCollectPresenter_Factory implements Factory<ClickAndCollectPresenter> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ClickAndCollectPresenter_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ClickAndCollectPresenter get() {
    // The shopping-cart repository comes before the click-and-collect repository to match the
    // constructor's parameter order; swapping the order would not compile, because the two types
    // differ.
    ClickAndCollectPresenter instance = newInstance(
        shoppingCartRepositoryProvider.get(), clickAndCollectRepositoryProvider.get());
    // This runs after construction, so the FrikasBisRepository is not yet set while the
    // presenter's constructor runs.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ClickAndCollectPresenter_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ClickAndCollectPresenter_Factory(
        shoppingCartRepositoryProvider,
        clickAndCollectRepositoryProvider,
        frikasBisRepositoryProvider);
  }

  /**
   * Sets only the constructor dependencies. A direct caller must then inject the
   * FrikasBisRepository, for example through ClickAndCollectPresenter_MembersInjector in this
   * package.
   */
  public static ClickAndCollectPresenter newInstance(
      ShoppingCartRepository shoppingCartRepository,
      ClickAndCollectRepository clickAndCollectRepository) {
    return new ClickAndCollectPresenter(shoppingCartRepository, clickAndCollectRepository);
  }
}
