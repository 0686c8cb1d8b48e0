/*
 * Produces the activity package's BrandsListPresenter. get constructs it with no arguments and
 * then sets its FrikasBisRepository from the stored provider. Each get returns a new object, and
 * newInstance on its own skips the repository step.
 */
package pl.zennolia.android.ui.list.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class BrandsListPresenter_Factory implements Factory<BrandsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BrandsListPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public BrandsListPresenter get() {
    BrandsListPresenter instance = newInstance();
    // Because the repository is injected after construction, it is absent while the constructor
    // runs.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static BrandsListPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BrandsListPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static BrandsListPresenter newInstance() {
    return new BrandsListPresenter();
  }
}
