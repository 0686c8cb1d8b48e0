package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.FrikasBisService;

import retrofit2.Retrofit;

/**
 * Builds FrikasBisService for the graph. On each get() it fetches a Retrofit from retrofitProvider
 * and passes it to NetworkModule.provideFrikasBisService. The result is checked for null, and
 * nothing is cached, so each call runs the module method again.
 */
public final class NetworkModule_ProvideFrikasBisServiceFactory implements Factory<FrikasBisService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFrikasBisServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FrikasBisService get() {
    // The Retrofit is resolved first and then passed on, so the module method always receives an
    // already-built instance.
    return provideFrikasBisService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFrikasBisServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFrikasBisServiceFactory(module, retrofitProvider);
  }

  public static FrikasBisService provideFrikasBisService(NetworkModule instance, Retrofit retrofit) {
    // When the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFrikasBisService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
