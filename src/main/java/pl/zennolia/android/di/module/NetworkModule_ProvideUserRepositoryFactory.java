/*
 * Provides a UserRepository by passing the UserService from its provider into
 * NetworkModule.provideUserRepository. Only references are stored at construction. get() resolves
 * the service and calls the module on every request, and the static proxy does the same with a
 * supplied service. A null from the module becomes NullPointerException.
 */
package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.UserService;
import pl.zennolia.android.service.repository.UserRepository;

public final class NetworkModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<UserService> userServiceProvider;

  public NetworkModule_ProvideUserRepositoryFactory(NetworkModule module,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    // No result is kept, so repeated calls return whatever the module produces each time, possibly
    // distinct repositories.
    return Preconditions.checkNotNull(module.provideUserRepository(userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideUserRepositoryFactory create(NetworkModule module,
      Provider<UserService> userServiceProvider) {
    return new NetworkModule_ProvideUserRepositoryFactory(module, userServiceProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideUserRepository(UserService)}.
   */
  public static UserRepository provideUserRepository(NetworkModule instance,
      UserService userService) {
    return Preconditions.checkNotNull(instance.provideUserRepository(userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
