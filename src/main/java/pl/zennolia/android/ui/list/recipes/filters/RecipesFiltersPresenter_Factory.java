/*
 * Creates a RecipesFiltersPresenter with its no-argument constructor, then sets its
 * FrikasBisRepository field through the BasePresenter setter, so every presenter from get carries
 * the repository. newInstance returns one without it.
 */
package pl.zennolia.android.ui.list.recipes.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesFiltersPresenter_Factory implements Factory<RecipesFiltersPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesFiltersPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RecipesFiltersPresenter get() {
    // Field injection has to follow construction because the setter works on an existing instance;
    // without the next line the repository field stays unset.
    RecipesFiltersPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RecipesFiltersPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesFiltersPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static RecipesFiltersPresenter newInstance() {
    return new RecipesFiltersPresenter();
  }
}
