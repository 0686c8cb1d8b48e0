/*
 * Fills the injected fields of a RegisterTermsActivity that already exists, using three providers
 * held by this injector. A caller builds one injector through create or the constructor, then
 * calls injectMembers for each activity. Each call asks every provider for a value with get, so
 * whether activities share a presenter or analytics object depends on how each provider is scoped.
 * The field writes themselves are left to static helpers on
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector.
 */
package pl.zennolia.android.ui.register.terms;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class RegisterTermsActivity_MembersInjector implements MembersInjector<RegisterTermsActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that dagger-android hands to the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegisterTermsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterTermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterTermsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterTermsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterTermsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new RegisterTermsActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterTermsActivity instance) {
    // The Android injector is written first, then the presenter, then analytics. Each get runs
    // just before its own write, so a provider that throws leaves every later field uninjected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
