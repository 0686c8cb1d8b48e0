package pl.zennolia.android.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_MainActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.api.DeliveryService;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.PaymentRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListPresenter;
import pl.zennolia.android.ui.list.receipt.ReceiptListPresenter_Factory;
import pl.zennolia.android.ui.main.MainActivity;
import pl.zennolia.android.ui.main.MainActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CampaignsFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardNoneFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CategoriesFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_HomeFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionalFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ReceiptFragmentInject;
import pl.zennolia.android.ui.main.MainActivityModule_ReceiptListFragmentInject;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingFragmentInjector;
import pl.zennolia.android.ui.main.MainPresenter;
import pl.zennolia.android.ui.receipt.ReceiptFragment;
import pl.zennolia.android.ui.receipt.ReceiptPresenter;
import pl.zennolia.android.ui.receipt.ReceiptPresenter_Factory;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;

/**
 * Dagger component for the app. Nested classes read the outer Provider fields through
 * DaggerAppComponent.this, so a provider is asked for its value only when an injection runs, never
 * when a subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  /**
   * Activity-level subcomponent for MainActivity. Every fragment subcomponent below is an inner
   * class of it, so fragments can reach both the activity bindings and the app-wide providers.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.Factory>
        promotionalFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.Factory>
        campaignsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory> cardFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.Factory> cardNoneFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>
        clickAndCollectFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>
        shoppingListsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory> recipesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>
        brandsListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>
        promotionsListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>
        recipesListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>
        shoppingCartFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>
        categoriesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory> receiptFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory>
        receiptListFragmentSubcomponentFactoryProvider;

    /**
     * Each provider returns a new factory on every get(). Wrapping the factories in providers
     * delays creating them until a fragment of that type is actually injected.
     */
    private void initialize(final MainActivity mainActivity) {
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.promotionalFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.Factory get() {
              return new PromotionalFragmentSubcomponentFactory();
            }
          };
      this.campaignsFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.Factory get() {
              return new CampaignsFragmentSubcomponentFactory();
            }
          };
      this.cardFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory get() {
              return new CardFragmentSubcomponentFactory();
            }
          };
      this.cardNoneFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.Factory get() {
              return new CardNoneFragmentSubcomponentFactory();
            }
          };
      this.clickAndCollectFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory get() {
              return new MAM_CCFI_ClickAndCollectFragmentSubcomponentFactory();
            }
          };
      this.shoppingListsFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory get() {
              return new MAM_SFI_ShoppingListsFragmentSubcomponentFactory();
            }
          };
      this.recipesFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory get() {
              return new RecipesFragmentSubcomponentFactory();
            }
          };
      this.productListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory get() {
              return new MAM_PLFI_ProductListFragmentSubcomponentFactory();
            }
          };
      this.brandsListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory get() {
              return new MAM_BLFI_BrandsListFragmentSubcomponentFactory();
            }
          };
      this.promotionsListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory get() {
              return new MAM_PLFI_PromotionsListFragmentSubcomponentFactory();
            }
          };
      this.recipesListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory get() {
              return new MAM_RLFI_RecipesListFragmentSubcomponentFactory();
            }
          };
      this.shoppingCartFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory get() {
              return new MAM_SCFI_ShoppingCartFragmentSubcomponentFactory();
            }
          };
      this.categoriesFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory get() {
              return new MAM_CFI_CategoriesFragmentSubcomponentFactory();
            }
          };
      this.receiptFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory get() {
              return new ReceiptFragmentSubcomponentFactory();
            }
          };
      this.receiptListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory get() {
              return new ReceiptListFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Entry point used when MainActivity injects itself; all work happens in injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * FrikasBisRepository reaches presenters through a member setter rather than the constructor,
     * so it is not yet set while the presenter's constructor runs.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * The activity's own android injector is set first. Fragments attached to the activity are
     * injected through that injector, which is built from this subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is created here for this activity instance, and the analytics value is read
      // from the provider at this moment.
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Fragment subcomponent for ShoppingCartFragment. The fragment passed to the constructor is
     * not kept; it is only a required factory input.
     */
    private final class MAM_SCFI_ShoppingCartFragmentSubcomponentImpl
        implements MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
      private MAM_SCFI_ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

      /**
       * Returns a new repository on every call, so each presenter built here gets its own instance
       * wrapping the shared DeliveryService value.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * A new presenter is built on every call. The arguments must follow the parameter order of
       * ShoppingCartPresenter_Factory.newInstance.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter getShoppingCartPresenter() {
        return injectShoppingCartPresenter(
            pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
                DaggerAppComponent.this.providePaymentRepositoryProvider.get(),
                DaggerAppComponent.this.provideStoreRepositoryProvider.get(),
                getDatabaseAndNetworkDeliveryRepository()));
      }

      @Override
      public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
      }

      /**
       * Member injection runs after construction, because the base presenter field cannot be
       * passed to the constructor.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter injectShoppingCartPresenter(
          pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

    }

    /**
     * Creates the CategoriesFragment subcomponent. A null fragment fails checkNotNull with a
     * NullPointerException before any subcomponent is built.
     */
    private final class MAM_CFI_CategoriesFragmentSubcomponentFactory
        implements MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent create(
          CategoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_CFI_CategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent for CategoriesFragment. The fragment argument is only a required input
     * and is not stored.
     */
    private final class MAM_CFI_CategoriesFragmentSubcomponentImpl
        implements MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent {
      private MAM_CFI_CategoriesFragmentSubcomponentImpl(CategoriesFragment fragment) {}

      /**
       * Each call creates a separate repository instance; nothing here caches it between
       * injections.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * Argument order follows CategoriesPresenter_Factory.newInstance: click-and-collect
       * repository, then shopping cart repository, then delivery repository.
       */
      private pl.zennolia.android.ui.categories.fragment.CategoriesPresenter getCategoriesPresenter() {
        return injectCategoriesPresenter(
            pl.zennolia.android.ui.categories.fragment.CategoriesPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                getDatabaseAndNetworkDeliveryRepository()));
      }

      @Override
      public void inject(CategoriesFragment fragment) {
        injectCategoriesFragment(fragment);
      }

      private pl.zennolia.android.ui.categories.fragment.CategoriesPresenter injectCategoriesPresenter(
          pl.zennolia.android.ui.categories.fragment.CategoriesPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Re-injecting the same fragment replaces its presenter with a newly built one, because
       * getCategoriesPresenter never reuses an instance.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        // Uses the activity subcomponent's dispatching injector, so child fragments of this
        // fragment resolve through the same activity bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Creates the ReceiptFragment subcomponent. A null fragment fails checkNotNull with a
     * NullPointerException.
     */
    private final class ReceiptFragmentSubcomponentFactory
        implements MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent create(
          ReceiptFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReceiptFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent for ReceiptFragment. Its presenter depends only on the UserRepository
     * value plus the base presenter member.
     */
    private final class ReceiptFragmentSubcomponentImpl
        implements MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent {
      private ReceiptFragmentSubcomponentImpl(ReceiptFragment fragment) {}

      /**
       * A new ReceiptPresenter is built for each injection. The UserRepository value comes from
       * the provider at call time.
       */
      private ReceiptPresenter getReceiptPresenter() {
        return injectReceiptPresenter(ReceiptPresenter_Factory.newInstance(DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(ReceiptFragment fragment) {
        injectReceiptFragment(fragment);
      }

        /**
         * Sets the base presenter field after construction, in the same way as for every other
         * presenter in this component.
         */
        private ReceiptPresenter injectReceiptPresenter(ReceiptPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

      /**
       * The android injector is set before the presenter and analytics, matching the order used
       * for the other fragments and for the activity.
       */
      private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getReceiptPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Creates the ReceiptListFragment subcomponent. A null fragment fails checkNotNull with a
     * NullPointerException.
     */
    private final class ReceiptListFragmentSubcomponentFactory
        implements MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent create(
          ReceiptListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReceiptListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent for ReceiptListFragment. It uses the same UserRepository provider as
     * the receipt subcomponent.
     */
    private final class ReceiptListFragmentSubcomponentImpl
        implements MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent {
      private ReceiptListFragmentSubcomponentImpl(ReceiptListFragment fragment) {}

      /**
       * A new ReceiptListPresenter is built on each injection. It is not shared with
       * ReceiptFragment's presenter.
       */
      private ReceiptListPresenter getReceiptListPresenter() {
        return injectReceiptListPresenter(ReceiptListPresenter_Factory.newInstance(DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(ReceiptListFragment fragment) {
        injectReceiptListFragment(fragment);
      }

        private ReceiptListPresenter injectReceiptListPresenter(ReceiptListPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

      /**
       * Same steps as the other fragments: the dispatching injector from the activity
       * subcomponent, then a new presenter, then analytics.
       */
      private ReceiptListFragment injectReceiptListFragment(ReceiptListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getReceiptListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }
  }

}
