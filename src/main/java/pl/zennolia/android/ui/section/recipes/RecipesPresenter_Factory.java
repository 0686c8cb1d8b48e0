/*
 * Creates RecipesPresenter objects by passing a SectionsRepository and a RecipesRepository to the
 * constructor, then supplying a FrikasBisRepository to the new instance through
 * BasePresenter_MembersInjector. get does both steps and draws one value from each of the three
 * providers per call. newInstance does only the constructor step, so its result still needs the
 * FrikasBisRepository from elsewhere, for instance from RecipesPresenter_MembersInjector.
 */
package pl.zennolia.android.ui.section.recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesPresenter_Factory implements Factory<RecipesPresenter> {
  private final Provider<SectionsRepository> sectionsRepositoryProvider;

  private final Provider<RecipesRepository> recipesRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesPresenter_Factory(Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RecipesPresenter get() {
    // The sections provider is asked before the recipes provider because Java evaluates arguments
    // left to right, and the FrikasBis provider is not touched until the presenter exists.
    RecipesPresenter instance = newInstance(sectionsRepositoryProvider.get(), recipesRepositoryProvider.get());
    // Without this line the returned presenter would lack the repository that
    // RecipesPresenter_MembersInjector otherwise supplies.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RecipesPresenter_Factory create(
      Provider<SectionsRepository> sectionsRepositoryProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesPresenter_Factory(sectionsRepositoryProvider, recipesRepositoryProvider, frikasBisRepositoryProvider);
  }

  public static RecipesPresenter newInstance(SectionsRepository sectionsRepository,
      RecipesRepository recipesRepository) {
    return new RecipesPresenter(sectionsRepository, recipesRepository);
  }
}
