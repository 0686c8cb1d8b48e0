package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.PaymentService;
import pl.zennolia.android.service.repository.PaymentRepository;

/**
 * Supplies PaymentRepository to the graph. get() first obtains a PaymentService from
 * paymentServiceProvider, passes it to NetworkModule.providePaymentRepository, and fails if the
 * result is null. create() and the static providePaymentRepository allow the same construction and
 * provision without using get().
 */
public final class NetworkModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final NetworkModule module;

  /**
   * A Provider is held, so the PaymentService is resolved on each get(). Its own scope decides
   * whether it is shared between repositories.
   */
  private final Provider<PaymentService> paymentServiceProvider;

  public NetworkModule_ProvidePaymentRepositoryFactory(NetworkModule module,
      Provider<PaymentService> paymentServiceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository(module, paymentServiceProvider.get());
  }

  public static NetworkModule_ProvidePaymentRepositoryFactory create(NetworkModule module,
      Provider<PaymentService> paymentServiceProvider) {
    return new NetworkModule_ProvidePaymentRepositoryFactory(module, paymentServiceProvider);
  }

  public static PaymentRepository providePaymentRepository(NetworkModule instance,
      PaymentService paymentService) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentRepository(paymentService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
