/*
 * Fills in the fields of a MediaPlayerActivity that Android has already created: Dagger's Android
 * injector, its presenter and an Analytics instance. Each value goes through the member injector
 * of the superclass that declares the field, DaggerAppCompatActivity or BaseActivity. The
 * providers are resolved only when injectMembers runs.
 */
package pl.zennolia.android.ui.mediaplayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<MediaPlayerPresenter> presenterProvider;

    private final Provider<Analytics> analyticsProvider;

    public MediaPlayerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MediaPlayerPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<MediaPlayerActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MediaPlayerPresenter> presenterProvider,
            Provider<Analytics> analyticsProvider) {
        return new MediaPlayerActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MediaPlayerActivity instance) {
        // The DaggerAppCompatActivity field comes first, before the BaseActivity fields, following
        // superclass-first injection order.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // presenterProvider is asked for a presenter on every injection, so the activity holds
        // whatever instance that provider returns at that time.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    }
}
