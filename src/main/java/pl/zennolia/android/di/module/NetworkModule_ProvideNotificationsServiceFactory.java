package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.NotificationsService;

import retrofit2.Retrofit;

/**
 * Produces NotificationsService for the graph. Every get() pulls a Retrofit from retrofitProvider
 * and calls NetworkModule.provideNotificationsService with it. The static
 * provideNotificationsService performs the same call and null check for a caller that already has
 * a module and a Retrofit.
 */
public final class NetworkModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // No caching happens at this level. Whether repeated calls return the same service depends on
    // the binding's scope.
    return provideNotificationsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNotificationsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
