/*
 * Produces the fragment package's BrandsListPresenter in two stages. The constructor receives a
 * BrandsRepository, and the FrikasBisRepository is then set on the finished object. Each get draws
 * a value from both providers and returns a new presenter, while newInstance performs only the
 * constructor stage.
 */
package pl.zennolia.android.ui.list.brands.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.BrandsRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class BrandsListPresenter_Factory implements Factory<BrandsListPresenter> {
  private final Provider<BrandsRepository> brandsRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BrandsListPresenter_Factory(Provider<BrandsRepository> brandsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.brandsRepositoryProvider = brandsRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public BrandsListPresenter get() {
    // The brands repository is taken first because the constructor needs it. The second provider
    // is asked only after the object exists, so its value is not visible to constructor code.
    BrandsListPresenter instance = newInstance(brandsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static BrandsListPresenter_Factory create(
      Provider<BrandsRepository> brandsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BrandsListPresenter_Factory(brandsRepositoryProvider, frikasBisRepositoryProvider);
  }

  public static BrandsListPresenter newInstance(BrandsRepository brandsRepository) {
    return new BrandsListPresenter(brandsRepository);
  }
}
