/*
 * Builds the app's object graph. A Builder takes the application Context and creates this
 * component, whose initialize sets up cached network, storage and analytics singletons in
 * dependency order, plus one factory provider for each activity. Injecting App installs a
 * dispatching injector that maps each activity class to its subcomponent factory. Each activity
 * subcomponent then gives its activity a dispatching injector, a new presenter and the shared
 * Analytics. Activities that host fragments build a larger map that adds their own fragment
 * factories, and those fragments are injected through it. Every presenter also receives the single
 * FrikasBisRepository after it is constructed.
 */
package pl.zennolia.android.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.zennolia.android.App;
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
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository_Factory;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository_Factory;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.NotificationsRepository;
import pl.zennolia.android.service.repository.PaymentRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.StoreRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsPresenter;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsPresenter_Factory;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_CategoriesFragmentInjector;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.categories.CategoriesPresenter;
import pl.zennolia.android.ui.categories.CategoriesPresenter_Factory;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectPresenter;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectPresenter_Factory;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.codescanner.CodeScannerActivity;
import pl.zennolia.android.ui.codescanner.CodeScannerPresenter;
import pl.zennolia.android.ui.codescanner.CodeScannerPresenter_Factory;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressPresenter;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressPresenter_Factory;
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity;
import pl.zennolia.android.ui.details.brands.BrandDetailsPresenter;
import pl.zennolia.android.ui.details.brands.BrandDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity;
import pl.zennolia.android.ui.details.coupon.CouponDetailsPresenter;
import pl.zennolia.android.ui.details.coupon.CouponDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.product.ProductDetailsActivity;
import pl.zennolia.android.ui.details.product.ProductDetailsPresenter;
import pl.zennolia.android.ui.details.product.ProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsPresenter;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsPresenter;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsPresenter;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersPresenter;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersPresenter_Factory;
import pl.zennolia.android.ui.list.brands.BrandsListActivity;
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.list.brands.BrandsListPresenter;
import pl.zennolia.android.ui.list.brands.BrandsListPresenter_Factory;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.catalogs.CatalogsListPresenter;
import pl.zennolia.android.ui.list.catalogs.CatalogsListPresenter_Factory;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListPresenter;
import pl.zennolia.android.ui.list.notifications.NotificationsListPresenter_Factory;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.list.product.ProductListPresenter;
import pl.zennolia.android.ui.list.product.ProductListPresenter_Factory;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.list.promotions.PromotionsListPresenter;
import pl.zennolia.android.ui.list.promotions.PromotionsListPresenter_Factory;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListPresenter;
import pl.zennolia.android.ui.list.receipt.ReceiptListPresenter_Factory;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.list.recipes.RecipesListPresenter;
import pl.zennolia.android.ui.list.recipes.RecipesListPresenter_Factory;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersPresenter;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersPresenter_Factory;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
import pl.zennolia.android.ui.login.LoginActivity;
import pl.zennolia.android.ui.login.LoginPresenter;
import pl.zennolia.android.ui.login.LoginPresenter_Factory;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardPresenter;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardPresenter_Factory;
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
import pl.zennolia.android.ui.main.MainPresenter_Factory;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsPresenter;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsPresenter_Factory;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerPresenter;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerPresenter_Factory;
import pl.zennolia.android.ui.onboarding.OnboardingActivity;
import pl.zennolia.android.ui.onboarding.OnboardingPresenter;
import pl.zennolia.android.ui.onboarding.OnboardingPresenter_Factory;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivityModule_OrderPickupFragmentInjector;
import pl.zennolia.android.ui.orderpickup.OrderPickupPresenter;
import pl.zennolia.android.ui.orderpickup.OrderPickupPresenter_Factory;
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragment;
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity;
import pl.zennolia.android.ui.packingmethod.PackingMethodPresenter;
import pl.zennolia.android.ui.packingmethod.PackingMethodPresenter_Factory;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivityModule_SelectPaymentFragmentInjector;
import pl.zennolia.android.ui.payment.select.SelectPaymentPresenter;
import pl.zennolia.android.ui.payment.select.SelectPaymentPresenter_Factory;
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity;
import pl.zennolia.android.ui.photozoom.PhotoZoomPresenter;
import pl.zennolia.android.ui.photozoom.PhotoZoomPresenter_Factory;
import pl.zennolia.android.ui.plaintext.PlainTextActivity;
import pl.zennolia.android.ui.plaintext.PlainTextPresenter;
import pl.zennolia.android.ui.plaintext.PlainTextPresenter_Factory;
import pl.zennolia.android.ui.profile.ProfileActivity;
import pl.zennolia.android.ui.profile.ProfilePresenter;
import pl.zennolia.android.ui.profile.ProfilePresenter_Factory;
import pl.zennolia.android.ui.question.QuestionActivity;
import pl.zennolia.android.ui.question.QuestionPresenter;
import pl.zennolia.android.ui.question.QuestionPresenter_Factory;
import pl.zennolia.android.ui.receipt.ReceiptFragment;
import pl.zennolia.android.ui.receipt.ReceiptPresenter;
import pl.zennolia.android.ui.receipt.ReceiptPresenter_Factory;
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.RegisterPresenter;
import pl.zennolia.android.ui.register.RegisterPresenter_Factory;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsPresenter;
import pl.zennolia.android.ui.register.terms.RegisterTermsPresenter_Factory;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.search.SearchPresenter;
import pl.zennolia.android.ui.search.SearchPresenter_Factory;
import pl.zennolia.android.ui.section.campaign.CampaignsFragment;
import pl.zennolia.android.ui.section.campaign.CampaignsPresenter;
import pl.zennolia.android.ui.section.campaign.CampaignsPresenter_Factory;
import pl.zennolia.android.ui.section.card.CardFragment;
import pl.zennolia.android.ui.section.card.CardPresenter;
import pl.zennolia.android.ui.section.card.CardPresenter_Factory;
import pl.zennolia.android.ui.section.card.none.CardNoneFragment;
import pl.zennolia.android.ui.section.card.none.CardNonePresenter;
import pl.zennolia.android.ui.section.card.none.CardNonePresenter_Factory;
import pl.zennolia.android.ui.section.home.HomeFragment;
import pl.zennolia.android.ui.section.home.HomePresenter;
import pl.zennolia.android.ui.section.home.HomePresenter_Factory;
import pl.zennolia.android.ui.section.promotional.PromotionalFragment;
import pl.zennolia.android.ui.section.promotional.PromotionalPresenter;
import pl.zennolia.android.ui.section.promotional.PromotionalPresenter_Factory;
import pl.zennolia.android.ui.section.recipes.RecipesFragment;
import pl.zennolia.android.ui.section.recipes.RecipesPresenter;
import pl.zennolia.android.ui.section.recipes.RecipesPresenter_Factory;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartPresenter;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartPresenter_Factory;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivityModule_ShoppingListsFragmentInjector;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsPresenter;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsPresenter_Factory;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.splash.SplashPresenter;
import pl.zennolia.android.ui.splash.SplashPresenter_Factory;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsPresenter;
import pl.zennolia.android.ui.store.details.StoreDetailsPresenter_Factory;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.store.list.StoreListPresenter;
import pl.zennolia.android.ui.store.list.StoreListPresenter_Factory;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountPresenter;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountPresenter_Factory;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.webview.WebViewPresenter;
import pl.zennolia.android.ui.webview.WebViewPresenter_Factory;
import pl.zennolia.android.ui.wines.WinesActivity;
import pl.zennolia.android.ui.wines.WinesPresenter;
import pl.zennolia.android.ui.wines.WinesPresenter_Factory;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one Provider field for each shared binding and one for each
 * activity's injector factory, all filled once by initialize. Singletons live as long as this
 * object. Presenters, subcomponents, factories and injector maps are built again on every request.
 * The unchecked and rawtypes suppression covers the raw Provider casts: the typed factory
 * providers must sit in maps whose value type is Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Cached Analytics built from AnalyticsModule and the application Context. Every activity and
  // fragment receives this same instance after its presenter has been injected.
  private Provider<Analytics> provideAnalyticsProvider;

  // Wraps the Context given to the Builder, so each get() returns that exact object. Only the
  // Analytics and ads providers read it.
  private Provider<Context> contextProvider;

  // Cached FrikasBisService built from the shared Retrofit instance. Its only consumer is the
  // FrikasBisRepository provider in the next field.
  private Provider<FrikasBisService> provideFrikasBisServiceProvider;

  // Holds the cached FrikasBisRepository. Every presenter in the graph receives it through
  // BasePresenter member injection, and CardPresenter also takes it as a constructor argument, so
  // all of them share one repository object.
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  // Single Retrofit instance assembled from the cached OkHttpClient and Gson. All thirteen service
  // providers are built from it, so every service shares one HTTP client and one JSON setup.
  private Provider<Retrofit> provideRetrofitProvider;

  // Cached OkHttpClient from NetworkModule. The Retrofit factory is its only reader here.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Cached Gson from NetworkModule, passed only to the Retrofit factory.
  private Provider<Gson> provideGsonProvider;

  // Banners service created from Retrofit. The banners repository wraps it, and both promotion
  // presenters and the promotions list fragment presenters read that repository.
  private Provider<BannersService> provideBannersServiceProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  // Sections service created from Retrofit. It feeds the sections repository, which the home,
  // promotional, card and recipes section presenters read.
  private Provider<SectionsService> provideSectionsServiceProvider;

  private Provider<SectionsRepository> provideSectionsRepositoryProvider;

  // Products service created from Retrofit. Only the products repository wraps it.
  private Provider<ProductsService> provideProductsServiceProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  // Click-and-collect service created from Retrofit and wrapped by the cached click-and-collect
  // repository.
  private Provider<ClickAndCollectService> provideClickAndCollectServiceProvider;

  // Delivery service created from Retrofit. No cached repository wraps it; each caller builds a
  // new DatabaseAndNetworkDeliveryRepository around this one shared service.
  private Provider<DeliveryService> provideDeliveryServiceProvider;

  // Catalogs service created from Retrofit, read only by the catalogs repository provider.
  private Provider<CatalogsService> provideCatalogsServiceProvider;

  // Recipes service created from Retrofit, read only by the recipes repository provider.
  private Provider<RecipesService> provideRecipesServiceProvider;

  // Store service created from Retrofit, read only by the store repository provider.
  private Provider<StoreService> provideStoreServiceProvider;

  // Brands service created from Retrofit, read only by the brands repository provider.
  private Provider<BrandsService> provideBrandsServiceProvider;

  // User service created from Retrofit. The user repository wraps it, and login, splash,
  // registration, campaign, receipt and many other presenters read that repository.
  private Provider<UserService> provideUserServiceProvider;

  // Notifications service created from Retrofit. Two separate cached repository bindings wrap it,
  // so the main screen and the notifications list reach the same service through different
  // repository objects.
  private Provider<NotificationsService> provideNotificationsServiceProvider;

  // Payment service created from Retrofit, read only by the payment repository provider.
  private Provider<PaymentService> providePaymentServiceProvider;

  // Cached StoreRepository. The store list presenter and both shopping cart fragment presenters
  // read it.
  private Provider<StoreRepository> provideStoreRepositoryProvider;

  // Cached RecipesRepository, read by recipe details, the recipes section and both recipes list
  // fragment presenters.
  private Provider<RecipesRepository> provideRecipesRepositoryProvider;

  // Cached ClickAndCollectRepository. Product, cart, categories, packing, pickup and main screen
  // presenters all share this one instance.
  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  // Cached CatalogsRepository; only the catalogs list presenter reads it.
  private Provider<CatalogsRepository> provideCatalogsRepositoryProvider;

  // DatabaseShoppingCartRepository built by its own factory with no inputs. Only ProfilePresenter
  // reads it; every other cart consumer uses provideShoppingCartRepositoryProvider.
  private Provider<DatabaseShoppingCartRepository> databaseShoppingCartRepositoryProvider;

  // Cached ShoppingCartRepository from a NetworkModule method that takes no other bindings. Many
  // presenters read it, so cart state held in it is shared across screens.
  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  // Cached BrandsRepository, read by brand details and both brands list fragment presenters.
  private Provider<BrandsRepository> provideBrandsRepositoryProvider;

  // Cached UserRepository built on the user service and shared by every presenter that takes a
  // user repository.
  private Provider<UserRepository> provideUserRepositoryProvider;

  // Cached AdsRepository built by AdsModule from the application Context. Only MainPresenter reads
  // it.
  private Provider<AdsRepository> provideAdsRepositoryProvider;

  // Notifications repository constructed through its own factory from the notifications service.
  // Only MainPresenter reads this binding.
  private Provider<DatabaseAndNetworkNotificationsRepository> databaseAndNetworkNotificationsRepositoryProvider;

  // Notifications repository from NetworkModule, also built on the notifications service. Only
  // NotificationsListPresenter reads it, and it is cached apart from the binding above.
  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  // Cached PaymentRepository; only the shopping cart fragment presenters read it.
  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  // First of 47 activity factory providers, one per activity. Each get() returns a new
  // subcomponent factory, and the dispatching injectors look these providers up by activity class.
  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  // Factory provider for the main activity. Its subcomponent carries sixteen fragment factories of
  // its own.
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Typed with the subcomponent declared in AppModule_ProfileTermsActivityInjector, yet every
  // injector map files it under MarketingConsentsActivity.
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

  // Factory provider for the shopping cart activity, whose subcomponent adds a factory for
  // ShoppingCartFragment.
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

  // Last activity factory provider. Each activity-level map built in this component lists all 47
  // of these entries.
  private Provider<AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory> winesActivitySubcomponentFactoryProvider;

  // Private, so instances come only from Builder.build. All wiring is delegated to initialize, so
  // every field is set before the caller gets the component.
  private DaggerAppComponent(AdsModule adsModuleParam, AnalyticsModule analyticsModuleParam,
      NetworkModule networkModuleParam, Context contextParam) {
    // Runs before any inject call can reach the component, so no provider field is read while
    // still null.
    initialize(adsModuleParam, analyticsModuleParam, networkModuleParam, contextParam);
  }

  // Entry point for callers. The returned builder must receive a Context before build, or build
  // fails.
  public static AppBuilder builder() {
    return new Builder();
  }

  // Builds the root map from activity class to its subcomponent factory provider, used when an
  // activity is injected without fragment factories of its own. A fresh map is built on each call;
  // nothing is cached.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 47 passed to newMapBuilder is the expected entry count, one per activity factory
    // provider. The raw Provider casts let typed factory providers go into the map's wildcard
    // value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).build();
  }

  // Wraps the root map in a new DispatchingAndroidInjector. The second map, keyed by class name,
  // is empty, so lookups here go only by Class. A class with no entry cannot be injected through
  // this injector.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Order matters: a provider field must be assigned before it is passed to another factory's
  // create, because create receives the field's current value. The factory providers come first
  // since they need no other binding.
  private void initialize(final AdsModule adsModule, final AnalyticsModule analyticsModule, final NetworkModule networkModule, final Context contextParam) {
    // Anonymous provider that returns a new factory on every get(). The factory is an inner class,
    // so it reads this component's cached providers when it later builds a subcomponent.
    this.packingMethodActivitySubcomponentFactoryProvider = new Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory get() {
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
    // Main activity factory provider. The MainActivitySubcomponentFactory it returns builds the
    // subcomponent that adds sixteen fragment factories.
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
    // Shopping cart activity factory provider. Its subcomponent sets up its own fragment factory
    // provider in its constructor.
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
    // Last factory provider. After this point the root map can be built without reading a null
    // field.
    this.jajkomatProductDetailsActivitySubcomponentFactoryProvider = new Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory get() {
        return new JajkomatProductDetailsActivitySubcomponentFactory();
      }
    };
    // DoubleCheck.provider wraps the factory so the first get() builds the value and every later
    // get() returns the same object, with locking against concurrent first calls. OkHttp and Gson
    // must exist before Retrofit's create reads them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
    // Takes the two provider fields assigned just above. Moving this line earlier would hand null
    // providers to the Retrofit factory.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // The service factory reads the Retrofit provider, and the repository on the next line reads
    // this service provider, so the three assignments must keep this order.
    this.provideClickAndCollectServiceProvider = DoubleCheck.provider(NetworkModule_ProvideClickAndCollectServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideClickAndCollectRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideClickAndCollectRepositoryFactory.create(networkModule, provideClickAndCollectServiceProvider));
    // Takes only the module, so it has no ordering constraint against the other bindings.
    this.provideShoppingCartRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideShoppingCartRepositoryFactory.create(networkModule));
    // FrikasBis service, then its repository. Presenters only call
    // provideFriendsRepositoryProvider.get() during later injections, after initialize has set it.
    this.provideFrikasBisServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFrikasBisServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideFriendsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideFriendsRepositoryFactory.create(networkModule, provideFrikasBisServiceProvider));
    // InstanceFactory hands back the given Context on every get(). It has to be assigned before
    // the Analytics and ads factories read it.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Analytics is cached, so all screens log through a single instance built from the application
    // Context.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule, contextProvider));
    // User service from Retrofit; the user repository on the next line wraps it.
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideUserRepositoryFactory.create(networkModule, provideUserServiceProvider));
    this.provideStoreServiceProvider = DoubleCheck.provider(NetworkModule_ProvideStoreServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideStoreRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideStoreRepositoryFactory.create(networkModule, provideStoreServiceProvider));
    // The ads repository needs the Context provider, which was assigned earlier.
    this.provideAdsRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideAdsRepositoryFactory.create(adsModule, contextProvider));
    // The notifications service must be assigned before both notification repository bindings. One
    // uses it on the next line and the other at the end of this method.
    this.provideNotificationsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsServiceFactory.create(networkModule, provideRetrofitProvider));
    // Constructor-injected repository whose factory takes only the notifications service provider.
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
    // The delivery service is cached, but repositories built on it are constructed on demand in
    // the subcomponents.
    this.provideDeliveryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDeliveryServiceFactory.create(networkModule, provideRetrofitProvider));
    // Its factory takes no arguments, so this cached repository depends on no other binding here.
    this.databaseShoppingCartRepositoryProvider = DoubleCheck.provider(DatabaseShoppingCartRepository_Factory.create());
    this.provideCatalogsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogsServiceFactory.create(networkModule, provideRetrofitProvider));
    this.provideCatalogsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogsRepositoryFactory.create(networkModule, provideCatalogsServiceProvider));
    // Second notifications repository built on the same service provider. It is cached apart from
    // the one assigned earlier.
    this.provideNotificationsRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsRepositoryFactory.create(networkModule, provideNotificationsServiceProvider));
  }

  // Called once the application exists; it hands the App its dispatching injector so activities
  // can find their factories.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets App's android injector to a fresh root injector. Activities started later look up their
  // factories in it by class.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the only external input, the application Context, and creates the component with new
  // module instances.
  private static final class Builder extends AppComponent.AppBuilder {
    /**
     * Stays null until context is called; build checks it.
     */
    private Context context;

    @Override
    public void context(Context context) {
      // Throws NullPointerException on a null Context, so a null never reaches the component.
      this.context = Preconditions.checkNotNull(context);
    }

    /**
     * Each call creates new modules and a new component, so two builds do not share singletons.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context if context was never called on this builder.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // All three modules use their no-argument constructors; only the Context comes from outside.
      return new DaggerAppComponent(new AdsModule(), new AnalyticsModule(), new NetworkModule(), context);
    }
  }

  // Creates the Jajkomat product details subcomponent for one activity. The root map reaches this
  // factory through jajkomatProductDetailsActivitySubcomponentFactoryProvider.
  private final class JajkomatProductDetailsActivitySubcomponentFactory implements AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent create(JajkomatProductDetailsActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new JajkomatProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects JajkomatProductDetailsActivity. It holds no state, so each injection builds a new
  // presenter but reuses the component's cached repositories and Analytics.
  private final class JajkomatProductDetailsActivitySubcomponentImpl implements AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent {
    /**
     * The activity is accepted to match the factory contract but is not stored; nothing in this
     * subcomponent depends on it.
     */
    private JajkomatProductDetailsActivitySubcomponentImpl(JajkomatProductDetailsActivity activity) {
    }

    @Override
    public void inject(JajkomatProductDetailsActivity activity) {
      injectJajkomatProductDetailsActivity(activity);
    }

    /**
     * The presenter takes no constructor arguments. Its only dependency, the FrikasBisRepository,
     * is set afterwards by injectJajkomatProductDetailsPresenter.
     */
    private JajkomatProductDetailsPresenter getJajkomatProductDetailsPresenter() {
      return injectJajkomatProductDetailsPresenter(JajkomatProductDetailsPresenter_Factory.newInstance());
    }

    private JajkomatProductDetailsPresenter injectJajkomatProductDetailsPresenter(
        JajkomatProductDetailsPresenter instance) {
      // Member injection runs after construction, so this repository cannot be used from inside
      // the presenter's constructor.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the activity in a fixed order: android injector, then a new presenter, then the shared
     * Analytics.
     */
    private JajkomatProductDetailsActivity injectJajkomatProductDetailsActivity(
        JajkomatProductDetailsActivity instance) {
      // Uses the component-wide injector, whose map holds only activity classes, since this
      // subcomponent declares no fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getJajkomatProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for the Jajkomat campaign details subcomponent. It is built on each lookup of the root
  // map entry.
  private final class JajkomatCampaignDetailsActivitySubcomponentFactory implements AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent create(
        JajkomatCampaignDetailsActivity activity) {
      // Null activities are rejected here with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new JajkomatCampaignDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects JajkomatCampaignDetailsActivity with a new presenter on every inject call.
  private final class JajkomatCampaignDetailsActivitySubcomponentImpl implements AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent {
    private JajkomatCampaignDetailsActivitySubcomponentImpl(
        JajkomatCampaignDetailsActivity activity) {
    }

    @Override
    public void inject(JajkomatCampaignDetailsActivity activity) {
      injectJajkomatCampaignDetailsActivity(activity);
    }

    /**
     * Unlike the product details screen, this presenter takes the cached UserRepository through
     * its constructor before the FrikasBisRepository is added.
     */
    private JajkomatCampaignDetailsPresenter getJajkomatCampaignDetailsPresenter() {
      return injectJajkomatCampaignDetailsPresenter(JajkomatCampaignDetailsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    private JajkomatCampaignDetailsPresenter injectJajkomatCampaignDetailsPresenter(
        JajkomatCampaignDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private JajkomatCampaignDetailsActivity injectJajkomatCampaignDetailsActivity(
        JajkomatCampaignDetailsActivity instance) {
      // Root injector: no fragment classes of this screen are registered for injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getJajkomatCampaignDetailsPresenter());
      // Analytics goes in last and is the same instance every other screen gets.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the photo zoom subcomponent for one activity after the null check.
  private final class PhotoZoomActivitySubcomponentFactory implements AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory {
    @Override
    public AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent create(
        PhotoZoomActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoZoomActivitySubcomponentImpl(activity);
    }
  }

  // Injects PhotoZoomActivity. The activity reference passed to the constructor is not kept.
  private final class PhotoZoomActivitySubcomponentImpl implements AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent {
    private PhotoZoomActivitySubcomponentImpl(PhotoZoomActivity activity) {
    }

    @Override
    public void inject(PhotoZoomActivity activity) {
      injectPhotoZoomActivity(activity);
    }

    /**
     * Builds a presenter without constructor arguments and then adds the shared
     * FrikasBisRepository.
     */
    private PhotoZoomPresenter getPhotoZoomPresenter() {
      return injectPhotoZoomPresenter(PhotoZoomPresenter_Factory.newInstance());
    }

    private PhotoZoomPresenter injectPhotoZoomPresenter(PhotoZoomPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Same three-step fill as the other activities: root injector, new presenter, shared
     * Analytics.
     */
    private PhotoZoomActivity injectPhotoZoomActivity(PhotoZoomActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPhotoZoomPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the delivery address form subcomponent; null activities fail before construction.
  private final class DeliveryFormAddressActivitySubcomponentFactory implements AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory {
    @Override
    public AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent create(
        DeliveryFormAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeliveryFormAddressActivitySubcomponentImpl(activity);
    }
  }

  // Injects DeliveryFormAddressActivity. It is one of the subcomponents that build an unscoped
  // delivery repository on demand.
  private final class DeliveryFormAddressActivitySubcomponentImpl implements AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent {
    private DeliveryFormAddressActivitySubcomponentImpl(DeliveryFormAddressActivity activity) {
    }

    @Override
    public void inject(DeliveryFormAddressActivity activity) {
      injectDeliveryFormAddressActivity(activity);
    }

    /**
     * Builds a new DatabaseAndNetworkDeliveryRepository on each call, wrapping the cached delivery
     * service. Two presenters built here therefore never share one delivery repository object.
     */
    private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
      return new DatabaseAndNetworkDeliveryRepository(provideDeliveryServiceProvider.get());
    }

    /**
     * Constructor arguments go in the order delivery repository, shopping cart repository, user
     * repository; the last two are the component's cached instances.
     */
    private DeliveryFormAddressPresenter getDeliveryFormAddressPresenter() {
      return injectDeliveryFormAddressPresenter(DeliveryFormAddressPresenter_Factory.newInstance(getDatabaseAndNetworkDeliveryRepository(), provideShoppingCartRepositoryProvider.get(), provideUserRepositoryProvider.get()));
    }

    private DeliveryFormAddressPresenter injectDeliveryFormAddressPresenter(
        DeliveryFormAddressPresenter instance) {
      // The FrikasBisRepository is added after construction, as with every presenter in this
      // graph.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private DeliveryFormAddressActivity injectDeliveryFormAddressActivity(
        DeliveryFormAddressActivity instance) {
      // Root injector, since the form screen registers no fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getDeliveryFormAddressPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the web view subcomponent after checking the activity is non-null.
  private final class WebViewActivitySubcomponentFactory implements AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory {
    @Override
    public AppModule_WebViewActivityInjector.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  // Injects WebViewActivity. It keeps nothing between calls.
  private final class WebViewActivitySubcomponentImpl implements AppModule_WebViewActivityInjector.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * A presenter with no constructor arguments; member injection supplies its only repository.
     */
    private WebViewPresenter getWebViewPresenter() {
      return injectWebViewPresenter(WebViewPresenter_Factory.newInstance());
    }

    private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Order is android injector, presenter, Analytics; the presenter is new on every injection.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getWebViewPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the question screen subcomponent for a non-null activity.
  private final class QuestionActivitySubcomponentFactory implements AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory {
    @Override
    public AppModule_QuestionActivityInjector.QuestionActivitySubcomponent create(
        QuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QuestionActivitySubcomponentImpl(activity);
    }
  }

  // Injects QuestionActivity with a presenter that reads the shared user repository.
  private final class QuestionActivitySubcomponentImpl implements AppModule_QuestionActivityInjector.QuestionActivitySubcomponent {
    private QuestionActivitySubcomponentImpl(QuestionActivity activity) {
    }

    @Override
    public void inject(QuestionActivity activity) {
      injectQuestionActivity(activity);
    }

    /**
     * The cached UserRepository is the single constructor argument.
     */
    private QuestionPresenter getQuestionPresenter() {
      return injectQuestionPresenter(QuestionPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the root injector and the component's single Analytics.
     */
    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the notifications list subcomponent for a non-null activity.
  private final class NotificationsListActivitySubcomponentFactory implements AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory {
    @Override
    public AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent create(
        NotificationsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationsListActivitySubcomponentImpl(activity);
    }
  }

  // Injects NotificationsListActivity with a presenter backed by the NetworkModule notifications
  // repository.
  private final class NotificationsListActivitySubcomponentImpl implements AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent {
    private NotificationsListActivitySubcomponentImpl(NotificationsListActivity activity) {
    }

    @Override
    public void inject(NotificationsListActivity activity) {
      injectNotificationsListActivity(activity);
    }

    /**
     * Reads provideNotificationsRepositoryProvider, not the separate database-and-network binding
     * that MainPresenter receives.
     */
    private NotificationsListPresenter getNotificationsListPresenter() {
      return injectNotificationsListPresenter(NotificationsListPresenter_Factory.newInstance(provideNotificationsRepositoryProvider.get()));
    }

    private NotificationsListPresenter injectNotificationsListPresenter(
        NotificationsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills injector, presenter and Analytics in that order.
     */
    private NotificationsListActivity injectNotificationsListActivity(
        NotificationsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the wines subcomponent; null activities are rejected first.
  private final class WinesActivitySubcomponentFactory implements AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory {
    @Override
    public AppModule_WinesActivityInjector.WinesActivitySubcomponent create(WinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WinesActivitySubcomponentImpl(activity);
    }
  }

  // Injects WinesActivity. No state is held, so repeated injections create separate presenters.
  private final class WinesActivitySubcomponentImpl implements AppModule_WinesActivityInjector.WinesActivitySubcomponent {
    private WinesActivitySubcomponentImpl(WinesActivity activity) {
    }

    @Override
    public void inject(WinesActivity activity) {
      injectWinesActivity(activity);
    }

    /**
     * No constructor dependencies; the FrikasBisRepository follows through member injection.
     */
    private WinesPresenter getWinesPresenter() {
      return injectWinesPresenter(WinesPresenter_Factory.newInstance());
    }

    private WinesPresenter injectWinesPresenter(WinesPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Root injector: no fragment factories are registered for this screen.
     */
    private WinesActivity injectWinesActivity(WinesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getWinesPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Injects ShoppingCartActivity and owns the factory for its ShoppingCartFragment, so the cart
  // fragment is injected through this subcomponent's map rather than the root one.
  private final class ShoppingCartActivitySubcomponentImpl implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent {
    /**
     * Set by initialize in the constructor and read when the map is built, so it is non-null by
     * the time any injection happens.
     */
    private Provider<ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory> shoppingCartFragmentSubcomponentFactoryProvider;

    /**
     * Calls initialize before returning, so inject never meets a null fragment factory provider.
     */
    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity activity) {
      initialize(activity);
    }

    /**
     * Extends the root activity map with ShoppingCartFragment, giving 47 activity entries plus 1
     * fragment entry, the 48 passed to the builder.
     */
    private Map<
            Class<?>,
            javax.inject.Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(
              PackingMethodActivity.class,
              (Provider) packingMethodActivitySubcomponentFactoryProvider)
          .put(
              AddInvoiceDetailsActivity.class,
              (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(
              VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              RegisterTermsActivity.class,
              (Provider) registerTermsActivitySubcomponentFactoryProvider)
          .put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider)
          .put(
              StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              MarketingConsentsActivity.class,
              (Provider) marketingConsentsActivitySubcomponentFactoryProvider)
          .put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider)
          .put(
              VerifyLoyaltyCardActivity.class,
              (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider)
          .put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              (Provider) productDetailsActivitySubcomponentFactoryProvider)
              .put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              PromotionsListActivity.class,
              (Provider) promotionsListActivitySubcomponentFactoryProvider)
          .put(
              PromotionDetailsActivity.class,
              (Provider) promotionDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipeDetailsActivity.class,
              (Provider) recipeDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipesListActivity.class,
              (Provider) recipesListActivitySubcomponentFactoryProvider)
          .put(
              RecipesFiltersActivity.class,
              (Provider) recipesFiltersActivitySubcomponentFactoryProvider)
          .put(
              BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider)
          .put(
              BrandDetailsActivity.class,
              (Provider) brandDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListsActivity.class,
              (Provider) shoppingListsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListDetailsActivity.class,
              (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListMembersActivity.class,
              (Provider) shoppingListMembersActivitySubcomponentFactoryProvider)
          .put(
              CouponDetailsActivity.class,
              (Provider) couponDetailsActivitySubcomponentFactoryProvider)
          .put(
              CampaignDetailsActivity.class,
              (Provider) campaignDetailsActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
          .put(
              CodeScannerActivity.class,
              (Provider) codeScannerActivitySubcomponentFactoryProvider)
          .put(
              CatalogsListActivity.class,
              (Provider) catalogsListActivitySubcomponentFactoryProvider)
          .put(
              CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider)
          .put(
              ClickAndCollectActivity.class,
              (Provider) clickAndCollectActivitySubcomponentFactoryProvider)
          .put(
              OrderPickupActivity.class,
              (Provider) orderPickupActivitySubcomponentFactoryProvider)
          .put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider)
          .put(
              SelectPaymentActivity.class,
              (Provider) selectPaymentActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider)
          .put(
              NotificationsListActivity.class,
              (Provider) notificationsListActivitySubcomponentFactoryProvider)
          .put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(
              DeliveryFormAddressActivity.class,
              (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider)
          .put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider)
          .put(
              JajkomatCampaignDetailsActivity.class,
              (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)
          .put(
              JajkomatProductDetailsActivity.class,
              (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider)
          .put(ShoppingCartFragment.class, (Provider) shoppingCartFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new injector over this subcomponent's map on each call; it can inject
     * ShoppingCartFragment as well as any activity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level ShoppingCartPresenter takes no constructor arguments; the fragment's
     * presenter of the same simple name takes five.
     */
    private ShoppingCartPresenter getShoppingCartPresenter() {
      return injectShoppingCartPresenter(ShoppingCartPresenter_Factory.newInstance());
    }

    /**
     * Assigns the single fragment factory provider. Each get() creates a new fragment factory
     * bound to this activity subcomponent.
     */
    private void initialize(final ShoppingCartActivity activity) {
      this.shoppingCartFragmentSubcomponentFactoryProvider =
          new Provider<ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>() {
            @Override
            public ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory get() {
              return new SCAM_SCFI_ShoppingCartFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Entry point the dispatching injector calls for the cart activity.
     */
    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private ShoppingCartPresenter injectShoppingCartPresenter(ShoppingCartPresenter instance) {
      // Qualified with DaggerAppComponent.this to read the component's cached FrikasBisRepository
      // from inside the nested class.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      // Passes the local injector so the activity's fragments resolve against the map that
      // includes ShoppingCartFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects ShoppingCartFragment inside the cart activity. The constructor ignores the fragment
     * instance.
     */
    private final class SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl
        implements ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
      private SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

      /**
       * A new delivery repository for each fragment presenter, built around the cached delivery
       * service.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(provideDeliveryServiceProvider.get());
      }

      /**
       * Returns the fragment package's ShoppingCartPresenter, a different class from the activity
       * presenter above despite the shared simple name.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter getShoppingCartPresenter() {
        // Arguments in order: cart, click-and-collect, payment and store repositories, then a new
        // delivery repository. All but the last are shared singletons.
        return injectShoppingCartPresenter(
            pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter_Factory.newInstance(
                provideShoppingCartRepositoryProvider.get(),
                provideClickAndCollectRepositoryProvider.get(),
                providePaymentRepositoryProvider.get(),
                provideStoreRepositoryProvider.get(),
                getDatabaseAndNetworkDeliveryRepository()));
      }

      @Override
      public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
      }

      private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
        // Gives the fragment the enclosing activity subcomponent's injector, so nested fragments
        // see the same map with the cart fragment entry.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ShoppingCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());

        // Presenter goes in before Analytics, matching the activity-level order.
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());

        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());

        return instance;
      }

      /**
       * Adds the component-wide FrikasBisRepository to the fragment presenter after construction.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter injectShoppingCartPresenter(
          pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());

        return instance;
      }
    }

    /**
     * Factory that the cart activity's map returns for ShoppingCartFragment. It is created on each
     * provider get().
     */
    private final class SCAM_SCFI_ShoppingCartFragmentSubcomponentFactory
        implements ShoppingCartActivityModule_ShoppingCartFragmentInjector
            .ShoppingCartFragmentSubcomponent.Factory {
      @Override
      public ShoppingCartActivityModule_ShoppingCartFragmentInjector
              .ShoppingCartFragmentSubcomponent
          create(ShoppingCartFragment fragment) {
        // A null fragment fails with NullPointerException before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Top-level factory for the cart activity subcomponent, reached from every activity-level map
  // through shoppingCartActivitySubcomponentFactoryProvider.
  private final class ShoppingCartActivitySubcomponentFactory
      implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent create(
        ShoppingCartActivity activity) {
      // Null activities are rejected here; otherwise a subcomponent with its fragment provider
      // already set is returned.
      Preconditions.checkNotNull(activity);
      return new ShoppingCartActivitySubcomponentImpl(activity);
    }
  }

  // Injects SelectPaymentActivity and registers a factory for SelectPaymentFragment, so that
  // fragment can be injected only through this subcomponent's injector.
  private final class SelectPaymentActivitySubcomponentImpl
      implements AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent {
    /**
     * Assigned in initialize during construction and read whenever the map is rebuilt.
     */
    private Provider<
            SelectPaymentActivityModule_SelectPaymentFragmentInjector
                .SelectPaymentFragmentSubcomponent
                .Factory>
        selectPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Initialization happens before the subcomponent is handed out, so map building never reads a
     * null provider.
     */
    private SelectPaymentActivitySubcomponentImpl(SelectPaymentActivity activity) {
      initialize(activity);
    }

    /**
     * All activity entries qualified through DaggerAppComponent.this, plus SelectPaymentFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 48: the 47 activity entries plus the payment fragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(
              PackingMethodActivity.class,
              (Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider)
          .put(
              AddInvoiceDetailsActivity.class,
              (Provider) DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(
              VerifyAccountActivity.class,
              (Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
          .put(
              RegisterTermsActivity.class,
              (Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider)
          .put(
              StoreListActivity.class,
              (Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider)
          .put(
              StoreDetailsActivity.class,
              (Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              MarketingConsentsActivity.class,
              (Provider) DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider)
          .put(
              MediaPlayerActivity.class,
              (Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider)
          .put(
              VerifyLoyaltyCardActivity.class,
              (Provider) DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class,
              (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider)
          .put(
              FrikasProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              PromotionsListActivity.class,
              (Provider) DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider)
          .put(
              PromotionDetailsActivity.class,
              (Provider) DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipeDetailsActivity.class,
              (Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipesListActivity.class,
              (Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider)
          .put(
              RecipesFiltersActivity.class,
              (Provider) DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider)
          .put(
              BrandsListActivity.class,
              (Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider)
          .put(
              BrandDetailsActivity.class,
              (Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListsActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListDetailsActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListMembersActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider)
          .put(
              CouponDetailsActivity.class,
              (Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider)
          .put(
              CampaignDetailsActivity.class,
              (Provider) DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)
          .put(
              CodeScannerActivity.class,
              (Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider)
          .put(
              CatalogsListActivity.class,
              (Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider)
          .put(
              CategoriesActivity.class,
              (Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider)
          .put(
              ClickAndCollectActivity.class,
              (Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider)
          .put(
              OrderPickupActivity.class,
              (Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider)
          .put(
              PlainTextActivity.class,
              (Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider)
          .put(
              SelectPaymentActivity.class,
              (Provider) DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
          .put(WinesActivity.class, (Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider)
          .put(
              NotificationsListActivity.class,
              (Provider) DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider)
          .put(
              QuestionActivity.class,
              (Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider)
          .put(
              WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(
              DeliveryFormAddressActivity.class,
              (Provider) DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider)
          .put(
              PhotoZoomActivity.class,
              (Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider)
          .put(
              JajkomatCampaignDetailsActivity.class,
              (Provider) DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)
          .put(
              JajkomatProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider)
          .put(SelectPaymentFragment.class, (Provider) selectPaymentFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new injector for each call over the 48-entry map, so activity and fragment injection share
     * one lookup table.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level payment presenter takes no constructor arguments.
     */
    private SelectPaymentPresenter getSelectPaymentPresenter() {
      return injectSelectPaymentPresenter(SelectPaymentPresenter_Factory.newInstance());
    }

    /**
     * One fragment factory provider; each get() returns a new
     * SelectPaymentFragmentSubcomponentFactory.
     */
    private void initialize(final SelectPaymentActivity selectPaymentActivity) {
      this.selectPaymentFragmentSubcomponentFactoryProvider = new Provider<SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory>() {
        @Override
        public SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory get() {
          return new SelectPaymentFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point the dispatching injector invokes for the payment selection activity.
     */
    @Override
    public void inject(SelectPaymentActivity activity) {
      injectSelectPaymentActivity(activity);
    }

    /**
     * Adds the shared FrikasBisRepository, read from the outer component's field.
     */
    private SelectPaymentPresenter injectSelectPaymentPresenter(SelectPaymentPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Standard fill order, but with this subcomponent's injector instead of the root one.
     */
    private SelectPaymentActivity injectSelectPaymentActivity(SelectPaymentActivity instance) {
      // Unqualified, this call resolves to SelectPaymentActivitySubcomponentImpl's method, the
      // nearest enclosing declaration, so the map includes SelectPaymentFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSelectPaymentPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builds fragment subcomponents for SelectPaymentFragment within this activity subcomponent.
     */
    private final class SelectPaymentFragmentSubcomponentFactory implements SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory {
      @Override
      public SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent create(SelectPaymentFragment selectPaymentFragment) {
        // Rejects a null fragment with NullPointerException.
        Preconditions.checkNotNull(selectPaymentFragment);
        return new SelectPaymentFragmentSubcomponentImpl(selectPaymentFragment);
      }
    }

    /**
     * Injects SelectPaymentFragment; the fragment given to the constructor is not kept.
     */
    private final class SelectPaymentFragmentSubcomponentImpl implements SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent {
      private SelectPaymentFragmentSubcomponentImpl(SelectPaymentFragment selectPaymentFragment) {

      }

      /**
       * Uses the fragment package's SelectPaymentPresenter, which takes no constructor arguments
       * either.
       */
      private pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter getSelectPaymentPresenter() {
        return injectSelectPaymentPresenter(pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter_Factory.newInstance());
      }

      @Override
      public void inject(SelectPaymentFragment fragment) {
        injectSelectPaymentFragment(fragment);
      }

      /**
       * The fragment presenter gets the same FrikasBisRepository instance as the activity
       * presenter.
       */
      private pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter injectSelectPaymentPresenter(
          pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Passes the activity subcomponent's injector so the fragment's children resolve against the
       * same map.
       */
      private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SelectPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getSelectPaymentPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }
  }

  // Top-level factory for the payment selection subcomponent; null activities are rejected.
  private final class SelectPaymentActivitySubcomponentFactory implements AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.Factory {
    @Override
    public AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent create(SelectPaymentActivity selectPaymentActivity) {
      Preconditions.checkNotNull(selectPaymentActivity);
      return new SelectPaymentActivitySubcomponentImpl(selectPaymentActivity);
    }
  }

  // Injects PlainTextActivity. No fragment factories, and the activity passed in is not stored.
  private final class PlainTextActivitySubcomponentImpl implements AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent {
    private PlainTextActivitySubcomponentImpl(PlainTextActivity plainTextActivity) {

    }

    /**
     * A presenter with no constructor arguments; member injection adds the FrikasBisRepository.
     */
    private PlainTextPresenter getPlainTextPresenter() {
      return injectPlainTextPresenter(PlainTextPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PlainTextActivity activity) {
      injectPlainTextActivity(activity);
    }

    private PlainTextPresenter injectPlainTextPresenter(PlainTextPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private PlainTextActivity injectPlainTextActivity(PlainTextActivity instance) {
      // Explicitly uses the component's root injector, so only activity classes can be resolved
      // from this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPlainTextPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the plain text subcomponent for a non-null activity.
  private final class PlainTextActivitySubcomponentFactory implements AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory {
    @Override
    public AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent create(PlainTextActivity plainTextActivity) {
      Preconditions.checkNotNull(plainTextActivity);
      return new PlainTextActivitySubcomponentImpl(plainTextActivity);
    }
  }

  // Injects OrderPickupActivity and registers the OrderPickupFragment factory used only inside
  // this activity.
  private final class OrderPickupActivitySubcomponentImpl implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent {
    /**
     * Set by initialize; read by the map builder on each injection.
     */
    private Provider<OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory> orderPickupFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent is fully wired before the constructor returns.
     */
    private OrderPickupActivitySubcomponentImpl(OrderPickupActivity orderPickupActivity) {

      initialize(orderPickupActivity);
    }

    // Injector factories keyed by the class they inject, including the order pickup fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 48 is the 47 activity entries plus the pickup fragment entry added last.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(
              PackingMethodActivity.class,
              (Provider) packingMethodActivitySubcomponentFactoryProvider)
          .put(
              AddInvoiceDetailsActivity.class,
              (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(
              VerifyAccountActivity.class,
              (Provider) verifyAccountActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              RegisterTermsActivity.class,
              (Provider) registerTermsActivitySubcomponentFactoryProvider)
          .put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider)
          .put(
              StoreDetailsActivity.class,
              (Provider) storeDetailsActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              MarketingConsentsActivity.class,
              (Provider) marketingConsentsActivitySubcomponentFactoryProvider)
          .put(
              MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider)
          .put(
              VerifyLoyaltyCardActivity.class,
              (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              (Provider) productDetailsActivitySubcomponentFactoryProvider)
          .put(
              FrikasProductDetailsActivity.class,
              (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              PromotionsListActivity.class,
              (Provider) promotionsListActivitySubcomponentFactoryProvider)
          .put(
              PromotionDetailsActivity.class,
              (Provider) promotionDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipeDetailsActivity.class,
              (Provider) recipeDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipesListActivity.class,
              (Provider) recipesListActivitySubcomponentFactoryProvider)
          .put(
              RecipesFiltersActivity.class,
              (Provider) recipesFiltersActivitySubcomponentFactoryProvider)
          .put(
              BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider)
          .put(
              BrandDetailsActivity.class,
              (Provider) brandDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListsActivity.class,
              (Provider) shoppingListsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListDetailsActivity.class,
              (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListMembersActivity.class,
              (Provider) shoppingListMembersActivitySubcomponentFactoryProvider)
          .put(
              CouponDetailsActivity.class,
              (Provider) couponDetailsActivitySubcomponentFactoryProvider)
          .put(
              CampaignDetailsActivity.class,
              (Provider) campaignDetailsActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
          .put(
              CodeScannerActivity.class,
              (Provider) codeScannerActivitySubcomponentFactoryProvider)
          .put(
              CatalogsListActivity.class,
              (Provider) catalogsListActivitySubcomponentFactoryProvider)
          .put(
              CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider)
          .put(
              ClickAndCollectActivity.class,
              (Provider) clickAndCollectActivitySubcomponentFactoryProvider)
          .put(
              OrderPickupActivity.class,
              (Provider) orderPickupActivitySubcomponentFactoryProvider)
          .put(
              PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider)
          .put(
              SelectPaymentActivity.class,
              (Provider) selectPaymentActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider)
          .put(
              NotificationsListActivity.class,
              (Provider) notificationsListActivitySubcomponentFactoryProvider)
          .put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(
              DeliveryFormAddressActivity.class,
              (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider)
          .put(
              PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider)
          .put(
              JajkomatCampaignDetailsActivity.class,
              (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)
          .put(
              JajkomatProductDetailsActivity.class,
              (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              OrderPickupFragment.class,
              (Provider) orderPickupFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Wraps the 48-entry map in a new injector each time it is called.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level pickup presenter takes no constructor arguments, unlike the fragment's
     * presenter of the same simple name.
     */
    private OrderPickupPresenter getOrderPickupPresenter() {
      return injectOrderPickupPresenter(OrderPickupPresenter_Factory.newInstance());
    }

    /**
     * The unchecked suppression covers the anonymous generic provider assigned below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderPickupActivity activity) {
      // Each get() returns a new fragment factory bound to this activity subcomponent.
      orderPickupFragmentSubcomponentFactoryProvider =
          new Provider<
              OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory>() {
            @Override
            public OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory get() {
              return new OrderPickupFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Called by the dispatching injector for the order pickup activity.
     */
    @Override
    public void inject(OrderPickupActivity activity) {
      injectOrderPickupActivity(activity);
    }

    /**
     * Adds the component's cached FrikasBisRepository to the activity presenter.
     */
    private OrderPickupPresenter injectOrderPickupPresenter(OrderPickupPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the activity with this subcomponent's injector, so its OrderPickupFragment can be
     * injected.
     */
    private OrderPickupActivity injectOrderPickupActivity(OrderPickupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getOrderPickupPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects OrderPickupFragment; it holds no state of its own.
     */
    private final class OrderPickupFragmentSubcomponentImpl
        implements OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent {
      private OrderPickupFragmentSubcomponentImpl(OrderPickupFragment fragment) {}

      /**
       * Builds the fragment package's OrderPickupPresenter around the shared click-and-collect
       * repository.
       */
      private pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter getOrderPickupPresenter() {
        return injectOrderPickupPresenter(
            pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter_Factory.newInstance(
                provideClickAndCollectRepositoryProvider.get()));
      }

      @Override
      public void inject(OrderPickupFragment fragment) {
        injectOrderPickupFragment(fragment);
      }

      private pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter injectOrderPickupPresenter(
          pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Android injector, presenter, Analytics, in that order.
       */
      private OrderPickupFragment injectOrderPickupFragment(OrderPickupFragment instance) {
        // The activity subcomponent's injector is passed down, so nested fragments resolve against
        // the same map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OrderPickupActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getOrderPickupPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Returned by the pickup activity's fragment factory provider; null fragments fail here.
     */
    private final class OrderPickupFragmentSubcomponentFactory
        implements OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory {
      @Override
      public OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent create(
          OrderPickupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderPickupFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Top-level factory for the order pickup subcomponent. It checks the activity and returns a
  // wired subcomponent.
  private final class OrderPickupActivitySubcomponentFactory
      implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory {
    @Override
    public AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent create(
        OrderPickupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderPickupActivitySubcomponentImpl(activity);
    }
  }

  // Injects ClickAndCollectActivity and owns a ClickAndCollectFragment factory. The categories and
  // main activity subcomponents each declare another factory for that same fragment class.
  private final class ClickAndCollectActivitySubcomponentImpl
      implements AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent {
    /**
     * Filled in initialize and read when the injector map is built.
     */
    private Provider<ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory> clickAndCollectFragmentSubcomponentFactoryProvider;

    /**
     * Initialization runs in the constructor, so the map never sees a null fragment provider.
     */
    private ClickAndCollectActivitySubcomponentImpl(ClickAndCollectActivity activity) {
      initialize(activity);
    }

    /**
     * Activity entries read through DaggerAppComponent.this, plus ClickAndCollectFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(
              PackingMethodActivity.class,
              ((Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider))
          .put(
              AddInvoiceDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider))
          .put(
              SplashActivity.class,
              ((Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider))
          .put(
              OnboardingActivity.class,
              ((Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider))
          .put(
              VerifyAccountActivity.class,
              ((Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider))
          .put(
              LoginActivity.class,
              ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider))
          .put(
              RegisterActivity.class,
              ((Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider))
          .put(
              RegisterTermsActivity.class,
              ((Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider))
          .put(
              StoreListActivity.class,
              ((Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider))
          .put(
              StoreDetailsActivity.class,
              ((Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider))
          .put(
              MainActivity.class,
              ((Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider))
          .put(
              ProfileActivity.class,
              ((Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider))
          .put(
              MarketingConsentsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider))
          .put(
              MediaPlayerActivity.class,
              ((Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider))
          .put(
              VerifyLoyaltyCardActivity.class,
              ((Provider)
                  DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider))
          .put(
              ProductListActivity.class,
              ((Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider))
          .put(
              ProductDetailsActivity.class,
              ((Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider))
          .put(
              FrikasProductDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider))
          .put(
              PromotionsListActivity.class,
              ((Provider)
                  DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider))
          .put(
              PromotionDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider))
          .put(
              RecipeDetailsActivity.class,
              ((Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider))
          .put(
              RecipesListActivity.class,
              ((Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider))
          .put(
              RecipesFiltersActivity.class,
              ((Provider)
                  DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider))
          .put(
              BrandsListActivity.class,
              ((Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider))
          .put(
              BrandDetailsActivity.class,
              ((Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider))
          .put(
              ShoppingListsActivity.class,
              ((Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider))
          .put(
              ShoppingListDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider))
          .put(
              ShoppingListMembersActivity.class,
              ((Provider)
                  DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider))
          .put(
              CouponDetailsActivity.class,
              ((Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider))
          .put(
              CampaignDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider))
          .put(
              SearchActivity.class,
              ((Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider))
          .put(
              CodeScannerActivity.class,
              ((Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider))
          .put(
              CatalogsListActivity.class,
              ((Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider))
          .put(
              CategoriesActivity.class,
              ((Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider))
          .put(
              ClickAndCollectActivity.class,
              ((Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider))
          .put(
              OrderPickupActivity.class,
              ((Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider))
          .put(
              PlainTextActivity.class,
              ((Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider))
          .put(
              SelectPaymentActivity.class,
              ((Provider)
                  DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider))
          .put(
              ShoppingCartActivity.class,
              ((Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider))
          .put(
              WinesActivity.class,
              ((Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider))
          .put(
              NotificationsListActivity.class,
              ((Provider)
                  DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider))
          .put(
              QuestionActivity.class,
              ((Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider))
          .put(
              WebViewActivity.class,
              ((Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider))
          .put(
              DeliveryFormAddressActivity.class,
              ((Provider)
                  DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider))
          .put(
              PhotoZoomActivity.class,
              ((Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider))
          .put(
              JajkomatCampaignDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider))
          .put(
              JajkomatProductDetailsActivity.class,
              ((Provider)
                  DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider))
          .put(
              ClickAndCollectFragment.class,
              ((Provider) clickAndCollectFragmentSubcomponentFactoryProvider))
          .build();
    }

    /**
     * A new injector each call; the fragment lookup works only through this injector, not the root
     * one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level presenter takes no constructor arguments.
     */
    private ClickAndCollectPresenter getClickAndCollectPresenter() {
      return injectClickAndCollectPresenter(ClickAndCollectPresenter_Factory.newInstance());
    }

    /**
     * One fragment factory provider; each get() yields a new
     * CACAM_CCFI_ClickAndCollectFragmentSubcomponentFactory.
     */
    private void initialize(ClickAndCollectActivity activity) {
      clickAndCollectFragmentSubcomponentFactoryProvider =
          new Provider<ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>() {
            @Override
            public ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory get() {
              return new CACAM_CCFI_ClickAndCollectFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ClickAndCollectActivity activity) {
      injectClickAndCollectActivity(activity);
    }

    /**
     * Adds the FrikasBisRepository after construction.
     */
    private ClickAndCollectPresenter injectClickAndCollectPresenter(
        ClickAndCollectPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the local injector so ClickAndCollectFragment resolves to this subcomponent's factory.
     */
    private ClickAndCollectActivity injectClickAndCollectActivity(
        ClickAndCollectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getClickAndCollectPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects ClickAndCollectFragment when it is hosted by the click-and-collect activity.
     */
    private final class CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl
        implements ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      private CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {}

      @Override
      public void inject(ClickAndCollectFragment fragment) {
        injectClickAndCollectFragment(fragment);
      }

      /**
       * The fragment package's presenter takes the shopping cart repository first, then the
       * click-and-collect repository.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
        return injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter_Factory.newInstance(DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(), DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get()));
      }

      /**
       * Same repository instance as every other presenter in the component.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter presenter) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(presenter, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return presenter;
      }

      /**
       * Fills the fragment with the activity subcomponent's injector, a new presenter and the
       * shared Analytics.
       */
      private ClickAndCollectFragment injectClickAndCollectFragment(ClickAndCollectFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ClickAndCollectActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(fragment, getClickAndCollectPresenter());
        BaseFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return fragment;
      }
    }

    /**
     * Returned by clickAndCollectFragmentSubcomponentFactoryProvider; it rejects null fragments.
     */
    private final class CACAM_CCFI_ClickAndCollectFragmentSubcomponentFactory implements ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory {
      @Override
      public ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent create(ClickAndCollectFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Top-level factory for the click-and-collect subcomponent.
  private final class ClickAndCollectActivitySubcomponentFactory implements AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory {
    @Override
    public AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent create(ClickAndCollectActivity activity) {
      Preconditions.checkNotNull(activity);

      return new ClickAndCollectActivitySubcomponentImpl(activity);
    }
  }

  // Injects CategoriesActivity and is the only activity subcomponent here with two fragment
  // factories, one for CategoriesFragment and one for ClickAndCollectFragment.
  private final class CategoriesActivitySubcomponentImpl implements AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent {
    /**
     * Factory provider for CategoriesFragment, set in initialize.
     */
    private Provider<CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ClickAndCollectFragment inside the categories activity, separate from
     * the one the click-and-collect activity owns.
     */
    private Provider<CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory> clickAndCollectFragmentSubcomponentFactoryProvider;

    /**
     * Wires both fragment providers before the subcomponent is used.
     */
    private CategoriesActivitySubcomponentImpl(CategoriesActivity activity) {

      initialize(activity);

    }

    /**
     * Adds both fragment classes to the 47 activity entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Expected size 49: 47 activities plus CategoriesFragment and ClickAndCollectFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(49).put(PackingMethodActivity.class, (Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(ClickAndCollectFragment.class, (Provider) clickAndCollectFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector over the 49-entry map on each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level categories presenter has no constructor arguments.
     */
    private CategoriesPresenter getCategoriesPresenter() {
      return injectCategoriesPresenter(CategoriesPresenter_Factory.newInstance());
    }

    /**
     * Assigns the two fragment providers. Both must be set before the map is built, or put would
     * receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesActivity activity) {
      // Each get() returns a new CAM_CFI_CategoriesFragmentSubcomponentFactory bound to this
      // activity subcomponent.
      this.categoriesFragmentSubcomponentFactoryProvider =
          new Provider<CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>() {
            @Override
            public CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory get() {
              return new CAM_CFI_CategoriesFragmentSubcomponentFactory();
            }
          };
      // Each get() returns a new CAM_CCFI_ClickAndCollectFragmentSubcomponentFactory for fragments
      // hosted here.
      this.clickAndCollectFragmentSubcomponentFactoryProvider =
          new Provider<CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>() {
            @Override
            public CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory get() {
              return new CAM_CCFI_ClickAndCollectFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Dispatching entry point for the categories activity.
     */
    @Override
    public void inject(CategoriesActivity activity) {
      injectCategoriesActivity(activity);
    }

    /**
     * Adds the shared FrikasBisRepository from the outer component.
     */
    private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Passes this subcomponent's injector so both hosted fragment types can be injected.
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
     * Injects CategoriesFragment inside the categories activity.
     */
    private final class CAM_CFI_CategoriesFragmentSubcomponentImpl
        implements CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent {
      private CAM_CFI_CategoriesFragmentSubcomponentImpl(CategoriesFragment fragment) {}

      /**
       * A new delivery repository for each categories fragment presenter, built on the cached
       * delivery service.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * The fragment package's CategoriesPresenter takes click-and-collect, then shopping cart,
       * then the new delivery repository.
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
       * Fills injector, presenter and Analytics in the fixed order.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        // Nested fragments of this fragment use the categories activity's 49-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CategoriesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the categories fragment subcomponent; null fragments fail here.
     */
    private final class CAM_CFI_CategoriesFragmentSubcomponentFactory
        implements CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory {
      @Override
      public CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent create(
          CategoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CAM_CFI_CategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ClickAndCollectFragment when it is hosted by the categories activity. Its wiring
     * matches the click-and-collect activity's version.
     */
    private final class CAM_CCFI_ClickAndCollectFragmentSubcomponentImpl
        implements CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      private CAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {}

      /**
       * Shopping cart repository first, then click-and-collect, matching the fragment presenter's
       * constructor.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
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
       * Uses the categories subcomponent's injector, not the click-and-collect activity's.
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

    /**
     * Returned by the categories activity's click-and-collect fragment provider; it rejects null
     * fragments.
     */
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

  // Top-level factory for the categories subcomponent.
  private final class CategoriesActivitySubcomponentFactory
      implements AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory {
    @Override
    public AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent create(
        CategoriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CategoriesActivitySubcomponentImpl(activity);
    }
  }

  // Injects CatalogsListActivity. It has no fragment factories and keeps nothing from the
  // activity.
  private final class CatalogsListActivitySubcomponentImpl
      implements AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent {
    private CatalogsListActivitySubcomponentImpl(CatalogsListActivity activity) {}

    /**
     * The catalogs presenter takes the cached CatalogsRepository, the only reader of that binding.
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
     * Fills the activity from the root injector and the component's singletons.
     */
    private CatalogsListActivity injectCatalogsListActivity(CatalogsListActivity instance) {
      // Root injector: only activity classes are resolvable from this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCatalogsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the catalogs list subcomponent for a non-null activity.
  private final class CatalogsListActivitySubcomponentFactory
      implements AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory {
    @Override
    public AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent create(
        CatalogsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogsListActivitySubcomponentImpl(activity);
    }
  }

  // Injects CodeScannerActivity with a presenter that has no constructor dependencies.
  private final class CodeScannerActivitySubcomponentImpl
      implements AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent {
    private CodeScannerActivitySubcomponentImpl(CodeScannerActivity activity) {}

    /**
     * Builds the presenter, then adds the FrikasBisRepository.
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

    /**
     * Standard fill: root injector, new presenter, shared Analytics.
     */
    private CodeScannerActivity injectCodeScannerActivity(CodeScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCodeScannerPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the code scanner subcomponent; null activities are rejected.
  private final class CodeScannerActivitySubcomponentFactory
      implements AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory {
    @Override
    public AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent create(
        CodeScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CodeScannerActivitySubcomponentImpl(activity);
    }
  }

  // Injects SearchActivity. No state, no fragment factories.
  private final class SearchActivitySubcomponentImpl
      implements AppModule_SearchActivityInjector.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {}

    /**
     * The search presenter is built without arguments and completed through member injection.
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

    /**
     * Fills the activity using the root injector and the shared Analytics.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the search subcomponent for a non-null activity.
  private final class SearchActivitySubcomponentFactory
      implements AppModule_SearchActivityInjector.SearchActivitySubcomponent.Factory {
    @Override
    public AppModule_SearchActivityInjector.SearchActivitySubcomponent create(
        SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  // Injects CampaignDetailsActivity with a presenter built on the user repository.
  private final class CampaignDetailsActivitySubcomponentImpl
      implements AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent {
    private CampaignDetailsActivitySubcomponentImpl(CampaignDetailsActivity activity) {}

    /**
     * The cached UserRepository is the only constructor argument, followed by the
     * FrikasBisRepository.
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

    /**
     * Root injector, new presenter, shared Analytics.
     */
    private CampaignDetailsActivity injectCampaignDetailsActivity(CampaignDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCampaignDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the campaign details subcomponent after the null check.
  private final class CampaignDetailsActivitySubcomponentFactory
      implements AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent create(
        CampaignDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CampaignDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects CouponDetailsActivity; the presenter takes no constructor arguments.
  private final class CouponDetailsActivitySubcomponentImpl
      implements AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent {
    private CouponDetailsActivitySubcomponentImpl(CouponDetailsActivity activity) {}

    /**
     * Builds a fresh presenter on each injection and then adds the FrikasBisRepository.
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

    /**
     * Fills the activity from the root injector.
     */
    private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getCouponDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the coupon details subcomponent for a non-null activity.
  private final class CouponDetailsActivitySubcomponentFactory
      implements AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent create(
        CouponDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CouponDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects ShoppingListMembersActivity with a presenter backed by the user repository.
  private final class ShoppingListMembersActivitySubcomponentImpl
      implements AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent {
    private ShoppingListMembersActivitySubcomponentImpl(ShoppingListMembersActivity activity) {}

    /**
     * The cached UserRepository is passed to the constructor.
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

    private ShoppingListMembersPresenter injectShoppingListMembersPresenter(
        ShoppingListMembersPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills injector, presenter and Analytics; the parameter is named activity here but is handled
     * like the other screens' instance.
     */
    private ShoppingListMembersActivity injectShoppingListMembersActivity(ShoppingListMembersActivity activity) {
      // This nested class declares no getDispatchingAndroidInjectorOfObject, so the unqualified
      // call resolves to the component's root injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(activity, getShoppingListMembersPresenter());
      BaseActivity_MembersInjector.injectAnalytics(activity, provideAnalyticsProvider.get());
      return activity;
    }
  }

  // Creates the list members subcomponent; null activities fail before construction.
  private final class ShoppingListMembersActivitySubcomponentFactory implements AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent create(ShoppingListMembersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShoppingListMembersActivitySubcomponentImpl(activity);
    }
  }

  // Injects ShoppingListDetailsActivity with a user repository backed presenter.
  private final class ShoppingListDetailsActivitySubcomponentImpl implements AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent {
    private ShoppingListDetailsActivitySubcomponentImpl(ShoppingListDetailsActivity activity) {
    }

    /**
     * Takes the shared UserRepository as its only constructor argument.
     */
    private ShoppingListDetailsPresenter getShoppingListDetailsPresenter() {
      return injectShoppingListDetailsPresenter(ShoppingListDetailsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(ShoppingListDetailsActivity activity) {
      injectShoppingListDetailsActivity(activity);
    }

    private ShoppingListDetailsPresenter injectShoppingListDetailsPresenter(ShoppingListDetailsPresenter presenter) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(presenter, provideFriendsRepositoryProvider.get());
      return presenter;
    }

    /**
     * The unqualified injector call resolves to the component's root method, since this class
     * declares none.
     */
    private ShoppingListDetailsActivity injectShoppingListDetailsActivity(ShoppingListDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(activity, getShoppingListDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(activity, provideAnalyticsProvider.get());
      return activity;
    }
  }

  // Creates the list details subcomponent for a non-null activity.
  private final class ShoppingListDetailsActivitySubcomponentFactory implements AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent create(ShoppingListDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShoppingListDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects ShoppingListsActivity and owns a ShoppingListsFragment factory. The main activity
  // subcomponent declares its own factory for the same fragment class.
  private final class ShoppingListsActivitySubcomponentImpl implements AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent {
    /**
     * Assigned in initialize and read each time the map is built.
     */
    private Provider<ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory> shoppingListsFragmentSubcomponentFactoryProvider;

    /**
     * Wires the fragment provider before the subcomponent is returned.
     */
    private ShoppingListsActivitySubcomponentImpl(ShoppingListsActivity activity) {
      initialize(activity);
    }

    /**
     * Dispatching entry point for the shopping lists activity.
     */
    @Override
    public void inject(ShoppingListsActivity activity) {
      injectShoppingListsActivity(activity);
    }

    // Injector factories of all activities, plus the shopping lists fragment hosted by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized 48: the 47 activity entries plus ShoppingListsFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, ((Provider) packingMethodActivitySubcomponentFactoryProvider)).put(AddInvoiceDetailsActivity.class, ((Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(VerifyAccountActivity.class, ((Provider) verifyAccountActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(RegisterActivity.class, ((Provider) registerActivitySubcomponentFactoryProvider)).put(RegisterTermsActivity.class, ((Provider) registerTermsActivitySubcomponentFactoryProvider)).put(StoreListActivity.class, ((Provider) storeListActivitySubcomponentFactoryProvider)).put(StoreDetailsActivity.class, ((Provider) storeDetailsActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(MarketingConsentsActivity.class, ((Provider) marketingConsentsActivitySubcomponentFactoryProvider)).put(MediaPlayerActivity.class, ((Provider) mediaPlayerActivitySubcomponentFactoryProvider)).put(VerifyLoyaltyCardActivity.class, ((Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider)).put(ProductListActivity.class, ((Provider) productListActivitySubcomponentFactoryProvider)).put(ProductDetailsActivity.class, ((Provider) productDetailsActivitySubcomponentFactoryProvider)).put(FrikasProductDetailsActivity.class, ((Provider) frikasProductDetailsActivitySubcomponentFactoryProvider)).put(PromotionsListActivity.class, ((Provider) promotionsListActivitySubcomponentFactoryProvider)).put(PromotionDetailsActivity.class, ((Provider) promotionDetailsActivitySubcomponentFactoryProvider)).put(RecipeDetailsActivity.class, ((Provider) recipeDetailsActivitySubcomponentFactoryProvider)).put(RecipesListActivity.class, ((Provider) recipesListActivitySubcomponentFactoryProvider)).put(RecipesFiltersActivity.class, ((Provider) recipesFiltersActivitySubcomponentFactoryProvider)).put(BrandsListActivity.class, ((Provider) brandsListActivitySubcomponentFactoryProvider)).put(BrandDetailsActivity.class, ((Provider) brandDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListsActivity.class, ((Provider) shoppingListsActivitySubcomponentFactoryProvider)).put(ShoppingListDetailsActivity.class, ((Provider) shoppingListDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListMembersActivity.class, ((Provider) shoppingListMembersActivitySubcomponentFactoryProvider)).put(CouponDetailsActivity.class, ((Provider) couponDetailsActivitySubcomponentFactoryProvider)).put(CampaignDetailsActivity.class, ((Provider) campaignDetailsActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider)).put(CodeScannerActivity.class, ((Provider) codeScannerActivitySubcomponentFactoryProvider)).put(CatalogsListActivity.class, ((Provider) catalogsListActivitySubcomponentFactoryProvider)).put(CategoriesActivity.class, ((Provider) categoriesActivitySubcomponentFactoryProvider)).put(ClickAndCollectActivity.class, ((Provider) clickAndCollectActivitySubcomponentFactoryProvider)).put(OrderPickupActivity.class, ((Provider) orderPickupActivitySubcomponentFactoryProvider)).put(PlainTextActivity.class, ((Provider) plainTextActivitySubcomponentFactoryProvider)).put(SelectPaymentActivity.class, ((Provider) selectPaymentActivitySubcomponentFactoryProvider)).put(ShoppingCartActivity.class, ((Provider) shoppingCartActivitySubcomponentFactoryProvider)).put(WinesActivity.class, ((Provider) winesActivitySubcomponentFactoryProvider)).put(NotificationsListActivity.class, ((Provider) notificationsListActivitySubcomponentFactoryProvider)).put(QuestionActivity.class, ((Provider) questionActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(DeliveryFormAddressActivity.class, ((Provider) deliveryFormAddressActivitySubcomponentFactoryProvider)).put(PhotoZoomActivity.class, ((Provider) photoZoomActivitySubcomponentFactoryProvider)).put(JajkomatCampaignDetailsActivity.class, ((Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)).put(JajkomatProductDetailsActivity.class, ((Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListsFragment.class, ((Provider) shoppingListsFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Each get() returns a new SLAM_SLFI_ShoppingListsFragmentSubcomponentFactory.
     */
    private void initialize(final ShoppingListsActivity activity) {
      this.shoppingListsFragmentSubcomponentFactoryProvider = new Provider<ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>() {
        @Override
        public ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory get() {
          return new SLAM_SLFI_ShoppingListsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * The activity-level presenter has no constructor arguments; the fragment's
     * ShoppingListsPresenter lives in another package and takes the user repository.
     */
    private ShoppingListsPresenter getShoppingListsPresenter() {
      return injectShoppingListsPresenter(ShoppingListsPresenter_Factory.newInstance());
    }

    /**
     * A new injector each call over the 48-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fills the activity with the local injector, so the hosted lists fragment can be injected.
     */
    private ShoppingListsActivity injectShoppingListsActivity(ShoppingListsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private ShoppingListsPresenter injectShoppingListsPresenter(ShoppingListsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds fragment subcomponents for ShoppingListsFragment inside this activity; it rejects
     * null.
     */
    private final class SLAM_SLFI_ShoppingListsFragmentSubcomponentFactory implements ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory {
      @Override
      public ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent create(ShoppingListsFragment shoppingListsFragment) {
        Preconditions.checkNotNull(shoppingListsFragment);
        return new SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl(shoppingListsFragment);
      }
    }

    /**
     * Injects ShoppingListsFragment; the constructor discards the fragment.
     */
    private final class SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl implements ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent {
      private SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl(ShoppingListsFragment shoppingListsFragment) {
      }

      @Override
      public void inject(ShoppingListsFragment fragment) {
        injectShoppingListsFragment(fragment);
      }

      /**
       * Uses the section package's ShoppingListsPresenter, built on the cached UserRepository.
       */
      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter getShoppingListsPresenter() {
        return injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
      }

      /**
       * Injector, presenter, Analytics, in the same order as the activities.
       */
      private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment instance) {
        // Nested fragments resolve against the shopping lists activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ShoppingListsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level factory for the shopping lists subcomponent.
  private final class ShoppingListsActivitySubcomponentFactory implements AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent create(ShoppingListsActivity shoppingListsActivity) {
      Preconditions.checkNotNull(shoppingListsActivity);
      return new ShoppingListsActivitySubcomponentImpl(shoppingListsActivity);
    }
  }

  // Injects BrandDetailsActivity with a presenter built on the brands repository.
  private final class BrandDetailsActivitySubcomponentImpl implements AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent {
    private BrandDetailsActivitySubcomponentImpl(BrandDetailsActivity brandDetailsActivity) {
    }

    @Override
    public void inject(BrandDetailsActivity activity) {
      injectBrandDetailsActivity(activity);
    }

    /**
     * The cached BrandsRepository is the only constructor argument.
     */
    private BrandDetailsPresenter getBrandDetailsPresenter() {
      return injectBrandDetailsPresenter(BrandDetailsPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
    }

    /**
     * Explicitly uses the root injector, since brand details hosts no registered fragments.
     */
    private BrandDetailsActivity injectBrandDetailsActivity(BrandDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getBrandDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private BrandDetailsPresenter injectBrandDetailsPresenter(BrandDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }
  }

  // Creates the brand details subcomponent for a non-null activity.
  private final class BrandDetailsActivitySubcomponentFactory implements AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent create(BrandDetailsActivity brandDetailsActivity) {
      Preconditions.checkNotNull(brandDetailsActivity);
      return new BrandDetailsActivitySubcomponentImpl(brandDetailsActivity);
    }
  }

  // Injects BrandsListActivity and registers the BrandsListFragment factory this activity uses.
  private final class BrandsListActivitySubcomponentImpl implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent {
    /**
     * Set in initialize; read when the map is built.
     */
    private Provider<BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory> brandsListFragmentSubcomponentFactoryProvider;

    private BrandsListActivitySubcomponentImpl(BrandsListActivity brandsListActivity) {

      initialize(brandsListActivity);
    }

    /**
     * Adds BrandsListFragment to the 47 activity entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 48 equals 47 activities plus the single fragment entry at the end.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(BrandsListFragment.class, (Provider) brandsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector each call over this subcomponent's map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level brands list presenter needs no constructor arguments.
     */
    private BrandsListPresenter getBrandsListPresenter() {
      return injectBrandsListPresenter(BrandsListPresenter_Factory.newInstance());
    }

    /**
     * Assigns the only fragment factory provider of this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BrandsListActivity activity) {
      // Each get() creates a new BLAM_BLFI_BrandsListFragmentSubcomponentFactory.
      brandsListFragmentSubcomponentFactoryProvider = new Provider<BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>() {
        @Override
        public BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory get() {
          return new BLAM_BLFI_BrandsListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(BrandsListActivity activity) {
      injectBrandsListActivity(activity);
    }

    /**
     * Adds the shared FrikasBisRepository.
     */
    private BrandsListPresenter injectBrandsListPresenter(BrandsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Local injector, so BrandsListFragment resolves through this subcomponent.
     */
    private BrandsListActivity injectBrandsListActivity(BrandsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects BrandsListFragment hosted in the brands list activity.
     */
    private final class BLAM_BLFI_BrandsListFragmentSubcomponentImpl implements BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent {
      private BLAM_BLFI_BrandsListFragmentSubcomponentImpl(BrandsListFragment fragment) {

      }

      /**
       * The fragment package's BrandsListPresenter takes the cached BrandsRepository.
       */
      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter getBrandsListPresenter() {
        return injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
      }

      @Override
      public void inject(BrandsListFragment fragment) {
        injectBrandsListFragment(fragment);
      }

      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Fills the fragment with the activity subcomponent's injector, a new presenter and
       * Analytics.
       */
      private BrandsListFragment injectBrandsListFragment(BrandsListFragment instance) {
        // Nested fragments use the brands list activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BrandsListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds brands list fragment subcomponents; its private no-argument constructor leaves only
     * this subcomponent able to create it.
     */
    private final class BLAM_BLFI_BrandsListFragmentSubcomponentFactory
        implements BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent
            .Factory {
      /**
       * Nothing to store; the factory reads everything through its enclosing instances.
       */
      private BLAM_BLFI_BrandsListFragmentSubcomponentFactory() {}

      @Override
      public BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent
          create(BrandsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BLAM_BLFI_BrandsListFragmentSubcomponentImpl(instance);
      }
    }
  }

  // Top-level factory for the brands list subcomponent; null activities are rejected.
  private final class BrandsListActivitySubcomponentFactory
      implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory {
    @Override
    public AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent create(
        BrandsListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BrandsListActivitySubcomponentImpl(instance);
    }
  }

  // Creates the recipe filters subcomponent. The root map reaches it through
  // recipesFiltersActivitySubcomponentFactoryProvider.
  private final class RecipesFiltersActivitySubcomponentFactory
      implements AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent
          .Factory {
    @Override
    public AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent create(
        RecipesFiltersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecipesFiltersActivitySubcomponentImpl(instance);
    }
  }

  // Injects RecipesListActivity and registers the RecipesListFragment factory used inside it.
  private final class RecipesListActivitySubcomponentImpl
      implements AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent {
    /**
     * Set in initialize during construction.
     */
    private Provider<
            RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent
                .Factory>
        recipesListFragmentSubcomponentFactoryProvider;

    /**
     * Wires the fragment provider before returning.
     */
    private RecipesListActivitySubcomponentImpl(RecipesListActivity activity) {
      initialize(activity);
    }

    /**
     * A new injector over the map below, which includes RecipesListFragment.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity of the app plus the recipes list fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 48: 47 activities plus the recipes list fragment.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
          .put(
              PackingMethodActivity.class,
              (Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider)
          .put(
              AddInvoiceDetailsActivity.class,
              (Provider) DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(
              VerifyAccountActivity.class,
              (Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
          .put(
              RegisterTermsActivity.class,
              (Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider)
          .put(
              StoreListActivity.class,
              (Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider)
          .put(
              StoreDetailsActivity.class,
              (Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              MarketingConsentsActivity.class,
              (Provider) DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider)
          .put(
              MediaPlayerActivity.class,
              (Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider)
          .put(
              VerifyLoyaltyCardActivity.class,
              (Provider) DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class,
              (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider)
          .put(
              FrikasProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              PromotionsListActivity.class,
              (Provider) DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider)
          .put(
              PromotionDetailsActivity.class,
              (Provider) DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipeDetailsActivity.class,
              (Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipesListActivity.class,
              (Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider)
          .put(
              RecipesFiltersActivity.class,
              (Provider) DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider)
          .put(
              BrandsListActivity.class,
              (Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider)
          .put(
              BrandDetailsActivity.class,
              (Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListsActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListDetailsActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider)
          .put(
              ShoppingListMembersActivity.class,
              (Provider) DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider)
          .put(
              CouponDetailsActivity.class,
              (Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider)
          .put(
              CampaignDetailsActivity.class,
              (Provider) DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider)
          .put(
              SearchActivity.class,
              (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)
          .put(
              CodeScannerActivity.class,
              (Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider)
          .put(
              CatalogsListActivity.class,
              (Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider)
          .put(
              CategoriesActivity.class,
              (Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider)
          .put(
              ClickAndCollectActivity.class,
              (Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider)
          .put(
              OrderPickupActivity.class,
              (Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider)
          .put(
              PlainTextActivity.class,
              (Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider)
          .put(
              SelectPaymentActivity.class,
              (Provider) DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
          .put(
              WinesActivity.class,
              (Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider)
          .put(
              NotificationsListActivity.class,
              (Provider) DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider)
          .put(
              QuestionActivity.class,
              (Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider)
          .put(
              WebViewActivity.class,
              (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(
              DeliveryFormAddressActivity.class,
              (Provider) DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider)
          .put(
              PhotoZoomActivity.class,
              (Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider)
          .put(
              JajkomatCampaignDetailsActivity.class,
              (Provider) DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)
          .put(
              JajkomatProductDetailsActivity.class,
              (Provider) DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider)
          .put(
              RecipesListFragment.class,
              (Provider) recipesListFragmentSubcomponentFactoryProvider)
          .build();
    }

        /**
         * The activity-level recipes list presenter takes no constructor arguments.
         */
        private RecipesListPresenter getRecipesListPresenter() {
            return injectRecipesListPresenter(RecipesListPresenter_Factory.newInstance());
        }

        /**
         * Each get() of the assigned provider returns a new
         * RLAM_RLFI_RecipesListFragmentSubcomponentFactory.
         */
        private void initialize(RecipesListActivity activity) {
            this.recipesListFragmentSubcomponentFactoryProvider = new Provider<RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>() {
                @Override
                public RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory get() {
                    return new RLAM_RLFI_RecipesListFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Entry point the dispatching injector calls for the recipes list activity.
         */
        @Override
        public void inject(RecipesListActivity activity) {
            injectRecipesListActivity(activity);
        }

        /**
         * The cast matches the provider's declared type; the FrikasBisRepository is injected after
         * construction.
         */
        private RecipesListPresenter injectRecipesListPresenter(RecipesListPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        /**
         * Fills the activity with its own injector so its recipes list fragment can be injected.
         */
        private RecipesListActivity injectRecipesListActivity(RecipesListActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }

        /**
         * Builds fragment subcomponents for RecipesListFragment; null fragments fail with
         * NullPointerException.
         */
        private final class RLAM_RLFI_RecipesListFragmentSubcomponentFactory implements RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory {
            @Override
            public RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent create(RecipesListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new RLAM_RLFI_RecipesListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects RecipesListFragment inside the recipes list activity.
         */
        private final class RLAM_RLFI_RecipesListFragmentSubcomponentImpl implements RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent {
            private RLAM_RLFI_RecipesListFragmentSubcomponentImpl(RecipesListFragment fragment) {
            }

            /**
             * The fragment package's presenter takes the cached RecipesRepository.
             */
            private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter getRecipesListPresenter() {
                return injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter_Factory.newInstance((RecipesRepository) DaggerAppComponent.this.provideRecipesRepositoryProvider.get()));
            }

            @Override
            public void inject(RecipesListFragment fragment) {
                injectRecipesListFragment(fragment);
            }

            private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter instance) {
                BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
                return instance;
            }

            /**
             * Same three-step fill as the other fragments.
             */
            private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
                // Passes the recipes list activity's injector down to the fragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RecipesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
                return instance;
            }
        }
  }

  // Injects RecipesFiltersActivity. It holds no fragment factories.
  private final class RecipesFiltersActivitySubcomponentImpl
      implements AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent {
    private RecipesFiltersActivitySubcomponentImpl(RecipesFiltersActivity instance) {}

    /**
     * Named arg0 here, but handled like every other activity parameter.
     */
    @Override
    public void inject(RecipesFiltersActivity arg0) {
      injectRecipesFiltersActivity(arg0);
    }

    /**
     * Fills from the root injector, a new filters presenter and the shared Analytics.
     */
    private RecipesFiltersActivity injectRecipesFiltersActivity(RecipesFiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRecipesFiltersPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The filters presenter has no constructor arguments.
     */
    private RecipesFiltersPresenter getRecipesFiltersPresenter() {
      return injectRecipesFiltersPresenter(RecipesFiltersPresenter_Factory.newInstance());
    }

    /**
     * Member injection adds the FrikasBisRepository after construction.
     */
    private RecipesFiltersPresenter injectRecipesFiltersPresenter(
        RecipesFiltersPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }
  }

    // Top-level factory for the recipes list subcomponent; null activities are rejected.
    private final class RecipesListActivitySubcomponentFactory implements AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.Factory {
        @Override
        public AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent create(RecipesListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecipesListActivitySubcomponentImpl(activity);
        }
    }

    // Injects RecipeDetailsActivity with a presenter built on recipe and user data.
    private final class RecipeDetailsActivitySubcomponentImpl implements AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent {
        private RecipeDetailsActivitySubcomponentImpl(RecipeDetailsActivity activity) {
        }

        /**
         * Constructor arguments in order: recipes repository, then user repository, both cached.
         */
        private RecipeDetailsPresenter getRecipeDetailsPresenter() {
            return injectRecipeDetailsPresenter(RecipeDetailsPresenter_Factory.newInstance((RecipesRepository) DaggerAppComponent.this.provideRecipesRepositoryProvider.get(), (UserRepository) DaggerAppComponent.this.provideUserRepositoryProvider.get()));
        }

        @Override
        public void inject(RecipeDetailsActivity activity) {
            injectRecipeDetailsActivity(activity);
        }

        private RecipeDetailsPresenter injectRecipeDetailsPresenter(RecipeDetailsPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        /**
         * Root injector: this screen registers no fragment factories.
         */
        private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectPresenter(instance, getRecipeDetailsPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }
    }

    // Creates the recipe details subcomponent for a non-null activity.
    private final class RecipeDetailsActivitySubcomponentFactory implements AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.Factory {
        @Override
        public AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent create(RecipeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecipeDetailsActivitySubcomponentImpl(activity);
        }
    }

    // Injects PromotionDetailsActivity with a presenter backed by the banners repository.
    private final class PromotionDetailsActivitySubcomponentImpl implements AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent {
        private PromotionDetailsActivitySubcomponentImpl(PromotionDetailsActivity activity) {
        }

        /**
         * The cached BannersRepository is the only constructor argument.
         */
        private PromotionDetailsPresenter getPromotionDetailsPresenter() {
            return injectPromotionDetailsPresenter(PromotionDetailsPresenter_Factory.newInstance((BannersRepository) DaggerAppComponent.this.provideBannersRepositoryProvider.get()));
        }

        @Override
        public void inject(PromotionDetailsActivity activity) {
            injectPromotionDetailsActivity(activity);
        }

        private PromotionDetailsPresenter injectPromotionDetailsPresenter(PromotionDetailsPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        /**
         * Fills the activity from the root injector.
         */
        private PromotionDetailsActivity injectPromotionDetailsActivity(PromotionDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectPresenter(instance, getPromotionDetailsPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }
    }

    // Creates the promotion details subcomponent after the null check.
    private final class PromotionDetailsActivitySubcomponentFactory implements AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory {
        @Override
        public AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent create(PromotionDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PromotionDetailsActivitySubcomponentImpl(activity);
        }
    }

    // Injects PromotionsListActivity and owns the PromotionsListFragment factory used while that
    // fragment is hosted here.
    private final class PromotionsListActivitySubcomponentImpl implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent {
        /**
         * Filled by initialize and read by the map builder.
         */
        private Provider<PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory> promotionsListFragmentSubcomponentFactoryProvider;

        /**
         * Initialization happens before any injection can occur.
         */
        private PromotionsListActivitySubcomponentImpl(PromotionsListActivity activity) {
            initialize(activity);
        }

    /**
     * The activity-level promotions presenter needs no constructor arguments.
     */
    private PromotionsListPresenter getPromotionsListPresenter() {
      return injectPromotionsListPresenter(PromotionsListPresenter_Factory.newInstance());
    }

    /**
     * A new injector over the 48-entry map each time.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 47 activity entries plus PromotionsListFragment give the expected size of 48.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListFragment.class, (Provider) promotionsListFragmentSubcomponentFactoryProvider).build();
    }

    private PromotionsListPresenter injectPromotionsListPresenter(PromotionsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Local injector, so the hosted promotions fragment can be resolved.
     */
    private PromotionsListActivity injectPromotionsListActivity(PromotionsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Each get() of the assigned provider returns a new
     * PLAM_PLFI_PromotionsListFragmentSubcomponentFactory.
     */
    private void initialize(final PromotionsListActivity activity) {
      this.promotionsListFragmentSubcomponentFactoryProvider = new Provider<PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>() {
        @Override
        public PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory get() {
          return new PLAM_PLFI_PromotionsListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PromotionsListActivity activity) {
      injectPromotionsListActivity(activity);
    }

    /**
     * Injects PromotionsListFragment inside the promotions list activity.
     */
    private final class PLAM_PLFI_PromotionsListFragmentSubcomponentImpl implements PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent {
      private PLAM_PLFI_PromotionsListFragmentSubcomponentImpl(PromotionsListFragment fragment) {
      }

      @Override
      public void inject(PromotionsListFragment fragment) {
        injectPromotionsListFragment(fragment);
      }

      /**
       * The fragment package's PromotionsListPresenter takes the cached BannersRepository.
       */
      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter getPromotionsListPresenter() {
        return injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter_Factory.newInstance(provideBannersRepositoryProvider.get()));
      }

      /**
       * Fills injector, presenter and Analytics in the usual order.
       */
      private PromotionsListFragment injectPromotionsListFragment(PromotionsListFragment instance) {
        // Nested fragments use the promotions list activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PromotionsListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds fragment subcomponents for PromotionsListFragment; it rejects null.
     */
    private final class PLAM_PLFI_PromotionsListFragmentSubcomponentFactory
        implements PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory {
      @Override
      public PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent create(
          PromotionsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PLAM_PLFI_PromotionsListFragmentSubcomponentImpl(fragment);
      }
    }
    }

  // Top-level factory for the promotions list subcomponent.
  private final class PromotionsListActivitySubcomponentFactory
      implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory {
    @Override
    public AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent create(
        PromotionsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromotionsListActivitySubcomponentImpl(activity);
    }
  }

  // Creates the Frikas product details subcomponent for a non-null activity.
  private final class FrikasProductDetailsActivitySubcomponentFactory
      implements AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent create(
        FrikasProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FrikasProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects FrikasProductDetailsActivity; the presenter has no constructor dependencies.
  private final class FrikasProductDetailsActivitySubcomponentImpl
      implements AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent {
    private FrikasProductDetailsActivitySubcomponentImpl(FrikasProductDetailsActivity activity) {}

    /**
     * Builds a presenter, then adds the FrikasBisRepository.
     */
    private FrikasProductDetailsPresenter getFrikasProductDetailsPresenter() {
      return injectFrikasProductDetailsPresenter(
          FrikasProductDetailsPresenter_Factory.newInstance());
    }

    private FrikasProductDetailsPresenter injectFrikasProductDetailsPresenter(
        FrikasProductDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Root injector, new presenter, shared Analytics.
     */
    private FrikasProductDetailsActivity injectFrikasProductDetailsActivity(
        FrikasProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getFrikasProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(FrikasProductDetailsActivity activity) {
      injectFrikasProductDetailsActivity(activity);
    }
  }

  // Creates the product details subcomponent after the null check.
  private final class ProductDetailsActivitySubcomponentFactory
      implements AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent create(
        ProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects ProductDetailsActivity with a presenter that needs four repositories.
  private final class ProductDetailsActivitySubcomponentImpl
      implements AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent {
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivity activity) {}

    /**
     * Arguments in order: click-and-collect, products, shopping cart and user repositories, all
     * cached singletons.
     */
    private ProductDetailsPresenter getProductDetailsPresenter() {
      return injectProductDetailsPresenter(
          ProductDetailsPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
              DaggerAppComponent.this.provideProductsRepositoryProvider.get(),
              DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    private ProductDetailsPresenter injectProductDetailsPresenter(
        ProductDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the activity from the root injector, since no fragment factory is declared here.
     */
    private ProductDetailsActivity injectProductDetailsActivity(
        ProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }
  }

  // Injects ProductListActivity and owns the ProductListFragment factory used inside this
  // activity.
  private final class ProductListActivitySubcomponentImpl
      implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent {
    /**
     * Assigned by initialize during construction.
     */
    private Provider<ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    /**
     * Wires the fragment provider before the subcomponent is used.
     */
    private ProductListActivitySubcomponentImpl(ProductListActivity activity) {

      initialize(activity);
    }

    /**
     * Builds the activity map extended with ProductListFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 48 is 47 activity entries plus the product list fragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector over the 48-entry map each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity-level product list presenter takes no constructor arguments.
     */
    private ProductListPresenter getProductListPresenter() {
      return injectProductListPresenter(ProductListPresenter_Factory.newInstance());
    }

    /**
     * The unchecked suppression covers the generic anonymous provider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProductListActivity activity) {
      // Each get() returns a new PLAM_PLFI_ProductListFragmentSubcomponentFactory.
      productListFragmentSubcomponentFactoryProvider = new Provider<ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>() {
        @Override
        public ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory get() {
          return new PLAM_PLFI_ProductListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectProductListActivity(activity);
    }

    /**
     * Adds the shared FrikasBisRepository from the outer component.
     */
    private ProductListPresenter injectProductListPresenter(ProductListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the local injector so ProductListFragment resolves through this subcomponent.
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProductListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects ProductListFragment inside the product list activity. The fragment passed in is not
     * kept.
     */
    private final class PLAM_PLFI_ProductListFragmentSubcomponentImpl implements ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent {
      private PLAM_PLFI_ProductListFragmentSubcomponentImpl(ProductListFragment fragment) {


      }

      /**
       * This is the fragment package's ProductListPresenter, a different class from the activity's
       * presenter of the same simple name. The fully qualified names keep the two apart. It gets
       * the products, user, click-and-collect and cart repositories through its constructor and the FrikasBisRepository
       * afterwards by field injection.
       */
      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter getProductListPresenter() {
        return injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter_Factory.newInstance(DaggerAppComponent.this.provideProductsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(), DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get()));
      }

      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }

      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Fills the fragment with the activity's injector, a new presenter and Analytics.
       */
      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        // Nested fragments resolve against the product list activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProductListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getProductListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds product list fragment subcomponents; null fragments are rejected.
     */
    private final class PLAM_PLFI_ProductListFragmentSubcomponentFactory implements ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory {
      @Override
      public ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent create(ProductListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PLAM_PLFI_ProductListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Injects MainActivity and owns sixteen fragment factory providers, the largest map in the
  // component. Every fragment the main screen hosts is resolved through this subcomponent.
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Provider for HomeFragment; like every fragment provider here it is set in initialize.
     */
    private Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory>
        cardFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.Factory>
        cardNoneFragmentSubcomponentFactoryProvider;

    /**
     * Shopping lists fragment provider for the main screen, separate from the shopping lists
     * activity's own.
     */
    private Provider<MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>
        shoppingListsFragmentSubcomponentFactoryProvider;

    /**
     * Cart fragment provider for the main screen, separate from the cart activity's.
     */
    private Provider<MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>
        shoppingCartFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>
        clickAndCollectFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>
        categoriesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory>
        recipesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>
        recipesListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.Factory>
        promotionalFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>
        promotionsListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>
        brandsListFragmentSubcomponentFactoryProvider;

    /**
     * Provider for ReceiptListFragment, whose module type name ends in Inject rather than
     * Injector.
     */
    private Provider<MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory>
        receiptListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory>
        receiptFragmentSubcomponentFactoryProvider;

    /**
     * Last fragment provider; all sixteen are assigned before any map is built.
     */
    private Provider<MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.Factory>
        campaignsFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so every fragment provider is non-null before the first injection.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * Combines the 47 activity entries with sixteen fragment entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 47 plus 16 gives the 63 passed to newMapBuilder. Fragment keys appear once each, so each
      // maps to this subcomponent's own factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(63).put(PackingMethodActivity.class, (Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(PromotionalFragment.class, (Provider) promotionalFragmentSubcomponentFactoryProvider).put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentFactoryProvider).put(CardFragment.class, (Provider) cardFragmentSubcomponentFactoryProvider).put(CardNoneFragment.class, (Provider) cardNoneFragmentSubcomponentFactoryProvider).put(ClickAndCollectFragment.class, (Provider) clickAndCollectFragmentSubcomponentFactoryProvider).put(ShoppingListsFragment.class, (Provider) shoppingListsFragmentSubcomponentFactoryProvider).put(RecipesFragment.class, (Provider) recipesFragmentSubcomponentFactoryProvider).put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider).put(BrandsListFragment.class, (Provider) brandsListFragmentSubcomponentFactoryProvider).put(PromotionsListFragment.class, (Provider) promotionsListFragmentSubcomponentFactoryProvider).put(RecipesListFragment.class, (Provider) recipesListFragmentSubcomponentFactoryProvider).put(ShoppingCartFragment.class, (Provider) shoppingCartFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(ReceiptFragment.class, (Provider) receiptFragmentSubcomponentFactoryProvider).put(ReceiptListFragment.class, (Provider) receiptListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector each call over the 63-entry map, shared by the activity and all its
     * fragments.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Arguments in order: ads, click-and-collect, user and the database-and-network notifications
     * repository, the only place that binding is read.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance(DaggerAppComponent.this.provideAdsRepositoryProvider.get(), DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.databaseAndNetworkNotificationsRepositoryProvider.get()));
    }

    /**
     * Assigns all sixteen fragment providers. Any left unset would put null into the map.
     */
    private void initialize(final MainActivity mainActivity) {
      // Each get() returns a new HomeFragmentSubcomponentFactory.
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
      // Each get() returns a new MAM_CCFI_ClickAndCollectFragmentSubcomponentFactory, distinct
      // from the click-and-collect and categories activities' factories.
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
      // The main screen's cart fragment factory; the cart activity has its own SCAM_SCFI variant.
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
      // The last of the sixteen assignments; once it is done the 63-entry map can be built.
      this.receiptListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory get() {
              return new ReceiptListFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Dispatching entry point for the main activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Adds the FrikasBisRepository after MainPresenter is constructed.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Passes the 63-entry injector so every hosted fragment can be injected.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects ShoppingCartFragment when it is hosted by the main activity. Its wiring matches the
     * cart activity's version.
     */
    private final class MAM_SCFI_ShoppingCartFragmentSubcomponentImpl
        implements MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
      private MAM_SCFI_ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

      /**
       * Builds a new delivery repository for each presenter on the shared delivery service.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * Cart, click-and-collect, payment and store repositories, then the new delivery repository.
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

      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter injectShoppingCartPresenter(
          pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Injector, presenter, Analytics, in the usual order.
       */
      private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
        // Unqualified, this call resolves to MainActivitySubcomponentImpl's injector, the nearest
        // enclosing declaration.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds categories fragment subcomponents for the main screen; it rejects null.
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
     * Injects CategoriesFragment hosted by the main activity.
     */
    private final class MAM_CFI_CategoriesFragmentSubcomponentImpl
        implements MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent {
      private MAM_CFI_CategoriesFragmentSubcomponentImpl(CategoriesFragment fragment) {}

      /**
       * A new delivery repository for each categories presenter.
       */
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        return new DatabaseAndNetworkDeliveryRepository(
            DaggerAppComponent.this.provideDeliveryServiceProvider.get());
      }

      /**
       * Click-and-collect, shopping cart, then the new delivery repository, matching the
       * categories activity's wiring.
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

      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        // Hands the main screen's 63-entry injector to the fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds receipt fragment subcomponents; it rejects null.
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
     * Injects ReceiptFragment, which only the main activity registers.
     */
    private final class ReceiptFragmentSubcomponentImpl
        implements MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent {
      private ReceiptFragmentSubcomponentImpl(ReceiptFragment fragment) {}

      /**
       * ReceiptPresenter takes the cached UserRepository.
       */
      private ReceiptPresenter getReceiptPresenter() {
        return injectReceiptPresenter(ReceiptPresenter_Factory.newInstance(DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(ReceiptFragment fragment) {
        injectReceiptFragment(fragment);
      }

        private ReceiptPresenter injectReceiptPresenter(ReceiptPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

      private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
        // Uses the main subcomponent's injector for nested fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getReceiptPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds receipt list fragment subcomponents; null fragments fail here.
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
     * Injects ReceiptListFragment, which only the main activity registers.
     */
    private final class ReceiptListFragmentSubcomponentImpl
        implements MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent {
      private ReceiptListFragmentSubcomponentImpl(ReceiptListFragment fragment) {}

      /**
       * ReceiptListPresenter also takes the cached UserRepository.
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

      private ReceiptListFragment injectReceiptListFragment(ReceiptListFragment instance) {
        // Passes the main subcomponent's injector down.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getReceiptListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds brands list fragment subcomponents for the main screen.
     */
    private final class MAM_BLFI_BrandsListFragmentSubcomponentFactory implements MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent create(BrandsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_BLFI_BrandsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects BrandsListFragment hosted by the main activity.
     */
    private final class MAM_BLFI_BrandsListFragmentSubcomponentImpl implements MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent {
      private MAM_BLFI_BrandsListFragmentSubcomponentImpl(BrandsListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter injectBrandsListPresenter(
          pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Same presenter wiring as in the brands list activity: the cached BrandsRepository.
       */
      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter getBrandsListPresenter() {
        return injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
      }

      private BrandsListFragment injectBrandsListFragment(BrandsListFragment instance) {
        // The unqualified call resolves to the main subcomponent's injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(BrandsListFragment fragment) {
        injectBrandsListFragment(fragment);
      }
    }

    /**
     * Builds click-and-collect fragment subcomponents for the main screen; it rejects null.
     */
    private final class MAM_CCFI_ClickAndCollectFragmentSubcomponentFactory implements MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent create(
          ClickAndCollectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ClickAndCollectFragment hosted by the main activity.
     */
    private final class MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl implements MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      private MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {
      }

      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter injectClickAndCollectPresenter(
          pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Shopping cart repository first, then click-and-collect.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
        return injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter_Factory.newInstance(provideShoppingCartRepositoryProvider.get(), provideClickAndCollectRepositoryProvider.get()));
      }

      private ClickAndCollectFragment injectClickAndCollectFragment(ClickAndCollectFragment instance) {
        // Uses the enclosing main subcomponent's 63-entry injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getClickAndCollectPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ClickAndCollectFragment fragment) {
        injectClickAndCollectFragment(fragment);
      }
    }

    /**
     * Builds product list fragment subcomponents for the main screen.
     */
    private final class MAM_PLFI_ProductListFragmentSubcomponentFactory implements MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent create(
          ProductListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_PLFI_ProductListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ProductListFragment hosted by the main activity.
     */
    private final class MAM_PLFI_ProductListFragmentSubcomponentImpl implements MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent {
      private MAM_PLFI_ProductListFragmentSubcomponentImpl(ProductListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter injectProductListPresenter(
          pl.zennolia.android.ui.list.product.fragment.ProductListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter getProductListPresenter() {
        // Products, user, click-and-collect and cart repositories, matching newInstance.
        return injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter_Factory.newInstance(provideProductsRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideClickAndCollectRepositoryProvider.get(), provideShoppingCartRepositoryProvider.get()));
      }

      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        // The unqualified call resolves to the main activity's injector, not the product list
        // activity's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getProductListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }
    }

    /**
     * Builds promotions list fragment subcomponents for the main screen.
     */
    private final class MAM_PLFI_PromotionsListFragmentSubcomponentFactory implements MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent create(
          PromotionsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_PLFI_PromotionsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects PromotionsListFragment hosted by the main activity.
     */
    private final class MAM_PLFI_PromotionsListFragmentSubcomponentImpl implements MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent {
      private MAM_PLFI_PromotionsListFragmentSubcomponentImpl(PromotionsListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter injectPromotionsListPresenter(
          pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Presenter built on the cached BannersRepository.
       */
      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter getPromotionsListPresenter() {
        return injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter_Factory.newInstance(provideBannersRepositoryProvider.get()));
      }

      private PromotionsListFragment injectPromotionsListFragment(PromotionsListFragment instance) {
        // Injector comes from the main subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(PromotionsListFragment fragment) {
        injectPromotionsListFragment(fragment);
      }
    }

    /**
     * Builds recipes list fragment subcomponents for the main screen.
     */
    private final class MAM_RLFI_RecipesListFragmentSubcomponentFactory implements MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent create(
          RecipesListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_RLFI_RecipesListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects RecipesListFragment hosted by the main activity.
     */
    private final class MAM_RLFI_RecipesListFragmentSubcomponentImpl implements MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent {
      private MAM_RLFI_RecipesListFragmentSubcomponentImpl(RecipesListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter injectRecipesListPresenter(
          pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Presenter built on the cached RecipesRepository.
       */
      private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter getRecipesListPresenter() {
        return injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter_Factory.newInstance(provideRecipesRepositoryProvider.get()));
      }

      private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(RecipesListFragment fragment) {
        injectRecipesListFragment(fragment);
      }
    }

    /**
     * Builds cart fragment subcomponents for the main screen; it rejects null.
     */
    private final class MAM_SCFI_ShoppingCartFragmentSubcomponentFactory implements MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent create(
          ShoppingCartFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SCFI_ShoppingCartFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects RecipesFragment, registered only by the main activity.
     */
    private final class RecipesFragmentSubcomponentImpl implements MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent {
      private RecipesFragmentSubcomponentImpl(RecipesFragment fragment) {
      }

      /**
       * Sections repository first, then recipes repository, both cached.
       */
      private RecipesPresenter getRecipesPresenter() {
        return injectRecipesPresenter(RecipesPresenter_Factory.newInstance(provideSectionsRepositoryProvider.get(), provideRecipesRepositoryProvider.get()));
      }

      @Override
      public void inject(RecipesFragment fragment) {
        injectRecipesFragment(fragment);
      }

      private RecipesPresenter injectRecipesPresenter(RecipesPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private RecipesFragment injectRecipesFragment(RecipesFragment instance) {
        // Uses the main subcomponent's injector for nested fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getRecipesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds recipes section subcomponents; null fragments fail here.
     */
    private final class RecipesFragmentSubcomponentFactory implements MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent create(
          RecipesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecipesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ShoppingListsFragment hosted by the main activity.
     */
    private final class MAM_SFI_ShoppingListsFragmentSubcomponentImpl implements MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent {
      private MAM_SFI_ShoppingListsFragmentSubcomponentImpl(ShoppingListsFragment fragment) {
      }

      /**
       * The section package's ShoppingListsPresenter on the cached UserRepository, as in the
       * shopping lists activity.
       */
      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter getShoppingListsPresenter() {
        return injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(ShoppingListsFragment fragment) {
        injectShoppingListsFragment(fragment);
      }

      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter injectShoppingListsPresenter(
          pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds shopping lists fragment subcomponents for the main screen.
     */
    private final class MAM_SFI_ShoppingListsFragmentSubcomponentFactory implements MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent create(
          ShoppingListsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SFI_ShoppingListsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects CardNoneFragment, registered only by the main activity.
     */
    private final class CardNoneFragmentSubcomponentImpl implements MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent {
      private CardNoneFragmentSubcomponentImpl(CardNoneFragment fragment) {
      }

      /**
       * CardNonePresenter takes no constructor arguments.
       */
      private CardNonePresenter getCardNonePresenter() {
        return injectCardNonePresenter(CardNonePresenter_Factory.newInstance());
      }

      @Override
      public void inject(CardNoneFragment fragment) {
        injectCardNoneFragment(fragment);
      }

      private CardNonePresenter injectCardNonePresenter(CardNonePresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private CardNoneFragment injectCardNoneFragment(CardNoneFragment instance) {
        // Unqualified injector call resolved to the main subcomponent's method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCardNonePresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds CardNoneFragment subcomponents; it rejects null.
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
     * Injects CardFragment, registered only by the main activity.
     */
    private final class CardFragmentSubcomponentImpl
        implements MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent {
      private CardFragmentSubcomponentImpl(CardFragment fragment) {}

      /**
       * Five arguments: click-and-collect, shopping cart, sections, user and FrikasBis
       * repositories. The FrikasBis one is the same object member injection sets again afterwards,
       * since its provider is cached.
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

      private CardPresenter injectCardPresenter(CardPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Fills injector, presenter and Analytics in order.
       */
      private CardFragment injectCardFragment(CardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCardPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds card fragment subcomponents; null fragments fail here.
     */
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
     * Injects CampaignsFragment, registered only by the main activity.
     */
    private final class CampaignsFragmentSubcomponentImpl
        implements MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent {
      private CampaignsFragmentSubcomponentImpl(CampaignsFragment fragment) {}

      /**
       * CampaignsPresenter takes the cached UserRepository.
       */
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

    /**
     * Builds campaigns fragment subcomponents; it rejects null.
     */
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
     * Injects PromotionalFragment, registered only by the main activity.
     */
    private final class PromotionalFragmentSubcomponentImpl
        implements MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent {
      private PromotionalFragmentSubcomponentImpl(PromotionalFragment fragment) {}

      /**
       * Same four repositories as the home presenter: click-and-collect, shopping cart, sections,
       * user.
       */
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

    /**
     * Builds promotional fragment subcomponents; it rejects null.
     */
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
     * Injects HomeFragment, registered only by the main activity.
     */
    private final class HomeFragmentSubcomponentImpl
        implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

      /**
       * Click-and-collect, shopping cart, sections and user repositories, all shared singletons.
       */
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

      /**
       * Hands the main subcomponent's injector to the home fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds home fragment subcomponents; null fragments fail with NullPointerException.
     */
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

  // Injects MediaPlayerActivity; no fragment factories, no stored state.
  private final class MediaPlayerActivitySubcomponentImpl implements AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent {
    private MediaPlayerActivitySubcomponentImpl(MediaPlayerActivity activity) {
    }

    /**
     * The presenter has no constructor dependencies.
     */
    private MediaPlayerPresenter getMediaPlayerPresenter() {
      return injectMediaPlayerPresenter(MediaPlayerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MediaPlayerActivity activity) {
      injectMediaPlayerActivity(activity);
    }

    private MediaPlayerPresenter injectMediaPlayerPresenter(
        MediaPlayerPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private MediaPlayerActivity injectMediaPlayerActivity(
        MediaPlayerActivity instance) {
      // The unqualified call resolves to the component's root injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getMediaPlayerPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Injects MarketingConsentsActivity; its type comes from the ProfileTermsActivityInjector
  // module.
  private final class MarketingConsentsActivitySubcomponentImpl implements AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent {
    private MarketingConsentsActivitySubcomponentImpl(MarketingConsentsActivity activity) {
    }

    /**
     * MarketingConsentsPresenter takes the cached UserRepository.
     */
    private MarketingConsentsPresenter getMarketingConsentsPresenter() {
      return injectMarketingConsentsPresenter(MarketingConsentsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(MarketingConsentsActivity activity) {
      injectMarketingConsentsActivity(activity);
    }

    private MarketingConsentsPresenter injectMarketingConsentsPresenter(
        MarketingConsentsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private MarketingConsentsActivity injectMarketingConsentsActivity(
        MarketingConsentsActivity instance) {
      // Root injector, new presenter, shared Analytics.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getMarketingConsentsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Injects ProfileActivity, the only reader of the database shopping cart binding.
  private final class ProfileActivitySubcomponentImpl implements AppModule_ProfileActivityInjector.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
    }

    /**
     * User repository, then the cached DatabaseShoppingCartRepository, not the NetworkModule cart
     * binding the other screens use.
     */
    private ProfilePresenter getProfilePresenter() {
      return injectProfilePresenter(ProfilePresenter_Factory.newInstance(provideUserRepositoryProvider.get(), databaseShoppingCartRepositoryProvider.get()));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the activity from the root injector.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Injects VerifyLoyaltyCardActivity with a user repository backed presenter.
  private final class VerifyLoyaltyCardActivitySubcomponentImpl implements AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent {
    private VerifyLoyaltyCardActivitySubcomponentImpl(VerifyLoyaltyCardActivity activity) {
    }

    /**
     * The cached UserRepository is the only constructor argument.
     */
    private VerifyLoyaltyCardPresenter getVerifyLoyaltyCardPresenter() {
      return injectVerifyLoyaltyCardPresenter(VerifyLoyaltyCardPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(VerifyLoyaltyCardActivity activity) {
      injectVerifyLoyaltyCardActivity(activity);
    }

    private VerifyLoyaltyCardPresenter injectVerifyLoyaltyCardPresenter(
        VerifyLoyaltyCardPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private VerifyLoyaltyCardActivity injectVerifyLoyaltyCardActivity(
        VerifyLoyaltyCardActivity instance) {
      // Root injector: no fragment factories here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getVerifyLoyaltyCardPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Top-level factory for the product list subcomponent, whose constructor wires the fragment
  // provider.
  private final class ProductListActivitySubcomponentFactory implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory {
    @Override
    public AppModule_ProductListActivityInjector.ProductListActivitySubcomponent create(ProductListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductListActivitySubcomponentImpl(activity);
    }
  }

  // Creates the loyalty card verification subcomponent for a non-null activity.
  private final class VerifyLoyaltyCardActivitySubcomponentFactory implements AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.Factory {
    @Override
    public AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent create(VerifyLoyaltyCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyLoyaltyCardActivitySubcomponentImpl(activity);
    }
  }

  // Creates the media player subcomponent after the null check.
  private final class MediaPlayerActivitySubcomponentFactory implements AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory {
    @Override
    public AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent create(MediaPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaPlayerActivitySubcomponentImpl(activity);
    }
  }

  // Creates the marketing consents subcomponent; null activities are rejected.
  private final class MarketingConsentsActivitySubcomponentFactory implements AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory {
    @Override
    public AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent create(MarketingConsentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MarketingConsentsActivitySubcomponentImpl(activity);
    }
  }

  // Creates the profile subcomponent for a non-null activity.
  private final class ProfileActivitySubcomponentFactory implements AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory {
    @Override
    public AppModule_ProfileActivityInjector.ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  // Top-level factory for the main subcomponent; each call builds a new subcomponent with sixteen
  // fragment providers.
  private final class MainActivitySubcomponentFactory
      implements AppModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Injects StoreDetailsActivity with a presenter built on user and cart repositories.
  private final class StoreDetailsActivitySubcomponentImpl
      implements AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent {
    private StoreDetailsActivitySubcomponentImpl(StoreDetailsActivity activity) {}

    /**
     * User repository first, then shopping cart repository.
     */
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

    /**
     * Fills from the root injector, since this screen registers no fragments.
     */
    private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getStoreDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the store details subcomponent after the null check.
  private final class StoreDetailsActivitySubcomponentFactory
      implements AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent create(
        StoreDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects StoreListActivity with a presenter built on the store repository.
  private final class StoreListActivitySubcomponentImpl
      implements AppModule_StoreListActivityInjector.StoreListActivitySubcomponent {
    private StoreListActivitySubcomponentImpl(StoreListActivity activity) {}

    /**
     * The cached StoreRepository is the only constructor argument.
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

    /**
     * Root injector, new presenter, shared Analytics.
     */
    private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getStoreListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the store list subcomponent for a non-null activity.
  private final class StoreListActivitySubcomponentFactory
      implements AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.Factory {
    @Override
    public AppModule_StoreListActivityInjector.StoreListActivitySubcomponent create(
        StoreListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreListActivitySubcomponentImpl(activity);
    }
  }

  // Injects RegisterTermsActivity with a user repository backed presenter.
  private final class RegisterTermsActivitySubcomponentImpl
      implements AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent {
    private RegisterTermsActivitySubcomponentImpl(RegisterTermsActivity activity) {}

    /**
     * The cached UserRepository is passed to the constructor.
     */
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

    /**
     * Fills the activity from the root injector.
     */
    private RegisterTermsActivity injectRegisterTermsActivity(RegisterTermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterTermsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the registration terms subcomponent; null activities are rejected.
  private final class RegisterTermsActivitySubcomponentFactory
      implements AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.Factory {
    @Override
    public AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent create(
        RegisterTermsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterTermsActivitySubcomponentImpl(activity);
    }
  }

  // Injects RegisterActivity; the presenter has no constructor arguments.
  private final class RegisterActivitySubcomponentImpl
      implements AppModule_RegisterActivityInjector.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {}

    /**
     * Built without arguments and completed through member injection.
     */
    private RegisterPresenter getRegisterPresenter() {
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

    /**
     * Root injector, new presenter, shared Analytics.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the registration subcomponent for a non-null activity.
  private final class RegisterActivitySubcomponentFactory
      implements AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.Factory {
    @Override
    public AppModule_RegisterActivityInjector.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  // Injects LoginActivity with a presenter built on the user repository.
  private final class LoginActivitySubcomponentImpl
      implements AppModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    /**
     * The cached UserRepository is the single constructor argument.
     */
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

    /**
     * Fills the activity from the root injector.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the login subcomponent after the null check.
  private final class LoginActivitySubcomponentFactory
      implements AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public AppModule_LoginActivityInjector.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  // Injects VerifyAccountActivity with a user repository backed presenter.
  private final class VerifyAccountActivitySubcomponentImpl implements AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent {
    private VerifyAccountActivitySubcomponentImpl(VerifyAccountActivity verifyAccountActivity) {
    }

    /**
     * Takes the cached UserRepository through its constructor.
     */
    private VerifyAccountPresenter getVerifyAccountPresenter() {
      return injectVerifyAccountPresenter(VerifyAccountPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(VerifyAccountActivity activity) {
      injectVerifyAccountActivity(activity);
    }

    private VerifyAccountPresenter injectVerifyAccountPresenter(VerifyAccountPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      // The unqualified call resolves to the component's root injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getVerifyAccountPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the account verification subcomponent for a non-null activity.
  private final class VerifyAccountActivitySubcomponentFactory implements AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.Factory {
    @Override
    public AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent create(VerifyAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyAccountActivitySubcomponentImpl(activity);
    }
  }

  // Injects OnboardingActivity; the presenter has no constructor dependencies.
  private final class OnboardingActivitySubcomponentImpl implements AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent {
    private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {
    }

    /**
     * Built without arguments, then given the FrikasBisRepository.
     */
    private OnboardingPresenter getOnboardingPresenter() {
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
      // Root injector, new presenter, shared Analytics.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the onboarding subcomponent; null activities are rejected.
  private final class OnboardingActivitySubcomponentFactory implements AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory {
    @Override
    public AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  // Injects SplashActivity with a presenter built on the user repository.
  private final class SplashActivitySubcomponentImpl implements AppModule_SplashActivityInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * The cached UserRepository is the only constructor argument.
     */
    private SplashPresenter getSplashPresenter() {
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
      // Fills the activity from the root injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the splash subcomponent for a non-null activity.
  private final class SplashActivitySubcomponentFactory implements AppModule_SplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public AppModule_SplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Injects AddInvoiceDetailsActivity with a presenter built on the cart repository.
  private final class AddInvoiceDetailsActivitySubcomponentImpl implements AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent {
    private AddInvoiceDetailsActivitySubcomponentImpl(
        AddInvoiceDetailsActivity addInvoiceDetailsActivity) {
    }

    /**
     * Takes the cached ShoppingCartRepository, so invoice details see the same cart instance as
     * the other cart screens.
     */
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
      // Root injector, new presenter, shared Analytics.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getAddInvoiceDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the invoice details subcomponent after the null check.
  private final class AddInvoiceDetailsActivitySubcomponentFactory implements AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent create(AddInvoiceDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddInvoiceDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Injects PackingMethodActivity with a presenter built on two repositories.
  private final class PackingMethodActivitySubcomponentImpl implements AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent {
    private PackingMethodActivitySubcomponentImpl(PackingMethodActivity packingMethodActivity) {
    }

    /**
     * Click-and-collect repository first, then shopping cart repository, both cached.
     */
    private PackingMethodPresenter getPackingMethodPresenter() {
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
      // The unqualified call resolves to the component's root injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPackingMethodPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  // Creates the packing method subcomponent; the root map's first entry points to this factory's
  // provider.
  private final class PackingMethodActivitySubcomponentFactory implements AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory {
    @Override
    public AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent create(PackingMethodActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PackingMethodActivitySubcomponentImpl(activity);
    }
  }
}
