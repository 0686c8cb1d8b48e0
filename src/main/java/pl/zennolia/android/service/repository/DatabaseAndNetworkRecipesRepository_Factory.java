/*
 * Supplies DatabaseAndNetworkRecipesRepository objects to a Dagger graph. Each get() resolves the
 * stored RecipesService provider and passes the result to newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.RecipesService;

public final class DatabaseAndNetworkRecipesRepository_Factory implements Factory<DatabaseAndNetworkRecipesRepository> {
  private final Provider<RecipesService> recipesServiceProvider;

  public DatabaseAndNetworkRecipesRepository_Factory(
      Provider<RecipesService> recipesServiceProvider) {
    this.recipesServiceProvider = recipesServiceProvider;
  }

  @Override
  public DatabaseAndNetworkRecipesRepository get() {
    return newInstance(recipesServiceProvider.get());
  }

  public static DatabaseAndNetworkRecipesRepository_Factory create(
      Provider<RecipesService> recipesServiceProvider) {
    return new DatabaseAndNetworkRecipesRepository_Factory(recipesServiceProvider);
  }

  /**
   * Static, so a repository can be built directly from an already resolved RecipesService without
   * going through the provider. Nothing is cached: each call constructs a new object.
   */
  public static DatabaseAndNetworkRecipesRepository newInstance(RecipesService recipesService) {
    return new DatabaseAndNetworkRecipesRepository(recipesService);
  }
}
