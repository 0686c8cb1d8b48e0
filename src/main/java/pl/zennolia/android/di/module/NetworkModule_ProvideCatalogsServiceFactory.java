package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.CatalogsService;

import retrofit2.Retrofit;

/**
 * Builds CatalogsService values for the graph. On every get() it fetches a Retrofit from
 * retrofitProvider and calls NetworkModule.provideCatalogsService with it. The static variant
 * performs the same call and null check for a caller that already holds a module and a Retrofit.
 */
public final class NetworkModule_ProvideCatalogsServiceFactory implements Factory<CatalogsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCatalogsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogsService get() {
    return provideCatalogsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCatalogsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCatalogsServiceFactory(module, retrofitProvider);
  }

  public static CatalogsService provideCatalogsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideCatalogsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
