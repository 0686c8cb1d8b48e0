/*
 * Sets a ReceiptListFragment's injected fields after the fragment has been created, taking each
 * value from a Provider it holds from construction. injectMembers first sets the dispatching
 * Android injector through the DaggerFragment helper, then sets the presenter and analytics
 * through the BaseFragment helpers, so the fragment has all three only once this method has run.
 */
package pl.zennolia.android.ui.list.receipt;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ReceiptListFragment_MembersInjector implements MembersInjector<ReceiptListFragment> {
  /**
   * injectMembers calls get on each Provider every time it runs, so whether two fragments share a
   * presenter or analytics object depends on how that binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReceiptListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReceiptListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReceiptListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new ReceiptListFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReceiptListFragment instance) {
    // Each argument is resolved just before its setter runs; if one get call throws, the setters
    // before it have already run and the ones after it never run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
