package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BannersService;

import retrofit2.Retrofit;

/**
 * Produces BannersService for the graph by resolving a Retrofit from its provider on each get()
 * and handing it to NetworkModule.provideBannersService. A null result is rejected before it is
 * returned.
 */
public final class NetworkModule_ProvideBannersServiceFactory implements Factory<BannersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBannersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here: each call asks the module again, so sharing depends only on the binding's
   * scope.
   */
  @Override
  public BannersService get() {
    return provideBannersService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBannersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBannersServiceFactory(module, retrofitProvider);
  }

  public static BannersService provideBannersService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBannersService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
