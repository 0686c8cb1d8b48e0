package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.NotificationsService;
import pl.zennolia.android.service.repository.NotificationsRepository;

/**
 * Supplies NotificationsRepository to the graph. Each get() asks notificationsServiceProvider for
 * a NotificationsService, then passes it to NetworkModule.provideNotificationsRepository and
 * refuses a null result. The module instance is fixed at construction, and the service is resolved
 * lazily on every call. Sharing therefore depends only on the scopes of this binding and of the
 * service binding.
 */
public final class NetworkModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final NetworkModule module;

  /**
   * Stored without being called, so constructing this factory creates no service.
   */
  private final Provider<NotificationsService> notificationsServiceProvider;

  public NetworkModule_ProvideNotificationsRepositoryFactory(NetworkModule module,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.module = module;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The service is fetched before the module call, so a failure while building it is raised here
    // rather than inside the repository method.
    return provideNotificationsRepository(module, notificationsServiceProvider.get());
  }

  public static NetworkModule_ProvideNotificationsRepositoryFactory create(NetworkModule module,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new NetworkModule_ProvideNotificationsRepositoryFactory(module, notificationsServiceProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(NetworkModule instance,
      NotificationsService notificationsService) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationsRepository(notificationsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
