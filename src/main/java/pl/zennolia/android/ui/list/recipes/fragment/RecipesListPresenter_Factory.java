/*
 * Builds a RecipesListPresenter in two stages. First the constructor receives a RecipesRepository,
 * then BasePresenter_MembersInjector sets the FrikasBisRepository field. The constructor and
 * create only store the providers, while every get() call pulls one value from each provider and
 * returns a new presenter.
 */
package pl.zennolia.android.ui.list.recipes.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesListPresenter_Factory implements Factory<RecipesListPresenter> {
  private final Provider<RecipesRepository> recipesRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesListPresenter_Factory(Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RecipesListPresenter get() {
    // The presenter has to exist before its field can be set, so the recipes repository is
    // resolved and the object constructed before the FrikasBisRepository provider is called.
    RecipesListPresenter instance = newInstance(recipesRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RecipesListPresenter_Factory create(
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesListPresenter_Factory(recipesRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * This method only passes the constructor argument and does not set the FrikasBisRepository
   * field. get() sets that field right after calling it.
   */
  public static RecipesListPresenter newInstance(RecipesRepository recipesRepository) {
    return new RecipesListPresenter(recipesRepository);
  }
}
