/*
 * Injects only the FrikasBisRepository field that a CategoriesPresenter inherits from
 * BasePresenter, through the shared static setter. It repeats the field step of
 * CategoriesPresenter_Factory.get on an existing instance.
 */
package pl.zennolia.android.ui.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CategoriesPresenter_MembersInjector implements
    MembersInjector<CategoriesPresenter> {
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
    // The provider is read once per call, and a second call replaces the field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
