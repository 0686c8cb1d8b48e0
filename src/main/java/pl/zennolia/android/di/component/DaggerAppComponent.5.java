package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
import pl.zennolia.android.di.module.AppModule_ShoppingCartActivityInjector;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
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
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartPresenter;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartPresenter_Factory;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.wines.WinesActivity;

/**
 * Root component. It keeps one provider per activity subcomponent factory, and the nested
 * subcomponents read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the FrikasBisRepository that is injected into presenters, although the field name
   * mentions friends.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory>
      mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory>
      productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory>
      productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory>
      promotionsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory>
      promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory>
      brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory>
      brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory>
      couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory>
      campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory>
      categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory>
      clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory>
      addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory>
      catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory>
      codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory>
      deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory>
      frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory>
      jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory>
      jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory>
      marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory>
      notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory>
      orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>
      packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory>
      photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory>
      plainTextActivitySubcomponentFactoryProvider;

  /**
   * This is an inner, non-static class. It reaches the outer component's providers through the
   * implicit DaggerAppComponent.this reference, so it can only exist alongside a
   * DaggerAppComponent instance.
   */
  private final class ShoppingCartActivitySubcomponentImpl
      implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent {
    /**
     * Builds the map the dispatching injector uses to find a subcomponent factory from the runtime
     * class of the object being injected. A class missing from this map has no injector here.
     */
    private Map<
            Class<?>,
            javax.inject.Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 48 matches the 48 entries below. Keep the number in step when adding or
      // removing an entry. Each activity or fragment class appears once as a key, and the provider
      // stored under it builds that screen's subcomponent factory.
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
     * Supplies the androidInjector field that DaggerAppCompatActivity declares. That injector then
     * serves fragments hosted in this activity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only class-keyed injector factories are registered and nothing
      // is looked up by string key. A new dispatching injector, with a new map, is built on every
      // call.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter is created on each call and then gets its repository field set. Two inject
     * calls never share a presenter.
     */
    private ShoppingCartPresenter getShoppingCartPresenter() {
      return injectShoppingCartPresenter(ShoppingCartPresenter_Factory.newInstance());
    }

    private void initialize(final ShoppingCartActivity activity) {
      // This must have run before the map above is built, because the map reads this field when it
      // is built. If it has not run, the map would capture a null provider. Each get() returns a
      // new factory instead of a shared one.
      this.shoppingCartFragmentSubcomponentFactoryProvider =
          new Provider<ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>() {
            @Override
            public ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory get() {
              return new SCAM_SCFI_ShoppingCartFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    /**
     * Fills the repository field declared on the base presenter. The value comes from the root
     * component's provider, so all presenters get whatever that provider returns.
     */
    private ShoppingCartPresenter injectShoppingCartPresenter(ShoppingCartPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Fills the three fields the activity inherits: the Android injector, the presenter, and
     * analytics. The injector and presenter are new objects for each call. Analytics comes from
     * whatever provideAnalyticsProvider returns.
     */
    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so it can use both the activity-level fields and
     * the root component's providers. It handles only ShoppingCartFragment.
     */
    private final class SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl
        implements ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
      private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
        // The repository is not shared: each call wraps the current delivery service in a new
        // DatabaseAndNetworkDeliveryRepository.
        return new DatabaseAndNetworkDeliveryRepository(provideDeliveryServiceProvider.get());
      }

      /**
       * This presenter is a different class from the activity's ShoppingCartPresenter: same simple
       * name, but in the fragment package. That is why the type is written out in full. The five
       * arguments must stay in the order the factory's newInstance declares them: shopping cart,
       * click and collect, payment, store, then delivery repository.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter getShoppingCartPresenter() {
        return injectShoppingCartPresenter(
            pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter_Factory.newInstance(
                provideShoppingCartRepositoryProvider.get(),
                provideClickAndCollectRepositoryProvider.get(),
                providePaymentRepositoryProvider.get(),
                provideStoreRepositoryProvider.get(),
                getDatabaseAndNetworkDeliveryRepository()));
      }

      /**
       * The fragment argument is not stored. Injection works only on the instance passed to
       * inject.
       */
      private SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

      @Override
      public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
      }
    }
  }
}
