/*
 * Sets the FrikasBisRepository field of an already constructed ProductListPresenter. This is the
 * same step ProductListPresenter_Factory.get performs after construction, so it can serve an
 * instance built some other way. The provider is asked for a value on every injectMembers call.
 */
package pl.zennolia.android.ui.list.product.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ProductListPresenter_MembersInjector implements MembersInjector<ProductListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ProductListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ProductListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ProductListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductListPresenter instance) {
    // The field is declared on the base presenter, so the write goes through
    // BasePresenter_MembersInjector.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
