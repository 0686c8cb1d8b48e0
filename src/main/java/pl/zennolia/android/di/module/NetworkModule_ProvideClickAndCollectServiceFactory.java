package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ClickAndCollectService;

import retrofit2.Retrofit;

/**
 * Produces ClickAndCollectService for the graph. Each get() pulls a Retrofit from retrofitProvider
 * and hands it to NetworkModule.provideClickAndCollectService. The result is null-checked, and
 * nothing is cached, so repeated calls return whatever the module returns each time.
 */
public final class NetworkModule_ProvideClickAndCollectServiceFactory implements Factory<ClickAndCollectService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClickAndCollectServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A Retrofit is fetched anew on every call. Only that binding's scope determines whether the
   * same Retrofit is reused.
   */
  @Override
  public ClickAndCollectService get() {
    return provideClickAndCollectService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideClickAndCollectServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClickAndCollectServiceFactory(module, retrofitProvider);
  }

  public static ClickAndCollectService provideClickAndCollectService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClickAndCollectService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
