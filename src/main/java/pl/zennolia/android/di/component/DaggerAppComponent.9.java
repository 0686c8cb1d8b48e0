package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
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
import pl.zennolia.android.di.module.AppModule_PromotionsListActivityInjector;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectPresenter;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectPresenter_Factory;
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
import pl.zennolia.android.ui.orderpickup.OrderPickupActivityModule_OrderPickupFragmentInjector;
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragment;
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
 * Application-level graph. It keeps one provider per activity subcomponent factory, and nested
 * activity subcomponents read these fields through DaggerAppComponent.this. Each activity's
 * dispatching table is assembled from them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Typed as FrikasBisRepository despite its name. Presenters built in activity subcomponents
   * receive their repository from this provider.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;
  /**
   * Each provider below yields the factory that creates a per-activity subcomponent. The fields
   * are read when the class-keyed injector map is built, so they must be assigned before any
   * activity is injected.
   */
  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory> orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory> promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory> promotionsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory> notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory> marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory> plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory> packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory> photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  /**
   * Creates a new subcomponent per OrderPickupActivity passed in; one instance is never reused
   * across activities.
   */
  private final class OrderPickupActivitySubcomponentFactory
      implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory {
    @Override
    public AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent create(
        OrderPickupActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built. The
      // stored subcomponent therefore never wraps null.
      Preconditions.checkNotNull(activity);
      return new OrderPickupActivitySubcomponentImpl(activity);
    }
  }

  private final class OrderPickupActivitySubcomponentImpl
      implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent {
    /**
     * The activity argument is accepted to satisfy the factory contract and is not kept.
     */
    private OrderPickupActivitySubcomponentImpl(OrderPickupActivity orderPickupActivity) {}

    @Override
    public void inject(OrderPickupActivity activity) {}

    /**
     * This inner class belongs to the activity subcomponent, so each factory it hands out is tied
     * to one OrderPickupActivitySubcomponentImpl instance, not to the application component.
     */
    private final class OrderPickupFragmentSubcomponentFactory
        implements OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory {
      @Override
      public OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent create(
          OrderPickupFragment fragment) {
        // Same null rule for the fragment: a null fragment fails here rather than inside the
        // subcomponent.
        Preconditions.checkNotNull(fragment);
        return new OrderPickupFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Subcomponent for one ClickAndCollectActivity instance. It owns the fragment factory provider,
   * so the fragment binding exists only within this activity's graph, and it reaches app-wide
   * providers through DaggerAppComponent.this.
   */
  private final class ClickAndCollectActivitySubcomponentImpl
      implements AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent {
    private Provider<ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory> clickAndCollectFragmentSubcomponentFactoryProvider;

    private ClickAndCollectActivitySubcomponentImpl(ClickAndCollectActivity activity) {
      // Delegates so that field setup lives in one place. It runs once per subcomponent.
      initialize(activity);
    }

    /**
     * Builds the class-keyed table that the activity's DispatchingAndroidInjector searches by the
     * runtime class of whatever asks to be injected. A class with no entry cannot be injected
     * through it. The 47 activity entries point at providers held by the outer component. Only the
     * last entry, ClickAndCollectFragment, comes from this subcomponent, so that fragment can be
     * injected only while hosted in ClickAndCollectActivity. The 48 passed to newMapBuilder is a
     * size hint equal to the number of put calls. A different count still works but may make the
     * map resize, so keep it in step when entries change.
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
     * Builds a new map and a new DispatchingAndroidInjector on every call, so each injected
     * activity gets its own instance. The second argument is the string-keyed table, which is
     * always empty here, so lookups only use the class map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new presenter on every call, never a shared one. Its repository is set before it
     * is returned, so the activity never sees a presenter without one.
     */
    private ClickAndCollectPresenter getClickAndCollectPresenter() {
      return injectClickAndCollectPresenter(ClickAndCollectPresenter_Factory.newInstance());
    }

    /**
     * Must run from the constructor before any injection. The fragment entry in the map reads this
     * field, and a map built before it is set would hold null for ClickAndCollectFragment. The
     * provider does not cache, so every get() hands out a fresh factory.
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
      // Entry point called by the Android injection machinery for this activity type. It fills the
      // activity's members in place.
      injectClickAndCollectActivity(activity);
    }

    private ClickAndCollectPresenter injectClickAndCollectPresenter(
        ClickAndCollectPresenter instance) {
      // The repository comes from the outer component's provider. Whether two presenters share one
      // instance is decided by that provider, not here.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets members on the instance passed in and returns that same instance. The presenter handed
     * to the activity is built fresh for this call.
     */
    private ClickAndCollectActivity injectClickAndCollectActivity(
        ClickAndCollectActivity instance) {
      // The injector set here is the one the activity's fragments ask for. Through the map entry
      // above, that is how ClickAndCollectFragment reaches its subcomponent. Superclass members
      // (DaggerAppCompatActivity) are set before the BaseActivity ones.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getClickAndCollectPresenter());
      // Analytics is read from the outer component's provider at injection time, not captured when
      // the subcomponent is created.
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent created by CACAM_CCFI_ClickAndCollectFragmentSubcomponentFactory.
     * Because it is nested, it is reachable only through a
     * ClickAndCollectActivitySubcomponentImpl.
     */
    private final class CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl
        implements ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      /**
       * The fragment argument is accepted to satisfy the factory contract and is not kept.
       */
      private CACAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {}

      @Override
      public void inject(ClickAndCollectFragment fragment) {}
    }
  }
}
