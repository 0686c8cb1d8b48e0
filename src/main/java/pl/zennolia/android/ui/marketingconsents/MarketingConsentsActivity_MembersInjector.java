/*
 * Fills in the fields of a MarketingConsentsActivity that Android has already created: Dagger's
 * Android injector, its presenter and an Analytics instance. Each value is set through the member
 * injector of the superclass that holds the field, DaggerAppCompatActivity or BaseActivity,
 * because this class only supplies the values. All three providers are resolved inside
 * injectMembers, so nothing is obtained until the activity is injected.
 */
package pl.zennolia.android.ui.marketingconsents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class MarketingConsentsActivity_MembersInjector implements MembersInjector<MarketingConsentsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<MarketingConsentsPresenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    public MarketingConsentsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MarketingConsentsPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<MarketingConsentsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MarketingConsentsPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        return new MarketingConsentsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MarketingConsentsActivity instance) {
        // The DaggerAppCompatActivity field is set before the two BaseActivity fields, following
        // the rule that superclass members are injected first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // A presenter is requested from presenterProvider on each injectMembers call, so an
        // injected activity gets whatever that provider returns at that moment.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    }
}
