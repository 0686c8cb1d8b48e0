/*
 * Fills the three injectable fields of a RecipesListFragment: the Android injector, the presenter
 * and the analytics service. injectMembers asks each stored provider for a value and passes it to
 * a static setter in DaggerFragment_MembersInjector or BaseFragment_MembersInjector. Whether the
 * fragment receives a shared or a new presenter depends on how the supplied provider is scoped,
 * not on this class.
 */
package pl.zennolia.android.ui.list.recipes.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class RecipesListFragment_MembersInjector implements MembersInjector<RecipesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecipesListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecipesListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor and calls none of the providers, so no dependency is built
   * until injectMembers runs.
   */
  public static MembersInjector<RecipesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new RecipesListFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RecipesListFragment instance) {
    // Fields are set in this order: injector, presenter, analytics. Each get() runs at this point,
    // so if a provider throws, the fields before it are already set and the ones after it are left
    // untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
