/*
 * Sets the FrikasBisRepository on a BrandsListPresenter of the fragment package that already
 * exists. It leaves the BrandsRepository untouched, since only the constructor accepts that one.
 * The provider is stored at construction and asked once per injectMembers call.
 */
package pl.zennolia.android.ui.list.brands.fragment;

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
    // This is the same base-presenter setter that the factory's get calls right after
    // construction.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
