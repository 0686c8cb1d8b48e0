/*
 * Fills the injectable members of a CategoriesFragment: the Android injector used by the support
 * DaggerFragment base, plus the presenter and analytics object that the app's base fragment holds.
 * Each call to injectMembers asks all three providers for a value and hands each value to a static
 * setter on one of the two base-class injectors.
 */
package pl.zennolia.android.ui.categories.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CategoriesPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoriesPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor with no caching, so each call yields a separate injector
   * over the same providers.
   */
  public static MembersInjector<CategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoriesPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CategoriesFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // The providers are read at the moment of injection, so the scope behind presenterProvider
    // decides whether the fragment gets a new presenter or one it shares with others.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
