/*
 * Builds PromotionDetailsPresenter objects in two stages: the constructor takes the banners
 * repository, and then a separate field step supplies the FrikasBisRepository held by the
 * presenter's base class. get() runs both stages on every call, so each call yields a new
 * presenter.
 */
package pl.zennolia.android.ui.details.promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.BannersRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionDetailsPresenter_Factory implements Factory<PromotionDetailsPresenter> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionDetailsPresenter_Factory(
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PromotionDetailsPresenter get() {
    // The constructor receives only the banners repository; the base class field is set
    // afterwards, so it is not yet available while the constructor runs.
    PromotionDetailsPresenter instance = newInstance(bannersRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PromotionDetailsPresenter_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionDetailsPresenter_Factory(bannersRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Performs only the constructor stage and leaves the FrikasBisRepository field unset, so a
   * caller using it must supply that field separately.
   */
  public static PromotionDetailsPresenter newInstance(BannersRepository bannersRepository) {
    return new PromotionDetailsPresenter(bannersRepository);
  }
}
