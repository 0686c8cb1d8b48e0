package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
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
import pl.zennolia.android.ui.orderpickup.OrderPickupPresenter;
import pl.zennolia.android.ui.orderpickup.OrderPickupPresenter_Factory;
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
 * Root component that wires each activity to its own subcomponent factory. Only the order pickup
 * activity and its fragment have a subcomponent implementation in this class.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field holds a provider that hands out the factory for one activity's subcomponent. These
   * providers are the values of the class-keyed injector map, so a field left unset puts a null
   * value into that map.
   */
  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory>
      addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory>
      brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory>
      brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory>
      campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory>
      catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory>
      categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory>
      clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory>
      codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory>
      couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory>
      deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory>
      frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory>
      jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory>
      jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory>
      marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory>
      mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory>
      notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory>
      orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>
      packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory>
      photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory>
      plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory>
      productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory>
      productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory>
      promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory>
      promotionsListActivitySubcomponentFactoryProvider;

  /**
   * Read by both the activity presenter and the fragment presenter when they are field-injected.
   * It must be set before either inject call runs.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private final class OrderPickupActivitySubcomponentImpl
      implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent {

    // Injector factories keyed by the class they inject, including the order pickup fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 48 is the number of entries that follow: 47 activities plus OrderPickupFragment. Keep
      // it equal to the entry count when adding or removing a binding, since it is only a sizing
      // hint and a mismatch raises no error.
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
     * Builds a new dispatcher on every call, so the activity and its fragment each get their own
     * instance over the same entries. Lookup uses only the class-keyed map, because the
     * string-keyed map is always empty here. An object whose class is not a key cannot be injected
     * through this dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new presenter on each call, so every injected activity instance gets its own
     * presenter rather than a shared one. The no-argument factory leaves the repository unset
     * until the members injector below runs.
     */
    private OrderPickupPresenter getOrderPickupPresenter() {
      return injectOrderPickupPresenter(OrderPickupPresenter_Factory.newInstance());
    }

    /**
     * Fills the fragment factory provider that the injector map reads for OrderPickupFragment. It
     * must run before that map is first built, or the fragment entry would hold a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderPickupActivity activity) {
      // Each get() returns a new factory, and no instance is cached between lookups.
      orderPickupFragmentSubcomponentFactoryProvider =
          new Provider<
              OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory>() {
            @Override
            public OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory get() {
              // Each factory creates a separate fragment subcomponent, so injecting two fragments
              // never shares a presenter between them.
              return new OrderPickupFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(OrderPickupActivity activity) {
      // Entry point used when the activity asks to be injected. All work is delegated to the
      // private members injector below.
      injectOrderPickupActivity(activity);
    }

    private OrderPickupPresenter injectOrderPickupPresenter(OrderPickupPresenter instance) {
      // The repository can only be supplied as a field here, because the presenter is built
      // through a no-argument factory.
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Called once per inject call, so each activity instance gets a fresh dispatcher and a fresh
     * presenter. Analytics is read from the outer component's provider, and whether it is shared
     * depends on how that provider is scoped.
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
     * Declared inside the activity subcomponent so it can reach that subcomponent's dispatcher and
     * the outer component's providers. The constructor ignores the fragment it is given, and no
     * per-fragment state is kept.
     */
    private final class OrderPickupFragmentSubcomponentImpl
        implements OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent {
      private OrderPickupFragmentSubcomponentImpl(OrderPickupFragment fragment) {}

      /**
       * Fully qualified because the activity's presenter, imported above, has the same simple
       * name. This presenter takes the click-and-collect repository through its constructor and
       * gets FrikasBisRepository afterwards as a field.
       */
      private pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter getOrderPickupPresenter() {
        return injectOrderPickupPresenter(
            pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter_Factory.newInstance(
                provideClickAndCollectRepositoryProvider.get()));
      }

      @Override
      public void inject(OrderPickupFragment fragment) {
        // Entry point for the fragment. It delegates to the private members injector, which sets
        // up the dispatcher, the presenter and analytics in that order.
        injectOrderPickupFragment(fragment);
      }

      /**
       * Shares its name with the activity-level method but takes the fragment package's presenter
       * type. Inside this inner class the name hides the outer method, so calls from this class
       * always reach this version.
       */
      private pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter injectOrderPickupPresenter(
          pl.zennolia.android.ui.orderpickup.fragment.OrderPickupPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      private OrderPickupFragment injectOrderPickupFragment(OrderPickupFragment instance) {
        // The fragment receives a dispatcher built by the enclosing activity subcomponent.
        // Anything the fragment injects in turn resolves against the same 48 entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, OrderPickupActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The fragment gets a new presenter of the fragment package's type, separate from the
        // activity's presenter. Its repository comes from the outer component's click-and-collect
        // provider.
        BaseFragment_MembersInjector.injectPresenter(instance, getOrderPickupPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }
  }
}
