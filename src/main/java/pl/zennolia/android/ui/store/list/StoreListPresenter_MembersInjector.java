/*
 * Sets the one FrikasBisRepository field that StoreListPresenter inherits, on an object that
 * already exists. Each injectMembers call takes a new value from the stored provider.
 */
package pl.zennolia.android.ui.store.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class StoreListPresenter_MembersInjector implements MembersInjector<StoreListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public StoreListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<StoreListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new StoreListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(StoreListPresenter instance) {
    // This uses the same base setter as StoreListPresenter_Factory.get, so both paths fill the
    // field in the same way.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
