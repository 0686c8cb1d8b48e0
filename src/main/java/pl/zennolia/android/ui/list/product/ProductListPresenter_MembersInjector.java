/*
 * Writes a FrikasBisRepository into the inherited field of an existing ProductListPresenter,
 * asking the held provider for a value on each injectMembers call.
 */
package pl.zennolia.android.ui.list.product;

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
    // Same base-presenter helper the ProductListPresenter factory uses in get(), so injecting here
    // matches what a factory-built presenter receives.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
