/*
 * Injects the FrikasBisRepository into an existing SearchPresenter. It repeats the field step
 * SearchPresenter_Factory.get runs after newInstance, by delegating to
 * BasePresenter_MembersInjector.
 */
package pl.zennolia.android.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SearchPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SearchPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A fresh get is made on every call, so sharing of the repository depends entirely on the
    // provider's scope.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
  }
}
