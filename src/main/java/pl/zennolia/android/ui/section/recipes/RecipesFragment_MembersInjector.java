/*
 * Fills the dependencies of a RecipesFragment that already exists from three providers held since
 * construction. Dagger makes the injector through create or the constructor and then calls
 * injectMembers for each fragment. A fresh get() is made on every provider at each injection, and
 * how they are bound decides whether instances are shared. The Android injector goes through
 * DaggerFragment_MembersInjector, and the presenter and analytics go through
 * BaseFragment_MembersInjector.
 */
package pl.zennolia.android.ui.section.recipes;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class RecipesFragment_MembersInjector implements MembersInjector<RecipesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecipesPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecipesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RecipesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new RecipesFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RecipesFragment instance) {
    // Statements run in order, and an exception from any provider stops injection there, so the
    // values after it stay unset on the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
