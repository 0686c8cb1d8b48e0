/*
 * Supplies NetworkSectionsRepository objects to a Dagger graph. get() resolves the stored
 * SectionsService provider and builds the repository through newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.SectionsService;

public final class NetworkSectionsRepository_Factory implements Factory<NetworkSectionsRepository> {
  private final Provider<SectionsService> sectionsServiceProvider;

  public NetworkSectionsRepository_Factory(Provider<SectionsService> sectionsServiceProvider) {
    this.sectionsServiceProvider = sectionsServiceProvider;
  }

  @Override
  public NetworkSectionsRepository get() {
    return newInstance(sectionsServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory. It does not resolve the provider,
   * so no SectionsService is requested until get() runs.
   */
  public static NetworkSectionsRepository_Factory create(
      Provider<SectionsService> sectionsServiceProvider) {
    return new NetworkSectionsRepository_Factory(sectionsServiceProvider);
  }

  public static NetworkSectionsRepository newInstance(SectionsService sectionsService) {
    return new NetworkSectionsRepository(sectionsService);
  }
}
