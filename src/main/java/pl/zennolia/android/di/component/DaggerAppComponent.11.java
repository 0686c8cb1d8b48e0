package pl.zennolia.android.di.component;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_CampaignDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_CatalogsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_CategoriesActivityInjector;
import pl.zennolia.android.di.module.AppModule_CodeScannerActivityInjector;
import pl.zennolia.android.di.module.AppModule_CouponDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_SearchActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListMembersActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.api.DeliveryService;
import pl.zennolia.android.service.repository.CatalogsRepository;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_CategoriesFragmentInjector;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.categories.CategoriesPresenter;
import pl.zennolia.android.ui.categories.CategoriesPresenter_Factory;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.codescanner.CodeScannerActivity;
import pl.zennolia.android.ui.codescanner.CodeScannerPresenter;
import pl.zennolia.android.ui.codescanner.CodeScannerPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity;
import pl.zennolia.android.ui.details.coupon.CouponDetailsPresenter;
import pl.zennolia.android.ui.details.coupon.CouponDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersPresenter;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersPresenter_Factory;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.catalogs.CatalogsListPresenter;
import pl.zennolia.android.ui.list.catalogs.CatalogsListPresenter_Factory;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.search.SearchPresenter;
import pl.zennolia.android.ui.search.SearchPresenter_Factory;

/**
 * Root component. Each nested subcomponent is a non-static inner class that reads the shared
 * providers through DaggerAppComponent.this, so every subcomponent keeps a reference to this
 * instance and sees the same provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<CatalogsRepository> provideCatalogsRepositoryProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Injector for CategoriesActivity. Unlike the other activity injectors, it owns providers for
   * two fragment subcomponent factories, so CategoriesFragment and ClickAndCollectFragment can
   * only be injected through this activity's injector.
   */
  private final class CategoriesActivitySubcomponentImpl
      implements AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent {
    private Provider<CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>
        categoriesFragmentSubcomponentFactoryProvider;

    private Provider<CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>
        clickAndCollectFragmentSubcomponentFactoryProvider;

    private CategoriesActivitySubcomponentImpl(CategoriesActivity activity) {
      initialize(activity);
    }

    /**
     * A new dispatching injector is built on every call. The second map is empty, so lookups
     * depend only on the first, class-keyed map. Fragments hosted by CategoriesActivity use this
     * injector rather than the root one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter is created on every call, so each injected activity gets its own instance.
     */
    private CategoriesPresenter getCategoriesPresenter() {
      return injectCategoriesPresenter(CategoriesPresenter_Factory.newInstance());
    }

    /**
     * The unchecked warning is suppressed only for this method, where the two factory providers
     * are assigned. It runs once, from the constructor. The activity argument is not stored.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesActivity activity) {
      // Each get() returns a new factory. No factory instance is cached or shared.
      this.categoriesFragmentSubcomponentFactoryProvider =
          new Provider<CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>() {
            @Override
            public CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory get() {
              return new CAM_CFI_CategoriesFragmentSubcomponentFactory();
            }
          };
      this.clickAndCollectFragmentSubcomponentFactoryProvider =
          new Provider<CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>() {
            @Override
            public CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory get() {
              return new CAM_CCFI_ClickAndCollectFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(CategoriesActivity activity) {
      injectCategoriesActivity(activity);
    }

    /**
     * The FrikasBisRepository is set after construction, so it is not available inside the
     * presenter constructor.
     */
    private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * The presenter is fully built, including its FrikasBisRepository, before it is handed to the
     * activity.
     */
    private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * This is an inner class of the activity injector, so a fragment injected here reads its
     * dispatching injector from CategoriesActivitySubcomponentImpl.this. It does not use the root
     * component's injector.
     */
    private final class CAM_CFI_CategoriesFragmentSubcomponentImpl
        implements CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent {
      /**
       * The fragment is not stored. It is only checked for null by the factory before this
       * constructor runs.
       */
      private CAM_CFI_CategoriesFragmentSubcomponentImpl(CategoriesFragment fragment) {}

      /**
       * A new repository is created on every call around the shared DeliveryService provider, so
       * two fragment injections never share this repository.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * This is the fragment-package CategoriesPresenter, not the imported activity one. Both have
       * the same simple name, so the full name is needed here.
       */
      private pl.zennolia.android.ui.categories.fragment.CategoriesPresenter getCategoriesPresenter() {
        // The arguments follow the factory's parameter order: click-and-collect repository,
        // shopping cart repository, then delivery repository. Reordering them breaks the call.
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

      /**
       * This method has the same name as the outer injectCategoriesPresenter. The fully qualified
       * parameter type makes it a separate method for the fragment presenter.
       */
      private pl.zennolia.android.ui.categories.fragment.CategoriesPresenter injectCategoriesPresenter(
          pl.zennolia.android.ui.categories.fragment.CategoriesPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * The fragment takes the hosting activity's dispatching injector, so any children it injects
       * resolve through CategoriesActivity's map.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CategoriesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class CAM_CFI_CategoriesFragmentSubcomponentFactory
        implements CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory {
      @Override
      public CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent create(
          CategoriesFragment fragment) {
        // A null fragment throws here, so a subcomponent is never created for null.
        Preconditions.checkNotNull(fragment);
        return new CAM_CFI_CategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This works like the categories fragment injector but builds a ClickAndCollectPresenter. It
     * shares the same activity-level dispatching injector.
     */
    private final class CAM_CCFI_ClickAndCollectFragmentSubcomponentImpl
        implements CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      private CAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {}

      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
        // The arguments follow the factory's parameter order: shopping cart repository first, then
        // click-and-collect repository. This is the reverse of the categories fragment presenter.
        return injectClickAndCollectPresenter(
            pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter_Factory.newInstance(
                DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
                DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get()));
      }

      @Override
      public void inject(ClickAndCollectFragment fragment) {
        injectClickAndCollectFragment(fragment);
      }

      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter injectClickAndCollectPresenter(
          pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * The order matches the other fragment injectors: android injector, then a fully built
       * presenter, then analytics.
       */
      private ClickAndCollectFragment injectClickAndCollectFragment(
          ClickAndCollectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CategoriesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getClickAndCollectPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    private final class CAM_CCFI_ClickAndCollectFragmentSubcomponentFactory
        implements CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory {
      @Override
      public CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent create(
          ClickAndCollectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Entry point used to inject a CategoriesActivity. Each create call returns a new subcomponent
   * with its own fragment factory providers.
   */
  private final class CategoriesActivitySubcomponentFactory
      implements AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory {
    @Override
    public AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent create(
        CategoriesActivity activity) {
      // A null activity fails here, before initialize runs.
      Preconditions.checkNotNull(activity);
      return new CategoriesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for CatalogsListActivity. It uses the root component's dispatching injector, so it
   * owns no child factories.
   */
  private final class CatalogsListActivitySubcomponentImpl
      implements AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent {
    private CatalogsListActivitySubcomponentImpl(CatalogsListActivity activity) {}

    /**
     * A new presenter is built on every injection, wrapping the shared catalogs repository
     * provider.
     */
    private CatalogsListPresenter getCatalogsListPresenter() {
      return injectCatalogsListPresenter(
          CatalogsListPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideCatalogsRepositoryProvider.get()));
    }

    @Override
    public void inject(CatalogsListActivity activity) {
      injectCatalogsListActivity(activity);
    }

    private CatalogsListPresenter injectCatalogsListPresenter(CatalogsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * The android injector comes from DaggerAppComponent.this, not from a per-activity map.
     */
    private CatalogsListActivity injectCatalogsListActivity(CatalogsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCatalogsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CatalogsListActivitySubcomponentFactory
      implements AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory {
    @Override
    public AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent create(
        CatalogsListActivity activity) {
      // A null activity throws here, and no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new CatalogsListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for CodeScannerActivity. Its presenter takes no constructor arguments and gets only
   * the FrikasBisRepository.
   */
  private final class CodeScannerActivitySubcomponentImpl
      implements AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent {
    private CodeScannerActivitySubcomponentImpl(CodeScannerActivity activity) {}

    /**
     * A new presenter is created for each injection.
     */
    private CodeScannerPresenter getCodeScannerPresenter() {
      return injectCodeScannerPresenter(CodeScannerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CodeScannerActivity activity) {
      injectCodeScannerActivity(activity);
    }

    private CodeScannerPresenter injectCodeScannerPresenter(CodeScannerPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private CodeScannerActivity injectCodeScannerActivity(CodeScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCodeScannerPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CodeScannerActivitySubcomponentFactory
      implements AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory {
    @Override
    public AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent create(
        CodeScannerActivity activity) {
      // A null activity throws here, and no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new CodeScannerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for SearchActivity. Its presenter takes no constructor arguments and gets only the
   * FrikasBisRepository.
   */
  private final class SearchActivitySubcomponentImpl
      implements AppModule_SearchActivityInjector.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {}

    /**
     * A new presenter is created for each injection.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentFactory
      implements AppModule_SearchActivityInjector.SearchActivitySubcomponent.Factory {
    @Override
    public AppModule_SearchActivityInjector.SearchActivitySubcomponent create(
        SearchActivity activity) {
      // A null activity throws here, and no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for CampaignDetailsActivity. Its presenter is built with the user repository.
   */
  private final class CampaignDetailsActivitySubcomponentImpl
      implements AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent {
    private CampaignDetailsActivitySubcomponentImpl(CampaignDetailsActivity activity) {}

    /**
     * A new presenter is created for each injection, wrapping the shared user repository provider.
     */
    private CampaignDetailsPresenter getCampaignDetailsPresenter() {
      return injectCampaignDetailsPresenter(
          CampaignDetailsPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(CampaignDetailsActivity activity) {
      injectCampaignDetailsActivity(activity);
    }

    private CampaignDetailsPresenter injectCampaignDetailsPresenter(
        CampaignDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private CampaignDetailsActivity injectCampaignDetailsActivity(CampaignDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCampaignDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CampaignDetailsActivitySubcomponentFactory
      implements AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent create(
        CampaignDetailsActivity activity) {
      // A null activity throws here, and no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new CampaignDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for CouponDetailsActivity. Its presenter takes no constructor arguments.
   */
  private final class CouponDetailsActivitySubcomponentImpl
      implements AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent {
    private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivity activity) {}

    /**
     * A new presenter is created for each injection.
     */
    private CouponDetailsPresenter getCouponDetailsPresenter() {
      return injectCouponDetailsPresenter(CouponDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CouponDetailsActivity activity) {
      injectCouponDetailsActivity(activity);
    }

    private CouponDetailsPresenter injectCouponDetailsPresenter(CouponDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCouponDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CouponDetailsActivitySubcomponentFactory
      implements AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent create(
        CouponDetailsActivity activity) {
      // A null activity throws here, and no subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new CouponDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for ShoppingListMembersActivity. Its presenter is built with the user repository,
   * like the campaign details presenter.
   */
  private final class ShoppingListMembersActivitySubcomponentImpl
      implements AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent {
    private ShoppingListMembersActivitySubcomponentImpl(ShoppingListMembersActivity activity) {}

    /**
     * A new presenter is created on every call, wrapping the shared user repository provider.
     */
    private ShoppingListMembersPresenter getShoppingListMembersPresenter() {
      return injectShoppingListMembersPresenter(
          ShoppingListMembersPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(ShoppingListMembersActivity activity) {
      injectShoppingListMembersActivity(activity);
    }

    /**
     * As with the other presenters, the FrikasBisRepository is set after construction and is not
     * available to the constructor.
     */
    private ShoppingListMembersPresenter injectShoppingListMembersPresenter(
        ShoppingListMembersPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }
  }
}
