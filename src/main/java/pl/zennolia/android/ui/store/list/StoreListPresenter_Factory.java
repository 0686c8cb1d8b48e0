/*
 * Builds StoreListPresenter objects in two steps. The store repository goes into the constructor,
 * and the FrikasBisRepository is then set through the base presenter's member setter. get() runs
 * both steps on every call. newInstance runs only the constructor step, so its result has no base
 * repository field until something injects it.
 */
package pl.zennolia.android.ui.store.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public StoreListPresenter_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public StoreListPresenter get() {
    StoreListPresenter instance = newInstance(storeRepositoryProvider.get());
    // This field is set only after the constructor returns, so the presenter's constructor cannot
    // use the FrikasBisRepository.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static StoreListPresenter_Factory create(Provider<StoreRepository> storeRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new StoreListPresenter_Factory(storeRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Only constructor arguments appear here, and the inherited field stays unset.
   */
  public static StoreListPresenter newInstance(StoreRepository storeRepository) {
    return new StoreListPresenter(storeRepository);
  }
}
