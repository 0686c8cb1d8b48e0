/*
 * Sets the FrikasBisRepository field on an existing RecipesFiltersPresenter, repeating the field
 * step that RecipesFiltersPresenter_Factory.get runs after construction.
 */
package pl.zennolia.android.ui.list.recipes.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesFiltersPresenter_MembersInjector implements MembersInjector<RecipesFiltersPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesFiltersPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RecipesFiltersPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesFiltersPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipesFiltersPresenter instance) {
    // get is called on each injection, so re-injecting the same presenter can replace its
    // repository with a different instance unless the binding is scoped.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
