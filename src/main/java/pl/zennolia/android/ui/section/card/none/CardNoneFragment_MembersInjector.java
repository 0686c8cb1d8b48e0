/*
 * Injects a CardNoneFragment's fields once the fragment exists: the dispatching Android injector,
 * a CardNonePresenter and the analytics service. The providers are stored at construction, and
 * values are requested from them only when injectMembers runs, once per field per call.
 */
package pl.zennolia.android.ui.section.card.none;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class CardNoneFragment_MembersInjector implements MembersInjector<CardNoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CardNonePresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CardNoneFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardNonePresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CardNoneFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardNonePresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CardNoneFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CardNoneFragment instance) {
    // The three assignments run in sequence, so if a provider throws, the fields after it stay
    // unassigned. The presenter passed through the base-fragment helper is a CardNonePresenter for
    // this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
