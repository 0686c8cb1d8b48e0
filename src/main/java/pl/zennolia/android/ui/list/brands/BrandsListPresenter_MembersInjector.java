/*
 * Sets the FrikasBisRepository on a BrandsListPresenter from this package that already exists,
 * using the provider kept from construction. This is the same step the factory's get performs
 * after its constructor call, and it draws a new value from the provider on each injectMembers
 * call.
 */
package pl.zennolia.android.ui.list.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class BrandsListPresenter_MembersInjector implements MembersInjector<BrandsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BrandsListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<BrandsListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BrandsListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(BrandsListPresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
