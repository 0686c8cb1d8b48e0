/*
 * Performs field injection on an already built CategoriesPresenter by setting its
 * FrikasBisRepository through the base presenter's setter. This is the same step the factory in
 * this package performs after construction.
 */
package pl.zennolia.android.ui.categories.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CategoriesPresenter_MembersInjector
    implements MembersInjector<CategoriesPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CategoriesPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CategoriesPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CategoriesPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoriesPresenter instance) {
    // A new get() on each call means that injecting the same presenter twice replaces its
    // repository with whatever the provider returns at that time.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
  }
}
