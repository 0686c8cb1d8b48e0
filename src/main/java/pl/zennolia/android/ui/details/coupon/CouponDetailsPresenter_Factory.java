/*
 * Supplies CouponDetailsPresenter instances. get makes a presenter with the no-argument
 * constructor and then writes the repository through the base-presenter helper.
 */
package pl.zennolia.android.ui.details.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CouponDetailsPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    CouponDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CouponDetailsPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CouponDetailsPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * The presenter returned here lacks the repository until someone injects it.
   */
  public static CouponDetailsPresenter newInstance() {
    return new CouponDetailsPresenter();
  }
}
