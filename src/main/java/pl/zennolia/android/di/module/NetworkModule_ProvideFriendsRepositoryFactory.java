package pl.zennolia.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.api.FrikasBisService;
import pl.zennolia.android.service.repository.FrikasBisRepository;

/**
 * Supplies FrikasBisRepository to the graph through NetworkModule.provideFriendsRepository. Each
 * get() resolves a FrikasBisService from frikasBisServiceProvider, passes it to that module
 * method, and rejects a null result. The static create and provideFriendsRepository methods expose
 * the same steps without going through an instance's get().
 */
public final class NetworkModule_ProvideFriendsRepositoryFactory implements Factory<FrikasBisRepository> {
  private final NetworkModule module;

  /**
   * A provider, not a service, is stored, so whether each repository shares one FrikasBisService
   * depends on how that service is bound.
   */
  private final Provider<FrikasBisService> frikasBisServiceProvider;

  public NetworkModule_ProvideFriendsRepositoryFactory(NetworkModule module,
      Provider<FrikasBisService> frikasBisServiceProvider) {
    this.module = module;
    this.frikasBisServiceProvider = frikasBisServiceProvider;
  }

  @Override
  public FrikasBisRepository get() {
    return provideFriendsRepository(module, frikasBisServiceProvider.get());
  }

  public static NetworkModule_ProvideFriendsRepositoryFactory create(NetworkModule module,
      Provider<FrikasBisService> frikasBisServiceProvider) {
    return new NetworkModule_ProvideFriendsRepositoryFactory(module, frikasBisServiceProvider);
  }

  public static FrikasBisRepository provideFriendsRepository(NetworkModule instance,
      FrikasBisService frikasBisService) {
    // A null repository throws NullPointerException with this message instead of reaching
    // injection sites.
    return Preconditions.checkNotNull(instance.provideFriendsRepository(frikasBisService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
