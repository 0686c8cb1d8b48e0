/*
 * Supplies NetworkBannersRepository objects to a Dagger graph from a Provider of BannersService.
 * get() resolves the provider and hands the service to newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.BannersService;

public final class NetworkBannersRepository_Factory implements Factory<NetworkBannersRepository> {
  private final Provider<BannersService> bannersServiceProvider;

  public NetworkBannersRepository_Factory(Provider<BannersService> bannersServiceProvider) {
    this.bannersServiceProvider = bannersServiceProvider;
  }

  @Override
  public NetworkBannersRepository get() {
    // The factory keeps no repository, so calling get() twice yields two distinct repositories,
    // even if the provider returns the same BannersService both times.
    return newInstance(bannersServiceProvider.get());
  }

  public static NetworkBannersRepository_Factory create(
      Provider<BannersService> bannersServiceProvider) {
    return new NetworkBannersRepository_Factory(bannersServiceProvider);
  }

  public static NetworkBannersRepository newInstance(BannersService bannersService) {
    return new NetworkBannersRepository(bannersService);
  }
}
