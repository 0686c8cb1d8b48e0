package pl.zennolia.android.di.component;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.zennolia.android.di.module.AdsModule;
import pl.zennolia.android.di.module.AnalyticsModule;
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
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.api.BannersService;
import pl.zennolia.android.service.api.BrandsService;
import pl.zennolia.android.service.api.CatalogsService;
import pl.zennolia.android.service.api.ClickAndCollectService;
import pl.zennolia.android.service.api.DeliveryService;
import pl.zennolia.android.service.api.FrikasBisService;
import pl.zennolia.android.service.api.NotificationsService;
import pl.zennolia.android.service.api.PaymentService;
import pl.zennolia.android.service.api.ProductsService;
import pl.zennolia.android.service.api.RecipesService;
import pl.zennolia.android.service.api.SectionsService;
import pl.zennolia.android.service.api.StoreService;
import pl.zennolia.android.service.api.UserService;
import pl.zennolia.android.service.repository.AdsRepository;
import pl.zennolia.android.service.repository.BannersRepository;
import pl.zennolia.android.service.repository.BrandsRepository;
import pl.zennolia.android.service.repository.CatalogsRepository;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.NotificationsRepository;
import pl.zennolia.android.service.repository.PaymentRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.service.repository.UserRepository;

import retrofit2.Retrofit;

/**
 * Root dependency graph of the app, implementing AppComponent. The constructor is private, so
 * instances come only from builder() or from code nested in this class. Every dependency is held
 * as a javax.inject.Provider, so callers get objects through get() rather than getting fixed
 * instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * The Context given to the constructor is available to other bindings through this Provider.
   */
  private Provider<Context> contextProvider;

  private Provider<FrikasBisService> provideFrikasBisServiceProvider;

  /**
   * This field holds a Provider of FrikasBisRepository, whatever its name suggests. Look it up by
   * type when wiring or replacing it.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  /**
   * Retrofit, OkHttpClient and Gson each have their own Provider. That lets the service Providers
   * below be built from the same network objects. Changing one of these affects every service that
   * depends on it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Each API service type has a Provider paired with a repository Provider of the matching name.
   * Adding a new service means adding both fields and assigning them in initialize.
   */
  private Provider<BannersService> provideBannersServiceProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  private Provider<SectionsService> provideSectionsServiceProvider;

  private Provider<SectionsRepository> provideSectionsRepositoryProvider;

  private Provider<ProductsService> provideProductsServiceProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ClickAndCollectService> provideClickAndCollectServiceProvider;

  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<CatalogsService> provideCatalogsServiceProvider;

  private Provider<RecipesService> provideRecipesServiceProvider;

  private Provider<StoreService> provideStoreServiceProvider;

  private Provider<BrandsService> provideBrandsServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<NotificationsService> provideNotificationsServiceProvider;

  private Provider<PaymentService> providePaymentServiceProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<RecipesRepository> provideRecipesRepositoryProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  private Provider<CatalogsRepository> provideCatalogsRepositoryProvider;

  /**
   * The concrete DatabaseShoppingCartRepository and the abstract ShoppingCartRepository have
   * separate Providers. Code asking for the interface and code asking for the concrete class are
   * served by different fields.
   */
  private Provider<DatabaseShoppingCartRepository> databaseShoppingCartRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<BrandsRepository> provideBrandsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AdsRepository> provideAdsRepositoryProvider;

  /**
   * This follows the same pattern as the shopping cart pair. It keeps the concrete
   * DatabaseAndNetworkNotificationsRepository apart from the NotificationsRepository interface
   * Provider below.
   */
  private Provider<DatabaseAndNetworkNotificationsRepository> databaseAndNetworkNotificationsRepositoryProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  /**
   * From here on there is one Provider per Activity. Each one yields the Factory of that
   * Activity's subcomponent, which is used to create the per-Activity graph when the Activity is
   * injected. A new Activity needs its own injector import, field and assignment, or it has no
   * factory here.
   */
  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  /**
   * The injector is named ClickCollectActivityInjector but its subcomponent is
   * ClickAndCollectActivitySubcomponent. Search by the subcomponent name to find this factory.
   */
  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  /**
   * The two Jajkomat factories and the Frikas factory above belong to separate injectors. Each
   * pairs with its own Activity even where the screens share a purpose with the general campaign
   * and product detail screens.
   */
  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * This factory belongs to ProfileTermsActivityInjector, yet its subcomponent and field are named
   * for MarketingConsentsActivity. Searching for "ProfileTerms" alone will not find this field.
   */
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

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory> promotionsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory> questionActivitySubcomponentFactoryProvider;

  private Provider<AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.Factory> recipeDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent.Factory> recipesFiltersActivitySubcomponentFactoryProvider;

  private Provider<AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.Factory> recipesListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.Factory> registerTermsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SearchActivityInjector.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.Factory> selectPaymentActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.Factory> shoppingCartActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.Factory> shoppingListDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.Factory> shoppingListMembersActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.Factory> shoppingListsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory> storeDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.Factory> storeListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.Factory> verifyAccountActivitySubcomponentFactoryProvider;

  private Provider<AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.Factory> verifyLoyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory> winesActivitySubcomponentFactoryProvider;

  /**
   * Takes the three modules plus the application Context. Each module instance is handed to
   * initialize, and no module is kept in a field of this class. None of these parameters is
   * checked for null here.
   */
  private DaggerAppComponent(AdsModule adsModuleParam, AnalyticsModule analyticsModuleParam,
      NetworkModule networkModuleParam, Context contextParam) {
    // The Provider fields are not final because they are assigned inside initialize rather than in
    // the constructor body. Java only allows a final field to be set directly in a constructor or
    // initializer, not in a method the constructor calls. A field that initialize does not assign
    // stays null until that assignment is added there.
    initialize(adsModuleParam, analyticsModuleParam, networkModuleParam, contextParam);
  }

  /**
   * This is the only public entry point. The declared return type is AppBuilder, so callers depend
   * on that interface and not on the concrete Builder class.
   */
  public static AppBuilder builder() {
    return new Builder();
  }
}
