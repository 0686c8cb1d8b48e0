/*
 * Supplies NetworkUserRepository objects to a Dagger graph. get() resolves the stored UserService
 * provider and passes the service to newInstance.
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.api.UserService;

public final class NetworkUserRepository_Factory implements Factory<NetworkUserRepository> {
  private final Provider<UserService> userServiceProvider;

  public NetworkUserRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NetworkUserRepository get() {
    // Each call yields a fresh repository. Whether the UserService is shared depends on the
    // provider's binding, not on this factory.
    return newInstance(userServiceProvider.get());
  }

  public static NetworkUserRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new NetworkUserRepository_Factory(userServiceProvider);
  }

  public static NetworkUserRepository newInstance(UserService userService) {
    return new NetworkUserRepository(userService);
  }
}
