package pl.zennolia.android.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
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
import pl.zennolia.android.di.module.AppModule_QuestionActivityInjector;
import pl.zennolia.android.di.module.AppModule_SelectPaymentActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingCartActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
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
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivityModule_SelectPaymentFragmentInjector;
import pl.zennolia.android.ui.payment.select.SelectPaymentPresenter;
import pl.zennolia.android.ui.payment.select.SelectPaymentPresenter_Factory;
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity;
import pl.zennolia.android.ui.plaintext.PlainTextActivity;
import pl.zennolia.android.ui.profile.ProfileActivity;
import pl.zennolia.android.ui.question.QuestionActivity;
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.wines.WinesActivity;

/**
 * This is the application-level component. It holds one provider of a subcomponent factory per
 * activity. The inner subcomponent classes are non-static so they can read these providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The SelectPaymentActivity map reads these activity factory providers when it is built. Each
   * must be assigned before any injection dispatches through that map, or the matching entry will
   * be null.
   */
  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory>
      addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory>
      brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory>
      brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory>
      campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory>
      categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory>
      catalogsListActivitySubcomponentFactoryProvider;

  /**
   * This factory is a non-static inner class so the subcomponents it creates can reach the outer
   * component's providers.
   */
  private final class ShoppingCartActivitySubcomponentFactory
      implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent create(
        ShoppingCartActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(activity);
      // Every create call returns a new subcomponent, so each ShoppingCartActivity instance gets
      // its own graph and its own fragment factory.
      return new ShoppingCartActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for a single ShoppingCartActivity. It creates the fragment
   * subcomponent nested inside it, so fragment injection can see both this activity's state and
   * the app component.
   */
  private final class ShoppingCartActivitySubcomponentImpl
      implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent {

    /**
     * The fragment factory is nested in the activity subcomponent, so each ShoppingCartFragment is
     * tied to the activity subcomponent that created the factory.
     */
    private final class SCAM_SCFI_ShoppingCartFragmentSubcomponentFactory
        implements ShoppingCartActivityModule_ShoppingCartFragmentInjector
            .ShoppingCartFragmentSubcomponent.Factory {
      @Override
      public ShoppingCartActivityModule_ShoppingCartFragmentInjector
              .ShoppingCartFragmentSubcomponent
          create(ShoppingCartFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is made.
        Preconditions.checkNotNull(fragment);
        return new SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This is the per-fragment graph. It can reach this activity subcomponent and
     * DaggerAppComponent through their enclosing instances.
     */
    private final class SCAM_SCFI_ShoppingCartFragmentSubcomponentImpl
        implements ShoppingCartActivityModule_ShoppingCartFragmentInjector
            .ShoppingCartFragmentSubcomponent {

      private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
        // The fragment's own androidInjector comes from the enclosing activity subcomponent.
        // Anything the fragment later injects is therefore resolved through that activity's
        // class-to-factory map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ShoppingCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());

        // The presenter is injected before analytics. Neither step reads the other, so the order
        // only matters if the base fragment's injected setters start depending on each other.
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());

        // Analytics is read from the app-level provider through the outer instance, so every
        // fragment is served by the same provider that DaggerAppComponent holds.
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.provideAnalyticsProvider.get());

        return instance;
      }

      /**
       * This fills only the repository field declared on the base presenter. It returns the same
       * instance it was given, so it can wrap a constructor call in a single expression.
       */
      private pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter injectShoppingCartPresenter(
          pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartPresenter instance) {
        // The repository comes from provideFriendsRepositoryProvider on the app component,
        // whatever that provider yields for each get call.
        BasePresenter_MembersInjector.injectFrikasBisRepository(
            instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());

        return instance;
      }
    }
  }

  /**
   * This is the subcomponent for a single SelectPaymentActivity. Its dispatcher map adds the
   * SelectPaymentFragment factory on top of every app-level activity factory.
   */
  private final class SelectPaymentActivitySubcomponentImpl
      implements AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent {
    /**
     * This provider is held per activity subcomponent instance, unlike the activity factory
     * providers, which live on DaggerAppComponent and are shared by every activity.
     */
    private Provider<
            SelectPaymentActivityModule_SelectPaymentFragmentInjector
                .SelectPaymentFragmentSubcomponent
                .Factory>
        selectPaymentFragmentSubcomponentFactoryProvider;

    /**
     * The map reads selectPaymentFragmentSubcomponentFactoryProvider when it is built. That field
     * must be assigned before the first injection, or the SelectPaymentFragment entry will hold
     * null.
     */
    private SelectPaymentActivitySubcomponentImpl(SelectPaymentActivity activity) {
      initialize(activity);
    }

    /**
     * The map is keyed by the concrete activity or fragment class. A class without an entry here
     * cannot be injected through this subcomponent's dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 48 equals the entry count: 47 activity factories from the app component
      // plus the one SelectPaymentFragment factory from this subcomponent. Keep the hint in step
      // with the entries when adding or removing a binding so the backing map is sized up front. A
      // larger count still works but loses the presizing.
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
     * Each call builds a new map and a new dispatching injector, so every injection that asks for
     * one gets its own instance. The empty second map means no string-keyed injector factories are
     * bound here.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private SelectPaymentPresenter getSelectPaymentPresenter() {
      // The presenter is built with a no-argument constructor and then member-injected. This makes
      // a new presenter on every call instead of reusing one.
      return injectSelectPaymentPresenter(SelectPaymentPresenter_Factory.newInstance());
    }
  }

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory>
      plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory>
      orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory>
      clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory>
      deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory>
      codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory>
      marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>
      packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory>
      frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory>
      couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory>
      notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory>
      questionActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory>
      photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory>
      jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory>
      jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory>
      productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory>
      productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory>
      promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory>
      mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  /**
   * This is shared by fragment injection in every activity subcomponent, which reads it through
   * the outer instance.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * This is read by presenter injection in nested subcomponents to supply the FrikasBisRepository.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;
}
