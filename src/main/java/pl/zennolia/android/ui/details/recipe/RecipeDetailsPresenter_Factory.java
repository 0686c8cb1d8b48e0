/*
 * Creates RecipeDetailsPresenter objects: the recipes and user repositories go to the constructor,
 * and the FrikasBisRepository is then set on the base presenter field. create() wraps the three
 * providers in a factory, and get() asks each provider once per call, so two get() calls give two
 * separate presenters.
 */
package pl.zennolia.android.ui.details.recipe;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipeDetailsPresenter_Factory implements Factory<RecipeDetailsPresenter> {
  private final Provider<RecipesRepository> recipesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipeDetailsPresenter_Factory(
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RecipeDetailsPresenter get() {
    // Argument order matters: newInstance expects the recipes repository first and the user
    // repository second, matching the constructor.
    RecipeDetailsPresenter instance = newInstance(recipesRepositoryProvider.get(), userRepositoryProvider.get());
    // The inherited field can only be set once an instance exists, which is why this follows
    // construction.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RecipeDetailsPresenter_Factory create(Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipeDetailsPresenter_Factory(recipesRepositoryProvider, userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Constructor-only path; the result has no FrikasBisRepository until a members injector or an
   * equivalent step supplies it.
   */
  public static RecipeDetailsPresenter newInstance(RecipesRepository recipesRepository,
      UserRepository userRepository) {
    return new RecipeDetailsPresenter(recipesRepository, userRepository);
  }
}
