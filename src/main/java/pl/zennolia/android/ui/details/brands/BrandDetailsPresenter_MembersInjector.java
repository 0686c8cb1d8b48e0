/*
 * Sets the FrikasBisRepository member on a BrandDetailsPresenter that already exists. create and
 * the constructor only store the provider. Each injectMembers call asks the provider once and
 * passes that value to BasePresenter_MembersInjector.injectFrikasBisRepository.
 */
package pl.zennolia.android.ui.details.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class BrandDetailsPresenter_MembersInjector implements MembersInjector<BrandDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BrandDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<BrandDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BrandDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(BrandDetailsPresenter instance) {
    // The BrandsRepository passed to the constructor is not touched here. Only the base-presenter
    // repository is set.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
