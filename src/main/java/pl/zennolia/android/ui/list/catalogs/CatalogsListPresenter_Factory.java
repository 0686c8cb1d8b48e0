/*
 * Builds a CatalogsListPresenter in two steps: the catalogs repository goes into the constructor,
 * then a FrikasBisRepository is written into the field the presenter inherits from its base class.
 */
package pl.zennolia.android.ui.list.catalogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.CatalogsRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CatalogsListPresenter_Factory implements Factory<CatalogsListPresenter> {
  private final Provider<CatalogsRepository> catalogsRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CatalogsListPresenter_Factory(Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CatalogsListPresenter get() {
    // Both providers are queried on every get(), and a new presenter is constructed each time; the
    // field write has to follow construction because it needs the instance.
    CatalogsListPresenter instance = newInstance(catalogsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CatalogsListPresenter_Factory create(
      Provider<CatalogsRepository> catalogsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CatalogsListPresenter_Factory(catalogsRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Only calls the constructor, so a presenter made here alone has not yet received the
   * FrikasBisRepository that get() adds.
   */
  public static CatalogsListPresenter newInstance(CatalogsRepository catalogsRepository) {
    return new CatalogsListPresenter(catalogsRepository);
  }
}
