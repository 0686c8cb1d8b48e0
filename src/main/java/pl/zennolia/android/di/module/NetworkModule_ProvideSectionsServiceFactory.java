/*
 * Yields a SectionsService by passing the Retrofit from its provider to
 * NetworkModule.provideSectionsService and checking the result for null. get() defers both the
 * Retrofit lookup and the module call until a consumer asks. The static proxy skips the provider
 * and uses the Retrofit it is given.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.SectionsService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSectionsServiceFactory implements Factory<SectionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSectionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectionsService get() {
    // A null from the module throws NullPointerException with this message, so a missing service
    // fails at the moment it is requested rather than later.
    return Preconditions.checkNotNull(module.provideSectionsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSectionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSectionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideSectionsService(Retrofit)}.
   */
  public static SectionsService provideSectionsService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSectionsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
