/*
 * Fills the injectable fields of an existing VerifyAccountActivity from three providers that are
 * captured when the injector is built. injectMembers reads each provider once per call and passes
 * the values to the static setters that belong to the DaggerAppCompatActivity and BaseActivity
 * levels of the class. The Android injector is assigned first, then the presenter, then analytics.
 * The injector keeps no state other than the three providers, so one instance can serve many
 * activities.
 */
package pl.zennolia.android.ui.verifyaccount;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VerifyAccountPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each parameter feeds exactly one field of the activity, in the same order as the create
   * method.
   */
  public VerifyAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerifyAccountPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VerifyAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerifyAccountPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new VerifyAccountActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // Because get() runs here, a repeated injectMembers call on the same activity requests new
    // values and replaces the three fields already set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
