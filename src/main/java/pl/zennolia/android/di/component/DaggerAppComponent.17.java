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
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.list.promotions.PromotionsListPresenter;
import pl.zennolia.android.ui.list.promotions.PromotionsListPresenter_Factory;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * This supplies the FrikasBisRepository handed to both presenters built below through
   * BasePresenter_MembersInjector.injectFrikasBisRepository.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory> marketingConsentsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory> frikasProductDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory> promotionsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.Factory> packingMethodActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.Factory> addInvoiceDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory> promotionDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.Factory> brandsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory> brandDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.Factory> couponDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.Factory> campaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.Factory> catalogsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.Factory> codeScannerActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.Factory> clickAndCollectActivitySubcomponentFactoryProvider;

  private Provider<AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.Factory> orderPickupActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory> plainTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory> notificationsListActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory> deliveryFormAddressActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory> photoZoomActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory> jajkomatCampaignDetailsActivitySubcomponentFactoryProvider;

  private Provider<AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory> jajkomatProductDetailsActivitySubcomponentFactoryProvider;

  /**
   * This is the injector for one PromotionsListActivity. It is an inner class so it can read the
   * enclosing component's providers, such as provideFriendsRepositoryProvider and
   * provideAnalyticsProvider.
   */
  private final class PromotionsListActivitySubcomponentImpl implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent {
    /**
     * The factory takes no arguments, so the presenter's only dependency, FrikasBisRepository, is
     * supplied afterwards by member injection. Each call returns a new presenter.
     */
    private PromotionsListPresenter getPromotionsListPresenter() {
      return injectPromotionsListPresenter(PromotionsListPresenter_Factory.newInstance());
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, which is empty here. Lookups therefore depend
      // only on the class-keyed map. A new DispatchingAndroidInjector is created per call, so the
      // activity and each of its fragments get separate injector instances.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each key is the exact runtime class a DispatchingAndroidInjector looks up, so an activity
      // or fragment missing from this map cannot be injected through it. The capacity 48 matches
      // the count of put calls below: 47 activities plus PromotionsListFragment. Keep it in step
      // when adding or removing an entry. The raw (Provider) casts are needed because a Provider
      // of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under
      // Java generics. The map is rebuilt on every call, but it always holds the same provider
      // objects held in fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListFragment.class, (Provider) promotionsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The repository is set after construction, so the presenter's constructor must not use it.
     * Whether get() returns a shared instance depends on the binding behind the provider, not on
     * this method.
     */
    private PromotionsListPresenter injectPromotionsListPresenter(PromotionsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * This only assigns fields and calls no lifecycle methods. Until it runs, the activity's
     * androidInjector, presenter and analytics stay unset. A fresh presenter and a fresh
     * dispatching injector are created for each activity instance passed in.
     */
    private PromotionsListActivity injectPromotionsListActivity(PromotionsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * This only installs the fragment factory provider. The activity argument is not read here.
     */
    private void initialize(final PromotionsListActivity activity) {
      // This field is read when the map above is built, so initialize must have run before any
      // inject call. Otherwise the PromotionsListFragment entry maps to null. Each get() returns a
      // new factory, so nothing for the fragment is built until a fragment is actually injected.
      this.promotionsListFragmentSubcomponentFactoryProvider = new Provider<PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>() {
        @Override
        public PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory get() {
          return new PLAM_PLFI_PromotionsListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * This is the only entry point the activity's injector uses; it sets the fields and returns
     * nothing.
     */
    @Override
    public void inject(PromotionsListActivity activity) {
      injectPromotionsListActivity(activity);
    }

    /**
     * The fragment subcomponent is nested inside the activity subcomponent so it can reach the
     * activity's injector map. That map is the one from the outer class, so fragments attached
     * under PromotionsListFragment resolve through the same 48 entries.
     */
    private final class PLAM_PLFI_PromotionsListFragmentSubcomponentImpl implements PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent {
      /**
       * The fragment argument is not stored; this subcomponent keeps no per-fragment state.
       */
      private PLAM_PLFI_PromotionsListFragmentSubcomponentImpl(PromotionsListFragment fragment) {
      }

      @Override
      public void inject(PromotionsListFragment fragment) {
        injectPromotionsListFragment(fragment);
      }

      /**
       * This is a different PromotionsListPresenter from the activity's one: it lives in the
       * fragment package and takes the banners repository as a constructor argument. It is written
       * fully qualified because the simple name is already imported for the activity presenter.
       */
      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter getPromotionsListPresenter() {
        return injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter_Factory.newInstance(provideBannersRepositoryProvider.get()));
      }

      private PromotionsListFragment injectPromotionsListFragment(PromotionsListFragment instance) {
        // PromotionsListActivitySubcomponentImpl.this selects the enclosing activity subcomponent,
        // which owns the map. The fragment has no injector map of its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PromotionsListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
        // Analytics come from the enclosing component's provider, the same source the activity
        // uses.
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      /**
       * This is the same member injection as the activity presenter's, applied to the fragment
       * presenter type. The repository is set after construction.
       */
      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }
    }
  }
}
