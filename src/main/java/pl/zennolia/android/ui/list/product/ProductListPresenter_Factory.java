/*
 * Produces a ProductListPresenter with its no-argument constructor and then writes a
 * FrikasBisRepository into the field it inherits from the base presenter.
 */
package pl.zennolia.android.ui.list.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProductListPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Unlike the catalogs and notifications factories, the constructor takes nothing; the only
    // dependency arrives by a field write afterwards, fetched from the provider on each get().
    ProductListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ProductListPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ProductListPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static ProductListPresenter newInstance() {
    return new ProductListPresenter();
  }
}
