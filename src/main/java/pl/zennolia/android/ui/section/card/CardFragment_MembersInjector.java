/*
 * Fills the injectable fields of a CardFragment after the fragment exists: the Android injector,
 * its presenter and the analytics service. The three providers are kept from construction, and
 * they are only read inside injectMembers, one get() per field on each call.
 */
package pl.zennolia.android.ui.section.card;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CardPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CardFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CardFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // Each get() may return a new object or a shared one, depending on how the provider is bound.
    // The assignments run in sequence, so if a provider throws, the fields after it stay
    // unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
