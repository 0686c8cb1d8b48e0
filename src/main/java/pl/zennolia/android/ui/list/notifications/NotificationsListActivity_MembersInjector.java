/*
 * Completes a NotificationsListActivity after it is created by writing three dependencies into it:
 * the Android injector for its children, its presenter and its Analytics object. The providers are
 * stored unchanged and each is queried once per injectMembers call, so their scoping decides
 * whether values are shared.
 */
package pl.zennolia.android.ui.list.notifications;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class NotificationsListActivity_MembersInjector implements MembersInjector<NotificationsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotificationsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are only held, not asked
   * for values.
   */
  public static MembersInjector<NotificationsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotificationsListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationsListActivity instance) {
    // Order of writes: the superclass injector field first, then the two fields declared by the
    // base activity; if a provider throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
