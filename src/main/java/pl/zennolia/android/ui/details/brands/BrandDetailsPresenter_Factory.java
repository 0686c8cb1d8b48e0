/*
 * Produces BrandDetailsPresenter instances from two stored providers. get passes a
 * BrandsRepository from the first provider to the one-argument constructor through newInstance,
 * then sets the FrikasBisRepository member through BasePresenter_MembersInjector. Nothing is
 * fetched until get is called.
 */
package pl.zennolia.android.ui.details.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.BrandsRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class BrandDetailsPresenter_Factory implements Factory<BrandDetailsPresenter> {
  private final Provider<BrandsRepository> brandsRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BrandDetailsPresenter_Factory(Provider<BrandsRepository> brandsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.brandsRepositoryProvider = brandsRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public BrandDetailsPresenter get() {
    // The constructor only receives the brands repository. The FrikasBisRepository is handed over
    // after construction, so the constructor body runs before this call supplies it.
    BrandDetailsPresenter instance = newInstance(brandsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static BrandDetailsPresenter_Factory create(
      Provider<BrandsRepository> brandsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BrandDetailsPresenter_Factory(brandsRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Builds a presenter from a brands repository the caller already holds. This path never sets the
   * FrikasBisRepository member.
   */
  public static BrandDetailsPresenter newInstance(BrandsRepository brandsRepository) {
    return new BrandDetailsPresenter(brandsRepository);
  }
}
