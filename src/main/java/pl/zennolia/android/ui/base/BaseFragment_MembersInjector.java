/*
 * Fragment counterpart of BaseActivity_MembersInjector: fills a BaseFragment's Android injector on
 * the DaggerFragment base, then its presenter and analytics fields, from three providers. The P
 * and V bounds keep the presenter type matched to the fragment's view type. The static setters let
 * other injectors assign these two fields without creating an instance of this class.
 */
package pl.zennolia.android.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;

public final class BaseFragment_MembersInjector<P extends BasePresenter<V>, V extends BaseView> implements
    MembersInjector<BaseFragment<P, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <P extends BasePresenter<V>, V extends BaseView>
      MembersInjector<BaseFragment<P, V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseFragment_MembersInjector<P, V>(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V> instance) {
    // DaggerFragment's injector field is set before the BaseFragment fields; each provider is read
    // once per call, so a repeated injection replaces the earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct assignment with no null check; the presenter is only stored here and is not attached to
   * the view.
   */
  public static <P extends BasePresenter<V>, V extends BaseView> void injectPresenter(
      BaseFragment<P, V> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter<V>, V extends BaseView> void injectAnalytics(
      BaseFragment<P, V> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
