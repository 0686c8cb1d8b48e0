/*
 * Creates SearchPresenter objects through a no-argument constructor. Each get call then injects a
 * FrikasBisRepository through BasePresenter_MembersInjector and returns a new presenter.
 */
package pl.zennolia.android.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SearchPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // SearchPresenter's constructor takes no arguments, so the FrikasBis repository is the one
    // dependency this factory supplies, and it arrives only after construction.
    SearchPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SearchPresenter_Factory(frikasBisRepositoryProvider);
  }

  /** Proxies {@link SearchPresenter#SearchPresenter()}. */
  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
