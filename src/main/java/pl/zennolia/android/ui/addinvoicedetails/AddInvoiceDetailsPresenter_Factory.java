/*
 * Builds an AddInvoiceDetailsPresenter in two steps: constructor injection with the shopping cart
 * repository, then injection of the inherited FrikasBisRepository field through the BasePresenter
 * setter. get() reads each provider once per call and constructs a new presenter object every
 * time.
 */
package pl.zennolia.android.ui.addinvoicedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class AddInvoiceDetailsPresenter_Factory
    implements Factory<AddInvoiceDetailsPresenter> {
  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public AddInvoiceDetailsPresenter_Factory(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public AddInvoiceDetailsPresenter get() {
    // The constructor runs before the repository field is assigned, so the presenter's constructor
    // cannot rely on frikasBisRepository being injected.
    AddInvoiceDetailsPresenter instance =
        newInstance(shoppingCartRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static AddInvoiceDetailsPresenter_Factory create(
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new AddInvoiceDetailsPresenter_Factory(shoppingCartRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Does the constructor step only; a presenter made here has no injected FrikasBisRepository
   * until AddInvoiceDetailsPresenter_MembersInjector or the base setter is applied.
   */
  public static AddInvoiceDetailsPresenter newInstance(
      ShoppingCartRepository shoppingCartRepository) {
    return new AddInvoiceDetailsPresenter(shoppingCartRepository);
  }
}
