/*
 * Fills the injectable fields of a ReceiptFragment that already exists from three providers: the
 * Android injector, the ReceiptPresenter and the Analytics service. Each injectMembers call asks
 * every provider once and passes the result to static helpers for the Dagger support fragment and
 * for BaseFragment. It does so in the order Android injector, presenter, analytics. The fragment
 * must be created elsewhere; this class only sets fields on it.
 */
package pl.zennolia.android.ui.receipt;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReceiptPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReceiptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor: it stores the same three providers and calls none of them.
   */
  public static MembersInjector<ReceiptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new ReceiptFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
