package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.DeliveryService;
import pl.zennolia.android.service.repository.DeliveryRepository;

/**
 * Supplies DeliveryRepository to the graph. get() first obtains a DeliveryService through
 * deliveryServiceProvider, then calls NetworkModule.provideDeliveryRepository with it and guards
 * against a null return. Construction only stores the module and provider, so no service or
 * repository exists until the first get().
 */
public final class NetworkModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final NetworkModule module;

  private final Provider<DeliveryService> deliveryServiceProvider;

  public NetworkModule_ProvideDeliveryRepositoryFactory(NetworkModule module,
      Provider<DeliveryService> deliveryServiceProvider) {
    this.module = module;
    this.deliveryServiceProvider = deliveryServiceProvider;
  }

  @Override
  public DeliveryRepository get() {
    // The service is resolved before the module is called, so any failure in building the service
    // surfaces here, ahead of the repository method.
    return provideDeliveryRepository(module, deliveryServiceProvider.get());
  }

  public static NetworkModule_ProvideDeliveryRepositoryFactory create(NetworkModule module,
      Provider<DeliveryService> deliveryServiceProvider) {
    return new NetworkModule_ProvideDeliveryRepositoryFactory(module, deliveryServiceProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(NetworkModule instance,
      DeliveryService deliveryService) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(deliveryService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
