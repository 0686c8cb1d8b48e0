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
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.list.brands.BrandsListPresenter;
import pl.zennolia.android.ui.list.brands.BrandsListPresenter_Factory;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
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
 * Root component that keeps one provider per activity subcomponent factory. These fields back the
 * class-to-factory map that every activity injector is built from.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory> marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory> packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory> promotionsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory> promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory> notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory> plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory> orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory> photoZoomActivitySubcomponentFactoryProvider;

  /**
   * One provider supplies the FrikasBisRepository to both the activity presenter and the fragment
   * presenter.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  /**
   * A non-static inner class, so it reads the component's provider fields directly. It injects a
   * single BrandsListActivity and owns the factory for that activity's BrandsListFragment.
   */
  private final class BrandsListActivitySubcomponentImpl implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent {

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds 48 entries: 47 activity classes plus BrandsListFragment, which resolves only through
      // this activity's injector. The argument to newMapBuilder matches that count, so adding or
      // removing a put should change it too. The raw (Provider) casts are needed because each
      // field has its own generic factory type, while the map value type is
      // Provider<AndroidInjector.Factory<?>>. A new map is built on every call and never cached.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(BrandsListFragment.class, (Provider) brandsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps a newly built map, so every activity injection receives its own dispatching injector
     * instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The empty second map means no string-keyed factories exist. Lookups go only by the
      // injected object's class, so an instance whose class is not a key in the map above fails
      // when it is injected, not when this injector is built.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private BrandsListPresenter getBrandsListPresenter() {
      // A fresh presenter is created on every call. Its repository is filled in after construction
      // rather than passed to the constructor.
      return injectBrandsListPresenter(BrandsListPresenter_Factory.newInstance());
    }

    /**
     * The unchecked suppression covers the generic provider assignment below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BrandsListActivity activity) {
      // The map above reads this field, so it must be set before inject(BrandsListActivity) builds
      // the injector. Otherwise the BrandsListFragment entry holds a null provider. Each get()
      // returns a new factory instance.
      brandsListFragmentSubcomponentFactoryProvider = new Provider<BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>() {
        @Override
        public BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory get() {
          return new BLAM_BLFI_BrandsListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(BrandsListActivity activity) {
      // Single entry point for the activity. Every member is set by injectBrandsListActivity
      // before this returns.
      injectBrandsListActivity(activity);
    }

    /**
     * Field injection on the activity's presenter. Only the repository is set here; the presenter
     * has no constructor dependencies.
     */
    private BrandsListPresenter injectBrandsListPresenter(BrandsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * The Android injector set first is the one fragments of this activity use. Presenter and
     * analytics are then assigned through BaseActivity's member injector, so both fields are
     * non-null after inject returns.
     */
    private BrandsListActivity injectBrandsListActivity(BrandsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
      // Analytics comes from a component-level provider, not from this subcomponent.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so that it can reach that activity's dispatching
     * injector and the component's providers. The fragment passed to the constructor is not kept.
     */
    private final class BLAM_BLFI_BrandsListFragmentSubcomponentImpl implements BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent {
      private BLAM_BLFI_BrandsListFragmentSubcomponentImpl(BrandsListFragment fragment) {

      }

      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter getBrandsListPresenter() {
        // This is the fragment's BrandsListPresenter, a different class from the activity's
        // presenter with the same simple name, so both types are written fully qualified. It takes
        // the brands repository as a constructor argument, and each call creates a new presenter.
        return injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
      }

      @Override
      public void inject(BrandsListFragment fragment) {
        injectBrandsListFragment(fragment);
      }

      /**
       * Declaring a method of this name in the inner class hides every outer method of the same
       * name, even with a different parameter type. Reaching the activity's overload from here
       * would need BrandsListActivitySubcomponentImpl.this.
       */
      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * Mirrors the activity injection, but uses BaseFragment's member injector and the fragment's
       * own presenter type.
       */
      private BrandsListFragment injectBrandsListFragment(BrandsListFragment instance) {
        // The fragment uses its host activity's dispatching injector rather than one of its own.
        // Objects attached below the fragment therefore resolve against the same 48-entry map,
        // including the BrandsListFragment entry.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BrandsListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }
  }
}
