/*
 * Fills the injectable fields of an already constructed PhotoZoomActivity from three providers
 * held since construction. The providers are read only inside injectMembers, so each call asks
 * every provider again and the activity receives whatever each returns at that moment.
 */
package pl.zennolia.android.ui.photozoom;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class PhotoZoomActivity_MembersInjector implements MembersInjector<PhotoZoomActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PhotoZoomPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PhotoZoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PhotoZoomPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PhotoZoomActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PhotoZoomPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    // The static create method and the public constructor do the same thing: both only store the
    // providers without calling any of them.
    return new PhotoZoomActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PhotoZoomActivity instance) {
    // Each field lives in a superclass, so it is set through that class's helper: the android
    // injector from DaggerAppCompatActivity first, then BaseActivity's presenter and analytics
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
