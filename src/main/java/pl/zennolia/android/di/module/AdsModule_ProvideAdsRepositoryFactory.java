/*
 * Supplies AdsRepository to Dagger by calling AdsModule.provideAdsRepository with a Context taken
 * from the provider. Nothing is cached: each get pulls the context again and goes through the
 * static provideAdsRepository.
 */
package pl.zennolia.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.AdsRepository;

public final class AdsModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAdsRepositoryFactory(AdsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(module, contextProvider.get());
  }

  public static AdsModule_ProvideAdsRepositoryFactory create(AdsModule module, Provider<Context> contextProvider) {
    return new AdsModule_ProvideAdsRepositoryFactory(module, contextProvider);
  }

  /**
   * A null from the module fails here with a NullPointerException that carries this message,
   * rather than being injected and failing later.
   */
  public static AdsRepository provideAdsRepository(AdsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAdsRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
