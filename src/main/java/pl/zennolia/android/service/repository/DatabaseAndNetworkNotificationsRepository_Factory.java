/*
 * Supplies DatabaseAndNetworkNotificationsRepository objects to a Dagger graph, each built around
 * a NotificationsService taken from a Provider. create() and the constructor only store the
 * provider. get() resolves it and delegates to newInstance, which calls the repository
 * constructor.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.NotificationsService;

public final class DatabaseAndNetworkNotificationsRepository_Factory implements Factory<DatabaseAndNetworkNotificationsRepository> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * The provider is stored without a null check, so a null argument only surfaces as a
   * NullPointerException when get() runs.
   */
  public DatabaseAndNetworkNotificationsRepository_Factory(
      Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public DatabaseAndNetworkNotificationsRepository get() {
    return newInstance(notificationsServiceProvider.get());
  }

  public static DatabaseAndNetworkNotificationsRepository_Factory create(
      Provider<NotificationsService> notificationsServiceProvider) {
    return new DatabaseAndNetworkNotificationsRepository_Factory(notificationsServiceProvider);
  }

  public static DatabaseAndNetworkNotificationsRepository newInstance(
      NotificationsService notificationsService) {
    return new DatabaseAndNetworkNotificationsRepository(notificationsService);
  }
}
