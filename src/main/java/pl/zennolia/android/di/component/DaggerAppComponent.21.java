package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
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
import pl.zennolia.android.service.repository.AdsRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.codescanner.CodeScannerActivity;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity;
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity;
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity;
import pl.zennolia.android.ui.details.product.ProductDetailsActivity;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity;
import pl.zennolia.android.ui.list.brands.BrandsListActivity;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
import pl.zennolia.android.ui.login.LoginActivity;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity;
import pl.zennolia.android.ui.main.MainActivity;
import pl.zennolia.android.ui.main.MainPresenter;
import pl.zennolia.android.ui.main.MainPresenter_Factory;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity;
import pl.zennolia.android.ui.onboarding.OnboardingActivity;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity;
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity;
import pl.zennolia.android.ui.plaintext.PlainTextActivity;
import pl.zennolia.android.ui.profile.ProfileActivity;
import pl.zennolia.android.ui.question.QuestionActivity;
import pl.zennolia.android.ui.receipt.ReceiptFragment;
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.section.campaign.CampaignsFragment;
import pl.zennolia.android.ui.section.card.CardFragment;
import pl.zennolia.android.ui.section.card.none.CardNoneFragment;
import pl.zennolia.android.ui.section.home.HomeFragment;
import pl.zennolia.android.ui.section.promotional.PromotionalFragment;
import pl.zennolia.android.ui.section.recipes.RecipesFragment;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.wines.WinesActivity;

/**
 * Root component implementing AppComponent. It holds the per-activity subcomponent factory
 * providers and the repository providers that subcomponents share through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per activity subcomponent factory. These fields are only read through the
   * dispatching map and stay null until assigned, so a map entry built from an unassigned field
   * yields a null provider for that activity.
   */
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
  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  /**
   * The MarketingConsentsActivity subcomponent factory comes from
   * AppModule_ProfileTermsActivityInjector, not from a module named after the activity. Look there
   * when changing how that screen is injected.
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
  /**
   * Only the main presenter reads this field here; it supplies the first constructor argument of
   * MainPresenter.
   */
  private Provider<AdsRepository> provideAdsRepositoryProvider;

  /**
   * Non-static inner class, so it reaches the enclosing component's activity providers via
   * DaggerAppComponent.this. Its dispatching map therefore covers both activities and the
   * fragments listed alongside them.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    
    /**
     * Builds a fresh map on every call rather than caching one, so each dispatching injector
     * created below gets its own map instance holding the same providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 63 passed to newMapBuilder is the expected entry count and matches the puts that
      // follow: 47 activity classes plus 16 fragment classes. Keep it in step when an entry is
      // added or removed. Each class key appears once. Activity entries read the enclosing
      // component's providers through DaggerAppComponent.this, while the fragment entries
      // (HomeFragment through ReceiptListFragment) use unqualified provider names. The map stores
      // providers rather than factories, so a subcomponent factory is only obtained when an
      // instance of that class is actually injected.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(63).put(PackingMethodActivity.class, DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider).put(PromotionalFragment.class, promotionalFragmentSubcomponentFactoryProvider).put(CampaignsFragment.class, campaignsFragmentSubcomponentFactoryProvider).put(CardFragment.class, cardFragmentSubcomponentFactoryProvider).put(CardNoneFragment.class, cardNoneFragmentSubcomponentFactoryProvider).put(ClickAndCollectFragment.class, clickAndCollectFragmentSubcomponentFactoryProvider).put(ShoppingListsFragment.class, shoppingListsFragmentSubcomponentFactoryProvider).put(RecipesFragment.class, recipesFragmentSubcomponentFactoryProvider).put(ProductListFragment.class, productListFragmentSubcomponentFactoryProvider).put(BrandsListFragment.class, brandsListFragmentSubcomponentFactoryProvider).put(PromotionsListFragment.class, promotionsListFragmentSubcomponentFactoryProvider).put(RecipesListFragment.class, recipesListFragmentSubcomponentFactoryProvider).put(ShoppingCartFragment.class, shoppingCartFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, categoriesFragmentSubcomponentFactoryProvider).put(ReceiptFragment.class, receiptFragmentSubcomponentFactoryProvider).put(ReceiptListFragment.class, receiptListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call wraps a newly built map in a new DispatchingAndroidInjector. Callers that need one
     * injector across several injections should keep the returned instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // The first map resolves injectors by Class and the second, keyed by class name, is always
      // empty here, so lookup only succeeds through the class-keyed map. Injecting an object whose
      // class has no entry makes DispatchingAndroidInjector throw IllegalArgumentException. A new
      // screen or fragment used from here therefore needs a put in the method above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The presenter depends on the enclosing component's repository providers, so those providers
     * must already be assigned before this method runs, or get() is called on null.
     */
    private MainPresenter getMainPresenter() {
      // The four constructor arguments are fetched from the enclosing component's providers in
      // this order: ads, click-and-collect, user, notifications. Whether each is shared or new
      // depends on how that provider is scoped. injectMainPresenter then runs member injection on
      // the constructed object, so injected fields are only set after the constructor has returned
      // and cannot be read inside it. Every call produces a separate MainPresenter instance.
      return injectMainPresenter(MainPresenter_Factory.newInstance(DaggerAppComponent.this.provideAdsRepositoryProvider.get(), DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.databaseAndNetworkNotificationsRepositoryProvider.get()));
    }
  }

}
