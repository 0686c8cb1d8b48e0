/*
 * Supplies NetworkClickAndCollectRepository objects to a Dagger graph from a Provider of
 * ClickAndCollectService. Construction only stores the provider. get() resolves it and passes the
 * service to newInstance, which calls the repository constructor.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ClickAndCollectService;

public final class NetworkClickAndCollectRepository_Factory implements Factory<NetworkClickAndCollectRepository> {
  private final Provider<ClickAndCollectService> clickAndCollectServiceProvider;

  public NetworkClickAndCollectRepository_Factory(
      Provider<ClickAndCollectService> clickAndCollectServiceProvider) {
    this.clickAndCollectServiceProvider = clickAndCollectServiceProvider;
  }

  @Override
  public NetworkClickAndCollectRepository get() {
    // Any exception thrown while the provider produces the service propagates out of get() before
    // any repository is constructed.
    return newInstance(clickAndCollectServiceProvider.get());
  }

  public static NetworkClickAndCollectRepository_Factory create(
      Provider<ClickAndCollectService> clickAndCollectServiceProvider) {
    return new NetworkClickAndCollectRepository_Factory(clickAndCollectServiceProvider);
  }

  public static NetworkClickAndCollectRepository newInstance(
      ClickAndCollectService clickAndCollectService) {
    return new NetworkClickAndCollectRepository(clickAndCollectService);
  }
}
