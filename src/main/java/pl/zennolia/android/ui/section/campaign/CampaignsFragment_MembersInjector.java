/*
 * Fills the injected fields of an existing CampaignsFragment from three providers: the
 * dagger-android injector, the CampaignsPresenter and Analytics. The fragment-side helpers
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector do the writes, not the activity
 * ones. Each injectMembers call queries every provider once, so reuse across fragments depends on
 * provider scoping.
 */
package pl.zennolia.android.ui.section.campaign;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class CampaignsFragment_MembersInjector
    implements MembersInjector<CampaignsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CampaignsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CampaignsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CampaignsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CampaignsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CampaignsFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CampaignsFragment instance) {
    // The Android injector is set before the presenter and analytics. A failure in a later
    // provider therefore leaves the fragment partly injected, with the earlier fields already
    // written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
