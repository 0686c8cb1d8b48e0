/*
 * Gives Dagger an Analytics instance by calling AnalyticsModule.provideAnalytics with a Context
 * from the provider. Each get looks up the context and calls the module again, so any sharing of
 * instances depends on the module or a scope.
 */
package pl.zennolia.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  /**
   * The Context arrives through a Provider, so it is resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * Checks the module's result, so a null Analytics throws a NullPointerException at once instead
   * of reaching the injection site.
   */
  public static Analytics provideAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
