/*
 * Builds PackingMethodPresenter objects in two steps. First it calls the constructor with the
 * click-and-collect and shopping-cart repositories. Then it sets the FrikasBisRepository field
 * through BasePresenter's static injector. get() runs both steps on each call, so each call
 * returns a new presenter. Any sharing of the repositories depends on how their providers are
 * scoped. create mirrors the constructor as a static entry point.
 */
package pl.zennolia.android.ui.packingmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PackingMethodPresenter_Factory implements Factory<PackingMethodPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PackingMethodPresenter_Factory(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PackingMethodPresenter get() {
    // The constructor's arguments come from their providers at this moment. With unscoped
    // providers, each presenter gets its own repository objects.
    PackingMethodPresenter instance = newInstance(clickAndCollectRepositoryProvider.get(), shoppingCartRepositoryProvider.get());
    // Field injection needs the instance built on the line above, so this step cannot come before
    // construction.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PackingMethodPresenter_Factory create(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PackingMethodPresenter_Factory(clickAndCollectRepositoryProvider, shoppingCartRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Accepts resolved repositories instead of providers and runs only the constructor step. A
   * presenter made here has no FrikasBisRepository until something injects it, for example
   * PackingMethodPresenter_MembersInjector.
   */
  public static PackingMethodPresenter newInstance(
      ClickAndCollectRepository clickAndCollectRepository, ShoppingCartRepository shoppingCartRepository) {
    return new PackingMethodPresenter(clickAndCollectRepository, shoppingCartRepository);
  }
}
