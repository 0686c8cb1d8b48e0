/*
 * Injects the members of an existing JajkomatCampaignDetailsActivity: the Android injector
 * declared by DaggerAppCompatActivity, and the presenter and analytics declared by BaseActivity.
 * The three providers are stored at construction and read only inside injectMembers. Because the
 * writes go through those base classes' static helpers, the activity class itself needs no
 * injection code for inherited members.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class JajkomatCampaignDetailsActivity_MembersInjector implements MembersInjector<JajkomatCampaignDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<JajkomatCampaignDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public JajkomatCampaignDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<JajkomatCampaignDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor. Nothing is fetched from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<JajkomatCampaignDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<JajkomatCampaignDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new JajkomatCampaignDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(JajkomatCampaignDetailsActivity instance) {
    // The providers are queried in a fixed order per call: the Android injector first, then the
    // JajkomatCampaignDetailsPresenter, then Analytics. A failing provider stops the members after
    // it from being set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
