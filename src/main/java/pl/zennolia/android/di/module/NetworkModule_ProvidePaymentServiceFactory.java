package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.PaymentService;

import retrofit2.Retrofit;

/**
 * Yields PaymentService instances by fetching a Retrofit from its provider on each get() and
 * handing it to NetworkModule.providePaymentService. A null return is rejected rather than
 * injected.
 */
public final class NetworkModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Each call re-runs the module method, and no instance is kept in this factory.
    return providePaymentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
