/*
 * Fills the injected fields of a MainActivity. It holds three providers and on each injectMembers
 * call takes one value from every provider, then passes those values to the static helpers of the
 * activity's superclass injectors. The Android injector is set first, then the presenter and the
 * analytics object; the activity's fields stay unset until this runs.
 */
package pl.zennolia.android.ui.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Providers are kept rather than values. Each injection calls get() again, so whether two
     * activities share an object depends on how that binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<MainPresenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    public MainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MainPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * This static factory only calls the constructor and does not check the providers. A null
     * provider would surface only later, as a NullPointerException inside injectMembers.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MainPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        return new MainActivity_MembersInjector(
                androidInjectorProvider, presenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Superclass members are filled before BaseActivity's members. Each helper writes one
        // field of the given instance.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    }
}
