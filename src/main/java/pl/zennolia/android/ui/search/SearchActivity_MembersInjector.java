/*
 * Fills the injected fields of an existing SearchActivity from three providers. The order is the
 * dagger-android injector, then the presenter, then analytics. One injector instance can serve
 * many activities, calling get on each provider for every activity it injects. The actual field
 * writes are done by static helpers on DaggerAppCompatActivity_MembersInjector and
 * BaseActivity_MembersInjector.
 */
package pl.zennolia.android.ui.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new SearchActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Writes follow declaration order, and each provider is queried just before its write. If the
    // presenter provider throws, the Android injector is already set but analytics is never
    // injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
