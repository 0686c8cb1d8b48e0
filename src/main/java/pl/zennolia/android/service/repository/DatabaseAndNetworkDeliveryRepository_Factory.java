/*
 * Supplies DatabaseAndNetworkDeliveryRepository objects to a Dagger graph from a Provider of
 * DeliveryService. The constructor stores the provider without resolving it. The provider is
 * resolved only inside get(), which hands the service to newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.DeliveryService;

public final class DatabaseAndNetworkDeliveryRepository_Factory implements Factory<DatabaseAndNetworkDeliveryRepository> {
  private final Provider<DeliveryService> deliveryServiceProvider;

  public DatabaseAndNetworkDeliveryRepository_Factory(
      Provider<DeliveryService> deliveryServiceProvider) {
    this.deliveryServiceProvider = deliveryServiceProvider;
  }

  @Override
  public DatabaseAndNetworkDeliveryRepository get() {
    // Every call builds a new repository. Whether the DeliveryService is shared between
    // repositories depends on the provider's binding, not on this factory.
    return newInstance(deliveryServiceProvider.get());
  }

  public static DatabaseAndNetworkDeliveryRepository_Factory create(
      Provider<DeliveryService> deliveryServiceProvider) {
    return new DatabaseAndNetworkDeliveryRepository_Factory(deliveryServiceProvider);
  }

  public static DatabaseAndNetworkDeliveryRepository newInstance(DeliveryService deliveryService) {
    return new DatabaseAndNetworkDeliveryRepository(deliveryService);
  }
}
