/*
 * Supplies NetworkPaymentRepository objects to a Dagger graph from a Provider of PaymentService.
 * The provider is resolved only when get() is called, and the service is then handed to
 * newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.PaymentService;

public final class NetworkPaymentRepository_Factory implements Factory<NetworkPaymentRepository> {
  private final Provider<PaymentService> paymentServiceProvider;

  public NetworkPaymentRepository_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public NetworkPaymentRepository get() {
    return newInstance(paymentServiceProvider.get());
  }

  public static NetworkPaymentRepository_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new NetworkPaymentRepository_Factory(paymentServiceProvider);
  }

  /**
   * Public and static, so a repository can be constructed from a PaymentService without a factory.
   * Every call creates a new object.
   */
  public static NetworkPaymentRepository newInstance(PaymentService paymentService) {
    return new NetworkPaymentRepository(paymentService);
  }
}
