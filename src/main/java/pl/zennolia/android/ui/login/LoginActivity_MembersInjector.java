/*
 * Fills the three injectable fields of a LoginActivity: the Android injector, a LoginPresenter and
 * the analytics service. injectMembers takes one value from each stored provider and passes it to
 * static setters in DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector.
 * Whether the presenter is shared or fresh depends on the provider that is supplied.
 */
package pl.zennolia.android.ui.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only wraps the providers in a new injector and calls none of them yet.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The injector is set first, then the presenter, then analytics. A provider that throws leaves
    // the fields before it set and the rest unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
