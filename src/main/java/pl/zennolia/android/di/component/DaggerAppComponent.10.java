package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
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
import pl.zennolia.android.di.module.AppModule_QuestionActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_CategoriesFragmentInjector;
import pl.zennolia.android.ui.categories.CategoriesActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivityModule_ClickCollectFragmentInjector;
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
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.wines.WinesActivity;

/**
 * Root graph: holds one provider per activity subcomponent factory plus the app-wide services, and
 * the inner subcomponents reach these through DaggerAppComponent.this, so they share the same
 * provider instances.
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
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  /**
   * The factory comes from AppModule_ProfileTermsActivityInjector but builds a
   * MarketingConsentsActivity subcomponent, and the map keys it under
   * MarketingConsentsActivity.class; keep the type, the field and the map key in step when
   * renaming.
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
  private Provider<Analytics> provideAnalyticsProvider;
  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;
  /**
   * Despite its name, this provider supplies the FrikasBisRepository that
   * BasePresenter_MembersInjector sets on presenters.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;
  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;
  private Provider<AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory> questionActivitySubcomponentFactoryProvider;

  /**
   * Per-activity graph for ClickAndCollectActivity; its fragment subcomponent is nested inside so
   * it can reach this activity's dispatching injector as well as the root providers.
   */
  private final class ClickAndCollectActivitySubcomponentImpl implements AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent {

    /**
     * Used when ClickAndCollectFragment is hosted by ClickAndCollectActivity; under
     * CategoriesActivity the same fragment class gets a different subcomponent from
     * CategoriesActivityModule_ClickCollectFragmentInjector.
     */
    private final class CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl implements ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {

      /**
       * Each call builds a new presenter, so every injected fragment gets its own presenter, never
       * a shared one.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
        // Constructor arguments come first (shopping cart, then click-and-collect repository); the
        // member injection step runs after construction.
        return injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter_Factory.newInstance(DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(), DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get()));
      }

      /**
       * The return value of the member-injection helper is discarded; the fragment is changed in
       * place.
       */
      @Override
      public void inject(ClickAndCollectFragment fragment) {
        injectClickAndCollectFragment(fragment);
      }

      /**
       * Runs after the constructor, so the FrikasBisRepository field is unset during construction
       * and is set before the presenter is handed to the fragment.
       */
      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter presenter) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(presenter, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return presenter;
      }

      /**
       * Fills the fragment in three steps: the dispatching injector from the enclosing activity
       * subcomponent, a newly built presenter, then analytics.
       */
      private ClickAndCollectFragment injectClickAndCollectFragment(ClickAndCollectFragment fragment) {
        // Uses the activity-level injector, so child fragments of this fragment resolve against
        // the ClickAndCollectActivity graph, not the root one.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ClickAndCollectActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(fragment, getClickAndCollectPresenter());
        BaseFragment_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the fragment subcomponent; one subcomponent is created per fragment instance
     * passed to create.
     */
    private final class CACAM_CCFI_ClickAndCollectFragmentSubcomponentFactory implements ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory {
      @Override
      public ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent create(ClickAndCollectFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);

        return new CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Registered under ClickAndCollectActivity.class in the injector maps; creates one subcomponent
   * per activity instance.
   */
  private final class ClickAndCollectActivitySubcomponentFactory implements AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory {
    @Override
    public AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent create(ClickAndCollectActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent exists.
      Preconditions.checkNotNull(activity);

      return new ClickAndCollectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for CategoriesActivity; besides the root activity factories it adds
   * injectors for CategoriesFragment and ClickAndCollectFragment.
   */
  private final class CategoriesActivitySubcomponentImpl implements AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent {
    /**
     * Set by initialize; remains null until the constructor has run it.
     */
    private Provider<CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    /**
     * A separate ClickAndCollectFragment factory from the one in
     * ClickAndCollectActivitySubcomponentImpl, so the fragment's bindings depend on which activity
     * hosts it.
     */
    private Provider<CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory> clickAndCollectFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize before anything else, so the fragment factory providers exist before the
     * injector map is built.
     */
    private CategoriesActivitySubcomponentImpl(CategoriesActivity activity) {

      // initialize must run before getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf is called,
      // because the map reads the provider fields at build time and would store null for any
      // provider not yet set.
      initialize(activity);

    }

    /**
     * Builds the class-to-injector-factory map that a dispatching injector looks up by the runtime
     * class of the object being injected; a class with no entry here cannot be injected through
     * this activity's graph.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size 49 is the 47 activity entries from the root graph plus the 2 fragment entries
      // from this activity (CategoriesFragment and ClickAndCollectFragment); adding or removing a
      // put should change it to match. Each class appears once as a key. The raw (Provider) casts
      // are needed because Java generics are invariant: a Provider of a specific subcomponent
      // Factory is not a Provider<AndroidInjector.Factory<?>>, so the type argument is dropped to
      // fit the map's value type. The two fragment entries read this subcomponent's own fields,
      // while the activity entries read the fields of the enclosing DaggerAppComponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(49).put(PackingMethodActivity.class, (Provider) DaggerAppComponent.this.packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) DaggerAppComponent.this.addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) DaggerAppComponent.this.verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) DaggerAppComponent.this.registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) DaggerAppComponent.this.storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) DaggerAppComponent.this.storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) DaggerAppComponent.this.marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) DaggerAppComponent.this.mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) DaggerAppComponent.this.productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) DaggerAppComponent.this.frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) DaggerAppComponent.this.promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) DaggerAppComponent.this.promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) DaggerAppComponent.this.recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) DaggerAppComponent.this.recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) DaggerAppComponent.this.recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) DaggerAppComponent.this.brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) DaggerAppComponent.this.brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) DaggerAppComponent.this.shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) DaggerAppComponent.this.shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) DaggerAppComponent.this.shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) DaggerAppComponent.this.couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) DaggerAppComponent.this.codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) DaggerAppComponent.this.catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) DaggerAppComponent.this.categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) DaggerAppComponent.this.clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) DaggerAppComponent.this.orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) DaggerAppComponent.this.plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) DaggerAppComponent.this.selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) DaggerAppComponent.this.winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) DaggerAppComponent.this.notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) DaggerAppComponent.this.questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) DaggerAppComponent.this.deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) DaggerAppComponent.this.photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) DaggerAppComponent.this.jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(ClickAndCollectFragment.class, (Provider) clickAndCollectFragmentSubcomponentFactoryProvider).build();
    }
  }
}
