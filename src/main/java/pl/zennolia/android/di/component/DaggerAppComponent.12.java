package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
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
import pl.zennolia.android.di.module.AppModule_ShoppingListDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListMembersActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListsActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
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
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsPresenter;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity;
import pl.zennolia.android.ui.list.brands.BrandsListActivity;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity;
import pl.zennolia.android.ui.login.LoginActivity;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity;
import pl.zennolia.android.ui.main.MainActivity;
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
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivityModule_ShoppingListsFragmentInjector;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.wines.WinesActivity;

/**
 * Root injector component. Each field holds a provider for one activity's injector factory, and
 * these are collected into a map keyed by activity class so an activity can be injected by looking
 * up its own class.
 */
public final class DaggerAppComponent implements AppComponent {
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
   * Shared by every activity subcomponent below, which reads it once per injection through get().
   */
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Supplies the FrikasBisRepository that BasePresenter members receive. The field name does not
   * match its type, so look up usages by type.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  /**
   * Injector for ShoppingListMembersActivity. It keeps no state; all work happens in inject.
   */
  private final class ShoppingListMembersActivitySubcomponentImpl implements AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent {
    private ShoppingListMembersActivitySubcomponentImpl(ShoppingListMembersActivity activity) {
    }

    @Override
    public void inject(ShoppingListMembersActivity activity) {
      injectShoppingListMembersActivity(activity);
    }

    /**
     * Sets three members in turn: the Android injector, a presenter and analytics. Returns the
     * same instance it was given.
     */
    private ShoppingListMembersActivity injectShoppingListMembersActivity(ShoppingListMembersActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(activity, getShoppingListMembersPresenter());
      BaseActivity_MembersInjector.injectAnalytics(activity, provideAnalyticsProvider.get());
      return activity;
    }
  }

  /**
   * Each create call builds a fresh subcomponent, so no injector state carries over between
   * activity instances.
   */
  private final class ShoppingListMembersActivitySubcomponentFactory implements AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent create(ShoppingListMembersActivity activity) {
      // A null activity fails here with a NullPointerException rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new ShoppingListMembersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for ShoppingListDetailsActivity. Unlike the members screen, it builds its presenter
   * locally from the user repository.
   */
  private final class ShoppingListDetailsActivitySubcomponentImpl implements AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent {
    private ShoppingListDetailsActivitySubcomponentImpl(ShoppingListDetailsActivity activity) {
    }

    /**
     * Returns a new presenter on every call, so each injected activity gets its own presenter. The
     * user repository is passed to the constructor. The FrikasBisRepository is set on the already
     * built instance afterwards, because member injection needs an existing object.
     */
    private ShoppingListDetailsPresenter getShoppingListDetailsPresenter() {
      return injectShoppingListDetailsPresenter(ShoppingListDetailsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(ShoppingListDetailsActivity activity) {
      injectShoppingListDetailsActivity(activity);
    }

    /**
     * Member injection for fields declared on BasePresenter. It has to run after construction, or
     * the presenter would be used with that repository still unset.
     */
    private ShoppingListDetailsPresenter injectShoppingListDetailsPresenter(ShoppingListDetailsPresenter presenter) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(presenter, provideFriendsRepositoryProvider.get());
      return presenter;
    }

    /**
     * The presenter handed to the activity is already fully injected, both constructor and
     * members, before the activity receives it.
     */
    private ShoppingListDetailsActivity injectShoppingListDetailsActivity(ShoppingListDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(activity, getShoppingListDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(activity, provideAnalyticsProvider.get());
      return activity;
    }
  }

  /**
   * Same contract as the members factory: reject null, then return a new subcomponent.
   */
  private final class ShoppingListDetailsActivitySubcomponentFactory implements AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent create(ShoppingListDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShoppingListDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for ShoppingListsActivity. It owns the factory for the fragment this activity hosts,
   * so that fragment can only be injected through this activity's injector.
   */
  private final class ShoppingListsActivitySubcomponentImpl implements AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent {
    /**
     * Scoped to this subcomponent; every ShoppingListsActivity subcomponent has its own instance.
     * It is read by the map in inject, so it has to be assigned during construction, before inject
     * runs.
     */
    private Provider<ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory> shoppingListsFragmentSubcomponentFactoryProvider;

    private ShoppingListsActivitySubcomponentImpl(ShoppingListsActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(ShoppingListsActivity activity) {
      // Only the Android injector is set on this activity. The class-keyed map comes from this
      // subcomponent, so the hosted fragment resolves here. The string-keyed map is empty, so
      // lookups rely on class keys alone. An object whose class is not a key cannot be injected
      // through this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
    }

    // Injector factories of all activities, plus the shopping lists fragment hosted by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 48 entries: the 47 activity factories shared with the root component plus the
      // ShoppingListsFragment factory. Keep the size argument in step with the number of put calls
      // when adding or removing a screen. The raw Provider casts are needed because generics are
      // invariant. A Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>, so each value is cast unchecked to fit the map's
      // value type. A factory registered under the wrong class would surface only at injection
      // time, with a ClassCastException, not at compile time. Lookup goes by exact class, so
      // insertion order has no effect on which factory is chosen.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, ((Provider) packingMethodActivitySubcomponentFactoryProvider)).put(AddInvoiceDetailsActivity.class, ((Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(VerifyAccountActivity.class, ((Provider) verifyAccountActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(RegisterActivity.class, ((Provider) registerActivitySubcomponentFactoryProvider)).put(RegisterTermsActivity.class, ((Provider) registerTermsActivitySubcomponentFactoryProvider)).put(StoreListActivity.class, ((Provider) storeListActivitySubcomponentFactoryProvider)).put(StoreDetailsActivity.class, ((Provider) storeDetailsActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(MarketingConsentsActivity.class, ((Provider) marketingConsentsActivitySubcomponentFactoryProvider)).put(MediaPlayerActivity.class, ((Provider) mediaPlayerActivitySubcomponentFactoryProvider)).put(VerifyLoyaltyCardActivity.class, ((Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider)).put(ProductListActivity.class, ((Provider) productListActivitySubcomponentFactoryProvider)).put(ProductDetailsActivity.class, ((Provider) productDetailsActivitySubcomponentFactoryProvider)).put(FrikasProductDetailsActivity.class, ((Provider) frikasProductDetailsActivitySubcomponentFactoryProvider)).put(PromotionsListActivity.class, ((Provider) promotionsListActivitySubcomponentFactoryProvider)).put(PromotionDetailsActivity.class, ((Provider) promotionDetailsActivitySubcomponentFactoryProvider)).put(RecipeDetailsActivity.class, ((Provider) recipeDetailsActivitySubcomponentFactoryProvider)).put(RecipesListActivity.class, ((Provider) recipesListActivitySubcomponentFactoryProvider)).put(RecipesFiltersActivity.class, ((Provider) recipesFiltersActivitySubcomponentFactoryProvider)).put(BrandsListActivity.class, ((Provider) brandsListActivitySubcomponentFactoryProvider)).put(BrandDetailsActivity.class, ((Provider) brandDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListsActivity.class, ((Provider) shoppingListsActivitySubcomponentFactoryProvider)).put(ShoppingListDetailsActivity.class, ((Provider) shoppingListDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListMembersActivity.class, ((Provider) shoppingListMembersActivitySubcomponentFactoryProvider)).put(CouponDetailsActivity.class, ((Provider) couponDetailsActivitySubcomponentFactoryProvider)).put(CampaignDetailsActivity.class, ((Provider) campaignDetailsActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider)).put(CodeScannerActivity.class, ((Provider) codeScannerActivitySubcomponentFactoryProvider)).put(CatalogsListActivity.class, ((Provider) catalogsListActivitySubcomponentFactoryProvider)).put(CategoriesActivity.class, ((Provider) categoriesActivitySubcomponentFactoryProvider)).put(ClickAndCollectActivity.class, ((Provider) clickAndCollectActivitySubcomponentFactoryProvider)).put(OrderPickupActivity.class, ((Provider) orderPickupActivitySubcomponentFactoryProvider)).put(PlainTextActivity.class, ((Provider) plainTextActivitySubcomponentFactoryProvider)).put(SelectPaymentActivity.class, ((Provider) selectPaymentActivitySubcomponentFactoryProvider)).put(ShoppingCartActivity.class, ((Provider) shoppingCartActivitySubcomponentFactoryProvider)).put(WinesActivity.class, ((Provider) winesActivitySubcomponentFactoryProvider)).put(NotificationsListActivity.class, ((Provider) notificationsListActivitySubcomponentFactoryProvider)).put(QuestionActivity.class, ((Provider) questionActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(DeliveryFormAddressActivity.class, ((Provider) deliveryFormAddressActivitySubcomponentFactoryProvider)).put(PhotoZoomActivity.class, ((Provider) photoZoomActivitySubcomponentFactoryProvider)).put(JajkomatCampaignDetailsActivity.class, ((Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider)).put(JajkomatProductDetailsActivity.class, ((Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider)).put(ShoppingListsFragment.class, ((Provider) shoppingListsFragmentSubcomponentFactoryProvider)).build();
    }
  }

  /**
   * Also part of the class-keyed map above.
   */
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
}
