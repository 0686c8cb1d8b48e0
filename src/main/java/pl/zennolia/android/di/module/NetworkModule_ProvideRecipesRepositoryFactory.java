/*
 * Builds a RecipesRepository from the RecipesService its provider yields, leaving construction to
 * NetworkModule.provideRecipesRepository. Both get() and the static proxy wrap the module call in
 * a null check that throws NullPointerException with a fixed message, so consumers never receive
 * null.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.RecipesService;
import pl.zennolia.android.service.repository.RecipesRepository;

public final class NetworkModule_ProvideRecipesRepositoryFactory implements Factory<RecipesRepository> {
  private final NetworkModule module;

  private final Provider<RecipesService> recipesServiceProvider;

  public NetworkModule_ProvideRecipesRepositoryFactory(NetworkModule module,
      Provider<RecipesService> recipesServiceProvider) {
    this.module = module;
    this.recipesServiceProvider = recipesServiceProvider;
  }

  @Override
  public RecipesRepository get() {
    // recipesServiceProvider.get() is evaluated first, so a failure there surfaces before the
    // module method runs.
    return Preconditions.checkNotNull(module.provideRecipesRepository(recipesServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it does not validate its arguments.
   */
  public static NetworkModule_ProvideRecipesRepositoryFactory create(NetworkModule module, Provider<RecipesService> recipesServiceProvider) {
    return new NetworkModule_ProvideRecipesRepositoryFactory(module, recipesServiceProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideRecipesRepository(RecipesService)}.
   */
  public static RecipesRepository provideRecipesRepository(NetworkModule instance, RecipesService recipesService) {
    return Preconditions.checkNotNull(instance.provideRecipesRepository(recipesService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
