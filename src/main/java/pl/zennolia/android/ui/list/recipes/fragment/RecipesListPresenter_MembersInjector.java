/*
 * Sets only the FrikasBisRepository field on a RecipesListPresenter that already exists. This is
 * the same step RecipesListPresenter_Factory.get() runs after construction, without constructing
 * anything.
 */
package pl.zennolia.android.ui.list.recipes.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesListPresenter_MembersInjector implements MembersInjector<RecipesListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RecipesListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipesListPresenter instance) {
    // Every call pulls another value from the provider, so running this on a presenter built by
    // the factory sets the field a second time.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
