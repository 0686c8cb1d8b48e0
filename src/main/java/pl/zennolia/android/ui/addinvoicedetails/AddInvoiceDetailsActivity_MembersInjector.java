/*
 * Fills the injectable fields of an AddInvoiceDetailsActivity from three providers: the Android
 * injector used by the DaggerAppCompatActivity base class, the presenter and the analytics
 * service. The provider for the specific presenter type is passed to the shared static setters of
 * BaseActivity_MembersInjector, so the field writes are the same as for every other BaseActivity
 * subclass.
 */
package pl.zennolia.android.ui.addinvoicedetails;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class AddInvoiceDetailsActivity_MembersInjector
    implements MembersInjector<AddInvoiceDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each injectMembers call reads this provider once; whether that yields a new presenter or a
   * shared one depends on how the binding is scoped.
   */
  private final Provider<AddInvoiceDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public AddInvoiceDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddInvoiceDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AddInvoiceDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddInvoiceDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddInvoiceDetailsActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AddInvoiceDetailsActivity instance) {
    // The superclass field is set first, then the BaseActivity fields; injecting the same activity
    // again replaces all three with fresh provider results.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
