package pl.zennolia.android.di.component;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AdsModule;
import pl.zennolia.android.di.module.AdsModule_ProvideAdsRepositoryFactory;
import pl.zennolia.android.di.module.AnalyticsModule;
import pl.zennolia.android.di.module.AnalyticsModule_ProvideAnalyticsFactory;
import pl.zennolia.android.di.module.AppModule_AddInvoiceDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_BrandDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_BrandsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_CampaignDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_CatalogsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_CategoriesActivityInjector;
import pl.zennolia.android.di.module.AppModule_ClickCollectActivityInjector;
import pl.zennolia.android.di.module.AppModule_CodeScannerActivityInjector;
import pl.zennolia.android.di.module.AppModule_CouponDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_DeliveryFormAddressActivityInjector;
import pl.zennolia.android.di.module.AppModule_FrikasProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_JajkomatCampaignDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_JajkomatProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_LoginActivityInjector;
import pl.zennolia.android.di.module.AppModule_MainActivityInjector;
import pl.zennolia.android.di.module.AppModule_MediaPlayerActivityInjector;
import pl.zennolia.android.di.module.AppModule_NotificationsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_OnboardingActivityInjector;
import pl.zennolia.android.di.module.AppModule_OrderPickupActivityInjector;
import pl.zennolia.android.di.module.AppModule_PackingMethodActivityInjector;
import pl.zennolia.android.di.module.AppModule_PhotoZoomActivityInjector;
import pl.zennolia.android.di.module.AppModule_PlainTextActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProductListActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProfileActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProfileTermsActivityInjector;
import pl.zennolia.android.di.module.AppModule_PromotionDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_PromotionsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_QuestionActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipeDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipesFiltersActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipesListActivityInjector;
import pl.zennolia.android.di.module.AppModule_RegisterActivityInjector;
import pl.zennolia.android.di.module.AppModule_RegisterTermsActivityInjector;
import pl.zennolia.android.di.module.AppModule_SearchActivityInjector;
import pl.zennolia.android.di.module.AppModule_SelectPaymentActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingCartActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListMembersActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListsActivityInjector;
import pl.zennolia.android.di.module.AppModule_SplashActivityInjector;
import pl.zennolia.android.di.module.AppModule_StoreDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_StoreListActivityInjector;
import pl.zennolia.android.di.module.AppModule_VerifyAccountActivityInjector;
import pl.zennolia.android.di.module.AppModule_VerifyLoyaltyCardActivityInjector;
import pl.zennolia.android.di.module.AppModule_WebViewActivityInjector;
import pl.zennolia.android.di.module.AppModule_WinesActivityInjector;
import pl.zennolia.android.di.module.NetworkModule;
import pl.zennolia.android.di.module.NetworkModule_ProvideBannersRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideBannersServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideBrandsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideBrandsServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideCatalogsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideCatalogsServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideClickAndCollectRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideClickAndCollectServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideDeliveryServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideFriendsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideFrikasBisServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideGsonFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideNotificationsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideNotificationsServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideOkHttpClientFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvidePaymentRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvidePaymentServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideProductsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideProductsServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideRecipesRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideRecipesServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideRetrofitFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideSectionsRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideSectionsServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideShoppingCartRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideStoreRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideStoreServiceFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideUserRepositoryFactory;
import pl.zennolia.android.di.module.NetworkModule_ProvideUserServiceFactory;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository_Factory;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository_Factory;

/**
 * This component holds one Provider per binding and wires them together in initialize. Providers
 * wrapped in DoubleCheck keep one instance for the component's lifetime, while the activity
 * factory providers make a new object on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each activity factory field below is filled in initialize with a provider that returns a new
   * factory on every get().
   */
  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  /**
   * This holds the Context given when the component was built, the same object for the component's
   * whole life.
   */
  private Provider<Context> contextProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  /**
   * This is cached once per component. The notifications service inside it is shared with the
   * notifications repository provider.
   */
  private Provider<DatabaseAndNetworkNotificationsRepository> databaseAndNetworkNotificationsRepositoryProvider;

  /**
   * This is cached once per component and built without any other dependency.
   */
  private Provider<DatabaseShoppingCartRepository> databaseShoppingCartRepositoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory> marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory> notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory> orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory> packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory> photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory> plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory> promotionDetailsActivitySubcomponentFactoryProvider;

  /**
   * This fills every provider field in dependency order. It runs before any binding is requested,
   * because the providers only capture one another here and build nothing yet. The modules passed
   * in are the ones whose provide methods back the factories below, so networkModule serves all
   * network bindings.
   */
  private void initialize(final AdsModule adsModule, final AnalyticsModule analyticsModule, final NetworkModule networkModule, final Context contextParam) {
    // The per-activity factory providers are plain anonymous Providers with no DoubleCheck. Every
    // get() therefore makes a fresh factory object, and nothing is cached. Each anonymous class
    // also holds a reference to this component. Their order among themselves does not matter,
    // because none reads another field.
    this.packingMethodActivitySubcomponentFactoryProvider = new Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory get() {
        // A new factory is made on each call. Callers must not count on getting the same factory
        // object back twice.
        return new PackingMethodActivitySubcomponentFactory();
      }
    };
    this.addInvoiceDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory get() {
        return new AddInvoiceDetailsActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<AppModule_SplashActivityInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SplashActivityInjector.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.verifyAccountActivitySubcomponentFactoryProvider = new Provider<AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.Factory>() {
      @Override
      public AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.Factory get() {
        return new VerifyAccountActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.Factory>() {
      @Override
      public AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.registerTermsActivitySubcomponentFactoryProvider = new Provider<AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.Factory get() {
        return new RegisterTermsActivitySubcomponentFactory();
      }
    };
    this.storeListActivitySubcomponentFactoryProvider = new Provider<AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.Factory get() {
        return new StoreListActivitySubcomponentFactory();
      }
    };
    this.storeDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory get() {
        return new StoreDetailsActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public AppModule_MainActivityInjector.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.marketingConsentsActivitySubcomponentFactoryProvider = new Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory get() {
        return new MarketingConsentsActivitySubcomponentFactory();
      }
    };
    this.mediaPlayerActivitySubcomponentFactoryProvider = new Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory>() {
      @Override
      public AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory get() {
        return new MediaPlayerActivitySubcomponentFactory();
      }
    };
    this.verifyLoyaltyCardActivitySubcomponentFactoryProvider = new Provider<AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.Factory>() {
      @Override
      public AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.Factory get() {
        return new VerifyLoyaltyCardActivitySubcomponentFactory();
      }
    };
    this.productListActivitySubcomponentFactoryProvider = new Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory get() {
        return new ProductListActivitySubcomponentFactory();
      }
    };
    this.productDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory get() {
        return new ProductDetailsActivitySubcomponentFactory();
      }
    };
    this.frikasProductDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory get() {
        return new FrikasProductDetailsActivitySubcomponentFactory();
      }
    };
    this.promotionsListActivitySubcomponentFactoryProvider = new Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory get() {
        return new PromotionsListActivitySubcomponentFactory();
      }
    };
    this.promotionDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory get() {
        return new PromotionDetailsActivitySubcomponentFactory();
      }
    };
    this.recipeDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.Factory get() {
        return new RecipeDetailsActivitySubcomponentFactory();
      }
    };
    this.recipesListActivitySubcomponentFactoryProvider = new Provider<AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.Factory get() {
        return new RecipesListActivitySubcomponentFactory();
      }
    };
    this.recipesFiltersActivitySubcomponentFactoryProvider = new Provider<AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent.Factory>() {
      @Override
      public AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent.Factory get() {
        return new RecipesFiltersActivitySubcomponentFactory();
      }
    };
    this.brandsListActivitySubcomponentFactoryProvider = new Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory get() {
        return new BrandsListActivitySubcomponentFactory();
      }
    };
    this.brandDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory get() {
        return new BrandDetailsActivitySubcomponentFactory();
      }
    };
    this.shoppingListsActivitySubcomponentFactoryProvider = new Provider<AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.Factory get() {
        return new ShoppingListsActivitySubcomponentFactory();
      }
    };
    this.shoppingListDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.Factory get() {
        return new ShoppingListDetailsActivitySubcomponentFactory();
      }
    };
    this.shoppingListMembersActivitySubcomponentFactoryProvider = new Provider<AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.Factory get() {
        return new ShoppingListMembersActivitySubcomponentFactory();
      }
    };
    this.couponDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory get() {
        return new CouponDetailsActivitySubcomponentFactory();
      }
    };
    this.campaignDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory get() {
        return new CampaignDetailsActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<AppModule_SearchActivityInjector.SearchActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SearchActivityInjector.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.codeScannerActivitySubcomponentFactoryProvider = new Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory>() {
      @Override
      public AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory get() {
        return new CodeScannerActivitySubcomponentFactory();
      }
    };
    this.catalogsListActivitySubcomponentFactoryProvider = new Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory get() {
        return new CatalogsListActivitySubcomponentFactory();
      }
    };
    this.categoriesActivitySubcomponentFactoryProvider = new Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory>() {
      @Override
      public AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory get() {
        return new CategoriesActivitySubcomponentFactory();
      }
    };
    this.clickAndCollectActivitySubcomponentFactoryProvider = new Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory get() {
        return new ClickAndCollectActivitySubcomponentFactory();
      }
    };
    this.orderPickupActivitySubcomponentFactoryProvider = new Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory>() {
      @Override
      public AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory get() {
        return new OrderPickupActivitySubcomponentFactory();
      }
    };
    this.plainTextActivitySubcomponentFactoryProvider = new Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory get() {
        return new PlainTextActivitySubcomponentFactory();
      }
    };
    this.selectPaymentActivitySubcomponentFactoryProvider = new Provider<AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.Factory get() {
        return new SelectPaymentActivitySubcomponentFactory();
      }
    };
    this.shoppingCartActivitySubcomponentFactoryProvider = new Provider<AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.Factory get() {
        return new ShoppingCartActivitySubcomponentFactory();
      }
    };
    this.winesActivitySubcomponentFactoryProvider = new Provider<AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory>() {
      @Override
      public AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory get() {
        return new WinesActivitySubcomponentFactory();
      }
    };
    this.notificationsListActivitySubcomponentFactoryProvider = new Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory>() {
      @Override
      public AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory get() {
        return new NotificationsListActivitySubcomponentFactory();
      }
    };
    this.questionActivitySubcomponentFactoryProvider = new Provider<AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory>() {
      @Override
      public AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory get() {
        return new QuestionActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory>() {
      @Override
      public AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.deliveryFormAddressActivitySubcomponentFactoryProvider = new Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory>() {
      @Override
      public AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory get() {
        return new DeliveryFormAddressActivitySubcomponentFactory();
      }
    };
    this.photoZoomActivitySubcomponentFactoryProvider = new Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory get() {
        return new PhotoZoomActivitySubcomponentFactory();
      }
    };
    this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory get() {
        return new JajkomatCampaignDetailsActivitySubcomponentFactory();
      }
    };
    this.jajkomatProductDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory get() {
        return new JajkomatProductDetailsActivitySubcomponentFactory();
      }
    };
    // DoubleCheck makes a binding lazy and per component. Nothing is built until the first get().
    // After that, every get() on this component returns the same object, and concurrent first
    // calls still produce only one. Here that means one OkHttpClient for the whole graph.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
    // Retrofit reads the OkHttp and Gson provider fields at this point, so those two must already
    // be assigned on the lines above. If they moved below, null would be captured instead of a
    // provider. The same rule holds for every create call that takes another provider: assign the
    // dependency first.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // Every service binding from here on is created from the single cached Retrofit. They
    // therefore all share one base configuration, one HTTP client and one Gson instance. Each
    // repository takes the provider of the service assigned just before it, so each pair must keep
    // this order.
    this.provideClickAndCollectServiceProvider = DoubleCheck.provider(NetworkModule_ProvideClickAndCollectServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideClickAndCollectRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideClickAndCollectRepositoryFactory.create(networkModule, provideClickAndCollectServiceProvider));
    // This binding needs only the module and no other provider, so its position among the others
    // is free. It is still cached once per component.
    this.provideShoppingCartRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideShoppingCartRepositoryFactory.create(networkModule));
    this.provideFrikasBisServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFrikasBisServiceFactory.create(networkModule, provideRetrofitProvider));
    // This is built on the FrikasBis service from the line above. Moving it higher would capture
    // an unassigned provider.
    this.provideFriendsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideFriendsRepositoryFactory.create(networkModule, provideFrikasBisServiceProvider));
    // The Context passed in is bound as a ready-made instance, so it needs no DoubleCheck: it is
    // already a single object. Dagger's InstanceFactory.create rejects null, so a null
    // contextParam fails here, not later at first use.
    this.contextProvider = InstanceFactory.create(contextParam);
    // This must come after contextProvider is assigned, because the analytics factory captures
    // that provider. Analytics and ads therefore receive the very same Context object.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule, contextProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModule, provideRetrofitProvider));
    // The user repository wraps the user service assigned on the previous line. Both are cached,
    // so all users of this component share one of each.
    this.provideUserRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideUserRepositoryFactory.create(networkModule, provideUserServiceProvider));
    this.provideStoreServiceProvider = DoubleCheck.provider(NetworkModule_ProvideStoreServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideStoreRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideStoreRepositoryFactory.create(networkModule, provideStoreServiceProvider));
    // Like analytics, this needs contextProvider already set. It receives the same Context
    // instance.
    this.provideAdsRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideAdsRepositoryFactory.create(adsModule, contextProvider));
    // This one notifications service is shared by two bindings below,
    // DatabaseAndNetworkNotificationsRepository and the module-provided notifications repository.
    // Both end up holding the same service instance. Keep this line above both of them.
    this.provideNotificationsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsServiceFactory.create(networkModule, provideRetrofitProvider));
    // This repository is built through its own injectable constructor, not a module method. It
    // sees the same cached notifications service as the provider on the last line.
    this.databaseAndNetworkNotificationsRepositoryProvider = DoubleCheck.provider(DatabaseAndNetworkNotificationsRepository_Factory.create(provideNotificationsServiceProvider));
    this.provideSectionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSectionsServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideSectionsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSectionsRepositoryFactory.create(networkModule, provideSectionsServiceProvider));
    this.provideRecipesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRecipesServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideRecipesRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRecipesRepositoryFactory.create(networkModule, provideRecipesServiceProvider));
    this.provideProductsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideProductsServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideProductsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideProductsRepositoryFactory.create(networkModule, provideProductsServiceProvider));
    this.provideBrandsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBrandsServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideBrandsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideBrandsRepositoryFactory.create(networkModule, provideBrandsServiceProvider));
    this.provideBannersServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBannersServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideBannersRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideBannersRepositoryFactory.create(networkModule, provideBannersServiceProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentServiceFactory.create(networkModule, provideRetrofitProvider));
    this.providePaymentRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentRepositoryFactory.create(networkModule, providePaymentServiceProvider));
    this.provideDeliveryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDeliveryServiceFactory.create(networkModule, provideRetrofitProvider));
    // This binding is built with no arguments, through the repository's own constructor. It is a
    // separate binding from provideShoppingCartRepositoryProvider above, and each keeps its own
    // cached instance.
    this.databaseShoppingCartRepositoryProvider = DoubleCheck.provider(DatabaseShoppingCartRepository_Factory.create());
    this.provideCatalogsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogsServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideCatalogsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogsRepositoryFactory.create(networkModule, provideCatalogsServiceProvider));
    // This reuses provideNotificationsServiceProvider from above rather than making a new service,
    // so it depends on that earlier assignment.
    this.provideNotificationsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsRepositoryFactory.create(networkModule, provideNotificationsServiceProvider));
  }

}
