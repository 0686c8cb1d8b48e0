/*
 * Injects the base presenter's FrikasBisRepository into an existing StoreDetailsPresenter, the
 * same member step that StoreDetailsPresenter_Factory.get performs after construction.
 */
package pl.zennolia.android.ui.store.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class StoreDetailsPresenter_MembersInjector implements MembersInjector<StoreDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public StoreDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<StoreDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new StoreDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsPresenter instance) {
    // The constructor-injected repositories are not touched here; only the inherited base field is
    // written, with a new provider lookup on each call.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
