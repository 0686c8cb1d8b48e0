package pl.zennolia.android.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_AddInvoiceDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_OnboardingActivityInjector;
import pl.zennolia.android.di.module.AppModule_PackingMethodActivityInjector;
import pl.zennolia.android.di.module.AppModule_SplashActivityInjector;
import pl.zennolia.android.di.module.AppModule_VerifyAccountActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsPresenter;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsPresenter_Factory;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.onboarding.OnboardingActivity;
import pl.zennolia.android.ui.onboarding.OnboardingPresenter;
import pl.zennolia.android.ui.onboarding.OnboardingPresenter_Factory;
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity;
import pl.zennolia.android.ui.packingmethod.PackingMethodPresenter;
import pl.zennolia.android.ui.packingmethod.PackingMethodPresenter_Factory;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.splash.SplashPresenter;
import pl.zennolia.android.ui.splash.SplashPresenter_Factory;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountPresenter;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountPresenter_Factory;

/**
 * Holds one provider per shared dependency. Every activity subcomponent below reads these fields
 * when its inject method runs, so they must be set before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  /**
   * Supplies FrikasBisRepository despite the field name. Every presenter base takes its value
   * through BasePresenter_MembersInjector.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Injects a VerifyAccountActivity. The activity passed to the constructor is not kept, so
   * injection depends only on the outer providers.
   */
  private final class VerifyAccountActivitySubcomponentImpl implements AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent {
    private VerifyAccountActivitySubcomponentImpl(VerifyAccountActivity verifyAccountActivity) {
    }

    private VerifyAccountPresenter getVerifyAccountPresenter() {
      // Builds a new presenter on every call, so each injected activity gets its own instance. The
      // user repository goes in through the constructor, and the base-class repository is set only
      // afterwards.
      return injectVerifyAccountPresenter(VerifyAccountPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    /**
     * Runs after construction, so the presenter constructor cannot rely on the FrikasBisRepository
     * field yet.
     */
    private VerifyAccountPresenter injectVerifyAccountPresenter(VerifyAccountPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the base activity fields in a fixed sequence: the android injector, then a fresh
     * presenter, then analytics. Any one of these may still be unset while an earlier setter runs.
     */
    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getVerifyAccountPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Hands out a new subcomponent per activity instance. No subcomponent is cached or reused.
   */
  private final class VerifyAccountActivitySubcomponentFactory implements AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.Factory {
    @Override
    public AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent create(VerifyAccountActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new VerifyAccountActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the verify-account subcomponent, but its presenter needs nothing in its
   * constructor.
   */
  private final class OnboardingActivitySubcomponentImpl implements AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent {
    private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {
    }

    private OnboardingPresenter getOnboardingPresenter() {
      // Takes no constructor arguments. Its only dependency, FrikasBisRepository, arrives through
      // member injection below.
      return injectOnboardingPresenter(OnboardingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class OnboardingActivitySubcomponentFactory implements AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory {
    @Override
    public AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects a SplashActivity with a presenter built around the user repository.
   */
  private final class SplashActivitySubcomponentImpl implements AppModule_SplashActivityInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    private SplashPresenter getSplashPresenter() {
      // Each call to get on the provider happens per injection. Whether splash and verify-account
      // share one UserRepository depends on how that provider is scoped.
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements AppModule_SplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public AppModule_SplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects an AddInvoiceDetailsActivity with a presenter built around the shopping cart
   * repository.
   */
  private final class AddInvoiceDetailsActivitySubcomponentImpl implements AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent {
    private AddInvoiceDetailsActivitySubcomponentImpl(
        AddInvoiceDetailsActivity addInvoiceDetailsActivity) {
    }

    private AddInvoiceDetailsPresenter getAddInvoiceDetailsPresenter() {
      return injectAddInvoiceDetailsPresenter(AddInvoiceDetailsPresenter_Factory.newInstance(provideShoppingCartRepositoryProvider.get()));
    }

    @Override
    public void inject(AddInvoiceDetailsActivity activity) {
      injectAddInvoiceDetailsActivity(activity);
    }

    private AddInvoiceDetailsPresenter injectAddInvoiceDetailsPresenter(
        AddInvoiceDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private AddInvoiceDetailsActivity injectAddInvoiceDetailsActivity(
        AddInvoiceDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getAddInvoiceDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class AddInvoiceDetailsActivitySubcomponentFactory implements AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent create(AddInvoiceDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddInvoiceDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects a PackingMethodActivity. It is the only presenter here that takes two repositories in
   * its constructor.
   */
  private final class PackingMethodActivitySubcomponentImpl implements AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent {
    private PackingMethodActivitySubcomponentImpl(PackingMethodActivity packingMethodActivity) {
    }

    private PackingMethodPresenter getPackingMethodPresenter() {
      // The argument order must match the PackingMethodPresenter constructor: click-and-collect
      // first, then shopping cart.
      return injectPackingMethodPresenter(PackingMethodPresenter_Factory.newInstance(provideClickAndCollectRepositoryProvider.get(), provideShoppingCartRepositoryProvider.get()));
    }

    @Override
    public void inject(PackingMethodActivity activity) {
      injectPackingMethodActivity(activity);
    }

    private PackingMethodPresenter injectPackingMethodPresenter(PackingMethodPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private PackingMethodActivity injectPackingMethodActivity(PackingMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPackingMethodPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class PackingMethodActivitySubcomponentFactory implements AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory {
    @Override
    public AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent create(PackingMethodActivity activity) {
      // A null activity throws NullPointerException here, as in the other factories.
      Preconditions.checkNotNull(activity);
      return new PackingMethodActivitySubcomponentImpl(activity);
    }
  }
}
