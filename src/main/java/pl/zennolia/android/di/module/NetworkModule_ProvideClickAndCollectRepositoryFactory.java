package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.ClickAndCollectService;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;

/**
 * Supplies ClickAndCollectRepository to the graph by chaining two steps on each get(). It first
 * resolves a ClickAndCollectService from its provider, then passes it to
 * NetworkModule.provideClickAndCollectRepository. The returned repository must be non-null, or an
 * exception is thrown. create() and the static provide method offer the same construction and
 * provision without requiring callers to use the constructor or get().
 */
public final class NetworkModule_ProvideClickAndCollectRepositoryFactory implements Factory<ClickAndCollectRepository> {
  private final NetworkModule module;

  /**
   * Because this holds a Provider, the service's own binding decides whether each repository
   * receives a fresh or a shared ClickAndCollectService.
   */
  private final Provider<ClickAndCollectService> clickAndCollectServiceProvider;

  public NetworkModule_ProvideClickAndCollectRepositoryFactory(NetworkModule module,
      Provider<ClickAndCollectService> clickAndCollectServiceProvider) {
    this.module = module;
    this.clickAndCollectServiceProvider = clickAndCollectServiceProvider;
  }

  @Override
  public ClickAndCollectRepository get() {
    return provideClickAndCollectRepository(module, clickAndCollectServiceProvider.get());
  }

  public static NetworkModule_ProvideClickAndCollectRepositoryFactory create(NetworkModule module,
      Provider<ClickAndCollectService> clickAndCollectServiceProvider) {
    return new NetworkModule_ProvideClickAndCollectRepositoryFactory(module, clickAndCollectServiceProvider);
  }

  public static ClickAndCollectRepository provideClickAndCollectRepository(NetworkModule instance,
      ClickAndCollectService clickAndCollectService) {
    // A null from the module method throws NullPointerException with this message, so nothing null
    // is injected.
    return Preconditions.checkNotNull(instance.provideClickAndCollectRepository(clickAndCollectService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
