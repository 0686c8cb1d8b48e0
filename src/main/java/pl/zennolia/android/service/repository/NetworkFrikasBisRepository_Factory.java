/*
 * Supplies NetworkFrikasBisRepository objects to a Dagger graph. The FrikasBisService provider is
 * stored at construction. get() then takes a service from it and passes that service to
 * newInstance, which builds the repository.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.FrikasBisService;

public final class NetworkFrikasBisRepository_Factory implements Factory<NetworkFrikasBisRepository> {
  /**
   * Holds the FrikasBisService provider under the name frikasServiceProvider. It is resolved again
   * on every get().
   */
  private final Provider<FrikasBisService> frikasServiceProvider;

  public NetworkFrikasBisRepository_Factory(Provider<FrikasBisService> frikasServiceProvider) {
    this.frikasServiceProvider = frikasServiceProvider;
  }

  @Override
  public NetworkFrikasBisRepository get() {
    return newInstance(frikasServiceProvider.get());
  }

  public static NetworkFrikasBisRepository_Factory create(
      Provider<FrikasBisService> frikasServiceProvider) {
    return new NetworkFrikasBisRepository_Factory(frikasServiceProvider);
  }

  /**
   * Takes an already resolved service, so code that holds a FrikasBisService can build a
   * repository without any provider.
   */
  public static NetworkFrikasBisRepository newInstance(FrikasBisService frikasBisService) {
    return new NetworkFrikasBisRepository(frikasBisService);
  }
}
