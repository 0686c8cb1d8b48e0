/*
 * Sets the injected members of an existing CodeScannerActivity from three providers stored at
 * construction. A caller gets the injector through create or the constructor, then calls
 * injectMembers once per activity. Each call asks each provider for one value and passes it, with
 * the activity, to the static setters on DaggerAppCompatActivity_MembersInjector and
 * BaseActivity_MembersInjector.
 */
package pl.zennolia.android.ui.codescanner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class CodeScannerActivity_MembersInjector implements MembersInjector<CodeScannerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CodeScannerPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CodeScannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodeScannerPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CodeScannerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodeScannerPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CodeScannerActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CodeScannerActivity instance) {
    // The android injector is set before the presenter and analytics. Values are fetched when
    // injectMembers runs, not when the injector is built, so the activity gets whatever each
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
