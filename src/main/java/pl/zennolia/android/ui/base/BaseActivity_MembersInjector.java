/*
 * Generic injector for BaseActivity subclasses, typed by presenter P and view V, where the bound
 * ties each presenter to its view type. injectMembers sets the Android injector on the
 * DaggerAppCompatActivity base, then the presenter and analytics fields. The static
 * injectPresenter and injectAnalytics setters are also called directly by concrete activity
 * injectors such as CategoriesActivity_MembersInjector, which keep their own providers but write
 * the fields through these methods.
 */
package pl.zennolia.android.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;

public final class BaseActivity_MembersInjector<P extends BasePresenter<V>, V extends BaseView>
    implements MembersInjector<BaseActivity<P, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <P extends BasePresenter<V>, V extends BaseView>
      MembersInjector<BaseActivity<P, V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseActivity_MembersInjector<P, V>(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, V> instance) {
    // The order follows the class hierarchy, superclass field first and then BaseActivity's own
    // fields; each provider is read exactly once per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field write, which needs presenter to be visible from this package; there is no null
   * check, so a null argument is stored as is.
   */
  public static <P extends BasePresenter<V>, V extends BaseView> void injectPresenter(
      BaseActivity<P, V> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter<V>, V extends BaseView> void injectAnalytics(
      BaseActivity<P, V> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
