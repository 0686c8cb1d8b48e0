/*
 * Produces a RecipesService by passing a Retrofit from the injected provider to
 * NetworkModule.provideRecipesService. Construction only stores references, and the module method
 * runs on each get(). The static provideRecipesService does the same work with a Retrofit the
 * caller supplies directly. A null from the module becomes a NullPointerException.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.RecipesService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRecipesServiceFactory implements Factory<RecipesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecipesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecipesService get() {
    // Nothing is cached here: two get() calls invoke the module method twice.
    return Preconditions.checkNotNull(module.provideRecipesService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRecipesServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecipesServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideRecipesService(Retrofit)}.
   */
  public static RecipesService provideRecipesService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRecipesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
