/*
 * Creates a SectionsRepository by feeding the SectionsService from its provider into
 * NetworkModule.provideSectionsRepository. The constructor and create only capture references, and
 * get() does the work on demand. The static provideSectionsRepository makes the same call for a
 * caller that already holds a service. Every path turns a null module result into
 * NullPointerException.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.SectionsService;
import pl.zennolia.android.service.repository.SectionsRepository;

public final class NetworkModule_ProvideSectionsRepositoryFactory implements Factory<SectionsRepository> {
  private final NetworkModule module;

  private final Provider<SectionsService> sectionsServiceProvider;

  public NetworkModule_ProvideSectionsRepositoryFactory(NetworkModule module,
      Provider<SectionsService> sectionsServiceProvider) {
    this.module = module;
    this.sectionsServiceProvider = sectionsServiceProvider;
  }

  @Override
  public SectionsRepository get() {
    // The provider is asked on each call, so whether repositories share one service is decided by
    // that provider.
    return Preconditions.checkNotNull(module.provideSectionsRepository(sectionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSectionsRepositoryFactory create(NetworkModule module,
      Provider<SectionsService> sectionsServiceProvider) {
    return new NetworkModule_ProvideSectionsRepositoryFactory(module, sectionsServiceProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideSectionsRepository(SectionsService)}.
   */
  public static SectionsRepository provideSectionsRepository(NetworkModule instance,
      SectionsService sectionsService) {
    return Preconditions.checkNotNull(instance.provideSectionsRepository(sectionsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
