/*
 * Fills the injectable members of a CampaignDetailsActivity that already exists: its Android
 * injector, its presenter and its analytics service. Each value is fetched from its own Provider
 * only when injectMembers runs, not when this injector is built. The field writes are handed to
 * static helpers of the activity's base classes, which own those members.
 */
package pl.zennolia.android.ui.details.campaign;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class CampaignDetailsActivity_MembersInjector implements MembersInjector<CampaignDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CampaignDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor; it only stores the three providers and
   * fetches no values yet.
   */
  public static MembersInjector<CampaignDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CampaignDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CampaignDetailsActivity instance) {
    // Each injectMembers call asks every provider once, so calling it again on the same activity
    // fetches values anew. The member from DaggerAppCompatActivity is set first, then the
    // presenter and analytics members from BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
