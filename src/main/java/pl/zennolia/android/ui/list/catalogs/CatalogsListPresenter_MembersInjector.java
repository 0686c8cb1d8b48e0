/*
 * Writes a FrikasBisRepository, fetched from the held provider on each call, into the
 * base-presenter field of an already constructed CatalogsListPresenter; the constructor's catalogs
 * repository is not touched.
 */
package pl.zennolia.android.ui.list.catalogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CatalogsListPresenter_MembersInjector implements MembersInjector<CatalogsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CatalogsListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CatalogsListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CatalogsListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogsListPresenter instance) {
    // Uses the same base-presenter helper that every presenter factory and injector in this
    // document calls, so the field write lives in one place.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
