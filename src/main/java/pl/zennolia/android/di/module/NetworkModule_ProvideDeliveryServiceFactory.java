package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.DeliveryService;

import retrofit2.Retrofit;

/**
 * Yields DeliveryService instances by resolving a Retrofit from its provider on every get() and
 * calling NetworkModule.provideDeliveryService with it. A null service is turned into an exception
 * rather than injected.
 */
public final class NetworkModule_ProvideDeliveryServiceFactory implements Factory<DeliveryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The Retrofit provider is only stored here and is first called from get().
   */
  public NetworkModule_ProvideDeliveryServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryService get() {
    return provideDeliveryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeliveryServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeliveryServiceFactory(module, retrofitProvider);
  }

  public static DeliveryService provideDeliveryService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull makes a null from the module fail with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideDeliveryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
