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
import pl.zennolia.android.di.module.AppModule_QuestionActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipesFiltersActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipesListActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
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
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersPresenter;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersPresenter_Factory;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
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
 * The injector map needs raw (Provider) casts. Java generics are invariant, so a Provider of one
 * specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. These annotations
 * silence the resulting unchecked and raw-type warnings for the whole class. They also hide a real
 * mismatch if a field is ever registered under the wrong class key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // get() is called once per RecipesFiltersActivity injection. What it returns is set as that
  // activity's analytics member.
  private Provider<Analytics> provideAnalyticsProvider;

  // Supplies the FrikasBisRepository set on every RecipesFiltersPresenter built by this component.
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  // Each field of this kind supplies the subcomponent factory for one activity class. These fields
  // are the values of the class-keyed injector maps, so renaming or retyping one means updating
  // the matching map entry.
  private Provider<
          AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory>
      packingMethodActivitySubcomponentFactoryProvider;

  private Provider<
          AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory>
      addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          AppModule_JajkomatProductDetailsActivityInjector
              .JajkomatProductDetailsActivitySubcomponent.Factory>
      jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          AppModule_JajkomatCampaignDetailsActivityInjector
              .JajkomatCampaignDetailsActivitySubcomponent.Factory>
      jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory>
      photoZoomActivitySubcomponentFactoryProvider;

  private Provider<
          AppModule_DeliveryFormAddressActivityInjector
              .DeliveryFormAddressActivitySubcomponent.Factory>
      deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory>
      questionActivitySubcomponentFactoryProvider;

  private Provider<
          AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory>
      notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory>
      plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory>
      orderPickupActivitySubcomponentFactoryProvider;

  // Declared under AppModule_ProfileTermsActivityInjector, but it is the factory registered for
  // MarketingConsentsActivity in the injector map.
  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory>
      marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory>
      productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector
          .FrikasProductDetailsActivitySubcomponent.Factory>
      frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory>
      productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory>
      campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory>
      promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory>
      couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory>
      brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory>
      brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory>
      codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory>
      catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory>
      categoriesActivitySubcomponentFactoryProvider;

  // Declared under AppModule_ClickCollectActivityInjector. It is registered for
  // ClickAndCollectActivity.
  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory>
      clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory>
      mediaPlayerActivitySubcomponentFactoryProvider;

  // Creates a separate BrandsListActivitySubcomponentImpl for each activity instance passed in.
  // Nothing is cached between calls.
  private final class BrandsListActivitySubcomponentFactory
      implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory {
    @Override
    public AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent create(
        BrandsListActivity instance) {
      // checkNotNull throws NullPointerException for a null activity, so the failure shows up when
      // the subcomponent is created and not later during member injection.
      Preconditions.checkNotNull(instance);
      return new BrandsListActivitySubcomponentImpl(instance);
    }
  }

  // Creates a separate RecipesFiltersActivitySubcomponentImpl for each activity instance passed
  // in. Nothing is cached between calls.
  private final class RecipesFiltersActivitySubcomponentFactory
      implements AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent
          .Factory {
    @Override
    public AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent create(
        RecipesFiltersActivity instance) {
      // Same null rule as the BrandsListActivity factory: a null activity fails here, before any
      // members are touched.
      Preconditions.checkNotNull(instance);
      return new RecipesFiltersActivitySubcomponentImpl(instance);
    }
  }

  // Subcomponent for RecipesListActivity. Its injector map repeats every activity factory of the
  // enclosing component and adds RecipesListFragment.
  private final class RecipesListActivitySubcomponentImpl
      implements AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent {
    /**
     * Read each time the injector map is built. If it is still null at that point,
     * RecipesListFragment is mapped to a null provider.
     */
    private Provider<
            RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent
                .Factory>
        recipesListFragmentSubcomponentFactoryProvider;

    /**
     * The activity is used only to set up this subcomponent's own providers and is not kept as a
     * field.
     */
    private RecipesListActivitySubcomponentImpl(RecipesListActivity activity) {
      initialize(activity);
    }

    /**
     * Injector for whatever RecipesListActivity hosts. An instance whose class has no key in the
     * map below cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new injector and a new map on every call, reading the current provider fields
      // each time. The second map, keyed by class-name strings, is always empty here, so only the
      // class keys above are consulted.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity of the app plus the recipes list fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for exactly 48 entries: 47 activity classes plus RecipesListFragment. Adding or
      // removing a put should change this number to match. Each key must be the concrete class
      // being injected, because the dispatching injector looks up the instance's own class, not a
      // supertype. Every value except the last comes from the enclosing component. The
      // RecipesListFragment value is this subcomponent's own field, so that fragment can be
      // injected only through an injector built here.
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
  }

  private final class RecipesFiltersActivitySubcomponentImpl
      implements AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent {
    /**
     * The activity argument is not stored. This subcomponent holds no per-activity state and gets
     * the instance again through inject.
     */
    private RecipesFiltersActivitySubcomponentImpl(RecipesFiltersActivity instance) {}

    @Override
    public void inject(RecipesFiltersActivity arg0) {
      // The returned instance is the argument itself, so ignoring it loses nothing.
      injectRecipesFiltersActivity(arg0);
    }

    /**
     * Sets three members on the given activity: the Android injector, a newly built presenter,
     * then the analytics instance. It returns the same object it was given.
     */
    private RecipesFiltersActivity injectRecipesFiltersActivity(RecipesFiltersActivity instance) {
      // Uses the component-wide dispatching injector. This subcomponent registers no child
      // injector factories of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getRecipesFiltersPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builds a new presenter on every call, so each injected RecipesFiltersActivity gets its own
     * presenter and not a shared one.
     */
    private RecipesFiltersPresenter getRecipesFiltersPresenter() {
      return injectRecipesFiltersPresenter(RecipesFiltersPresenter_Factory.newInstance());
    }

    private RecipesFiltersPresenter injectRecipesFiltersPresenter(
        RecipesFiltersPresenter instance) {
      // The repository is fetched from the component provider on each presenter injection. Whether
      // presenters share one repository object depends on that provider's scope.
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for BrandsListActivity. It owns the factory that builds BrandsListFragment
  // subcomponents.
  private final class BrandsListActivitySubcomponentImpl
      implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent {

    /**
     * Builds a fresh fragment subcomponent for each BrandsListFragment instance passed in.
     */
    private final class BLAM_BLFI_BrandsListFragmentSubcomponentFactory
        implements BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent
            .Factory {
      /**
       * Private, so only the enclosing BrandsListActivitySubcomponentImpl can create this factory.
       */
      private BLAM_BLFI_BrandsListFragmentSubcomponentFactory() {}

      @Override
      public BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent
          create(BrandsListFragment instance) {
        // A null fragment fails here with NullPointerException, before a subcomponent is built for
        // it.
        Preconditions.checkNotNull(instance);
        return new BLAM_BLFI_BrandsListFragmentSubcomponentImpl(instance);
      }
    }
  }
}
