package pl.zennolia.android.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_LoginActivityInjector;
import pl.zennolia.android.di.module.AppModule_MainActivityInjector;
import pl.zennolia.android.di.module.AppModule_RegisterActivityInjector;
import pl.zennolia.android.di.module.AppModule_RegisterTermsActivityInjector;
import pl.zennolia.android.di.module.AppModule_StoreDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_StoreListActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.login.LoginActivity;
import pl.zennolia.android.ui.login.LoginPresenter;
import pl.zennolia.android.ui.login.LoginPresenter_Factory;
import pl.zennolia.android.ui.main.MainActivity;
import pl.zennolia.android.ui.main.MainActivityModule_CampaignsFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardNoneFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_HomeFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionalFragmentInjector;
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.RegisterPresenter;
import pl.zennolia.android.ui.register.RegisterPresenter_Factory;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsPresenter;
import pl.zennolia.android.ui.register.terms.RegisterTermsPresenter_Factory;
import pl.zennolia.android.ui.section.campaign.CampaignsFragment;
import pl.zennolia.android.ui.section.campaign.CampaignsPresenter;
import pl.zennolia.android.ui.section.campaign.CampaignsPresenter_Factory;
import pl.zennolia.android.ui.section.card.CardFragment;
import pl.zennolia.android.ui.section.card.CardPresenter;
import pl.zennolia.android.ui.section.card.CardPresenter_Factory;
import pl.zennolia.android.ui.section.card.none.CardNoneFragment;
import pl.zennolia.android.ui.section.home.HomeFragment;
import pl.zennolia.android.ui.section.home.HomePresenter;
import pl.zennolia.android.ui.section.home.HomePresenter_Factory;
import pl.zennolia.android.ui.section.promotional.PromotionalFragment;
import pl.zennolia.android.ui.section.promotional.PromotionalPresenter;
import pl.zennolia.android.ui.section.promotional.PromotionalPresenter_Factory;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsPresenter;
import pl.zennolia.android.ui.store.details.StoreDetailsPresenter_Factory;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.store.list.StoreListPresenter;
import pl.zennolia.android.ui.store.list.StoreListPresenter_Factory;

/**
 * Root component. Each screen gets its own subcomponent, built through a Factory that rejects a
 * null screen, and each inject call fills the screen's fields. Presenters are never shared: every
 * inject call builds a new one, so two instances of the same screen get two presenters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject call below reads this provider, so it must be set before any screen is injected.
   * Each get() is a separate request, and whether calls return the same object depends on how the
   * binding is declared.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<SectionsRepository> provideSectionsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Holds the subcomponent factories for the fragments hosted in MainActivity. Fragments of that
   * activity are resolved through this subcomponent's dispatching injector, not the
   * application-level one.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Preconditions.checkNotNull throws NullPointerException on a null fragment, so a subcomponent
     * is never created without a target.
     */
    private final class CardNoneFragmentSubcomponentFactory
        implements MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent create(
          CardNoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardNoneFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects CardFragment. Its presenter needs five repositories, more than any other screen
     * here.
     */
    private final class CardFragmentSubcomponentImpl
        implements MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent {
      /**
       * The fragment is only checked for null by the factory and is not kept; injection happens
       * later through inject().
       */
      private CardFragmentSubcomponentImpl(CardFragment fragment) {}

      /**
       * Builds a new CardPresenter on every call. The FrikasBisRepository provider is read twice
       * for one presenter: once here for the constructor and once more in injectCardPresenter.
       */
      private CardPresenter getCardPresenter() {
        return injectCardPresenter(
            CardPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                DaggerAppComponent.this.provideSectionsRepositoryProvider.get(),
                DaggerAppComponent.this.provideUserRepositoryProvider.get(),
                DaggerAppComponent.this.provideFriendsRepositoryProvider.get()));
      }

      @Override
      public void inject(CardFragment fragment) {
        injectCardFragment(fragment);
      }

      /**
       * Member injection runs after the constructor, so the FrikasBisRepository field from the
       * base presenter is not yet set while the constructor runs.
       */
      private CardPresenter injectCardPresenter(CardPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * The android injector is set first, so fragments nested inside this one can resolve their
       * own injection. The presenter and analytics follow.
       */
      private CardFragment injectCardFragment(CardFragment instance) {
        // Uses the enclosing MainActivity subcomponent's injector, which is what ties child
        // fragments to the activity's graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCardPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class CardFragmentSubcomponentFactory
        implements MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent create(
          CardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects CampaignsFragment. Its presenter takes only the user repository through its
     * constructor.
     */
    private final class CampaignsFragmentSubcomponentImpl
        implements MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent {
      private CampaignsFragmentSubcomponentImpl(CampaignsFragment fragment) {}

      private CampaignsPresenter getCampaignsPresenter() {
        return injectCampaignsPresenter(
            CampaignsPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(CampaignsFragment fragment) {
        injectCampaignsFragment(fragment);
      }

      private CampaignsPresenter injectCampaignsPresenter(CampaignsPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCampaignsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class CampaignsFragmentSubcomponentFactory
        implements MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent create(
          CampaignsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CampaignsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects PromotionalFragment. Its four constructor repositories are the same as
     * HomeFragment's, in the same order.
     */
    private final class PromotionalFragmentSubcomponentImpl
        implements MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent {
      private PromotionalFragmentSubcomponentImpl(PromotionalFragment fragment) {}

      private PromotionalPresenter getPromotionalPresenter() {
        return injectPromotionalPresenter(
            PromotionalPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                DaggerAppComponent.this.provideSectionsRepositoryProvider.get(),
                DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(PromotionalFragment fragment) {
        injectPromotionalFragment(fragment);
      }

      private PromotionalPresenter injectPromotionalPresenter(PromotionalPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      private PromotionalFragment injectPromotionalFragment(PromotionalFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getPromotionalPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class PromotionalFragmentSubcomponentFactory
        implements MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent create(
          PromotionalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PromotionalFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HomeFragment. Its presenter is built and member-injected the same way as
     * PromotionalPresenter.
     */
    private final class HomeFragmentSubcomponentImpl
        implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

      private HomePresenter getHomePresenter() {
        return injectHomePresenter(
            HomePresenter_Factory.newInstance(
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                DaggerAppComponent.this.provideSectionsRepositoryProvider.get(),
                DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomePresenter injectHomePresenter(HomePresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Creates the MainActivity subcomponent. A null activity fails fast with NullPointerException
   * instead of producing an unusable subcomponent.
   */
  private final class MainActivitySubcomponentFactory
      implements AppModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects StoreDetailsActivity. Its presenter gets the user and shopping-cart repositories, in
   * that order, matching the factory's parameter order.
   */
  private final class StoreDetailsActivitySubcomponentImpl
      implements AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent {
    private StoreDetailsActivitySubcomponentImpl(StoreDetailsActivity activity) {}

    private StoreDetailsPresenter getStoreDetailsPresenter() {
      return injectStoreDetailsPresenter(
          StoreDetailsPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideUserRepositoryProvider.get(),
              DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get()));
    }

    @Override
    public void inject(StoreDetailsActivity activity) {
      injectStoreDetailsActivity(activity);
    }

    private StoreDetailsPresenter injectStoreDetailsPresenter(StoreDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity instance) {
      // Activities take the application-level dispatching injector. Fragments take the one from
      // their activity's subcomponent instead.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getStoreDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class StoreDetailsActivitySubcomponentFactory
      implements AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent create(
        StoreDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class StoreListActivitySubcomponentImpl
      implements AppModule_StoreListActivityInjector.StoreListActivitySubcomponent {
    private StoreListActivitySubcomponentImpl(StoreListActivity activity) {}

    /**
     * StoreListPresenter is the only presenter here that uses StoreRepository.
     */
    private StoreListPresenter getStoreListPresenter() {
      return injectStoreListPresenter(
          StoreListPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideStoreRepositoryProvider.get()));
    }

    @Override
    public void inject(StoreListActivity activity) {
      injectStoreListActivity(activity);
    }

    private StoreListPresenter injectStoreListPresenter(StoreListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getStoreListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class StoreListActivitySubcomponentFactory
      implements AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.Factory {
    @Override
    public AppModule_StoreListActivityInjector.StoreListActivitySubcomponent create(
        StoreListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreListActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterTermsActivitySubcomponentImpl
      implements AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent {
    private RegisterTermsActivitySubcomponentImpl(RegisterTermsActivity activity) {}

    private RegisterTermsPresenter getRegisterTermsPresenter() {
      return injectRegisterTermsPresenter(
          RegisterTermsPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(RegisterTermsActivity activity) {
      injectRegisterTermsActivity(activity);
    }

    private RegisterTermsPresenter injectRegisterTermsPresenter(RegisterTermsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private RegisterTermsActivity injectRegisterTermsActivity(RegisterTermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterTermsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class RegisterTermsActivitySubcomponentFactory
      implements AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.Factory {
    @Override
    public AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent create(
        RegisterTermsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterTermsActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterActivitySubcomponentImpl
      implements AppModule_RegisterActivityInjector.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {}

    private RegisterPresenter getRegisterPresenter() {
      // RegisterPresenter has no constructor dependencies. Its only injected value is the
      // FrikasBisRepository field set by member injection.
      return injectRegisterPresenter(RegisterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentFactory
      implements AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.Factory {
    @Override
    public AppModule_RegisterActivityInjector.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects LoginActivity: the android injector first, then a new LoginPresenter built from the
   * user repository, then analytics.
   */
  private final class LoginActivitySubcomponentImpl
      implements AppModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(
          LoginPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null LoginActivity with NullPointerException before any subcomponent exists.
   */
  private final class LoginActivitySubcomponentFactory
      implements AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public AppModule_LoginActivityInjector.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }
}
