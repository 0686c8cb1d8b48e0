/*
 * Builds a CategoriesPresenter with its no-argument constructor and then sets the inherited
 * FrikasBisRepository field. Each get() yields a new instance and reads the repository provider
 * once.
 */
package pl.zennolia.android.ui.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CategoriesPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // The repository is assigned after construction, so the constructor runs without it.
    CategoriesPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CategoriesPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CategoriesPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Skips the field step; the result has no injected repository until
   * BasePresenter_MembersInjector.injectFrikasBisRepository is applied to it.
   */
  public static CategoriesPresenter newInstance() {
    return new CategoriesPresenter();
  }
}
