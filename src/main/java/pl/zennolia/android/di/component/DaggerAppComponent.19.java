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
import pl.zennolia.android.ui.list.product.ProductListActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.list.product.ProductListPresenter;
import pl.zennolia.android.ui.list.product.ProductListPresenter_Factory;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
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
 * Component that wires activities and fragments through per-screen subcomponents. The unchecked
 * and rawtypes warnings are suppressed because the dispatch map below stores each typed factory
 * provider through a raw Provider cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Supplies the FrikasBisRepository that both presenter injectors below set through
  // BasePresenter_MembersInjector.injectFrikasBisRepository. It is read with get() on every
  // injection, so whether instances are shared depends on how this provider is bound.
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  // Each of these fields holds the provider of one activity subcomponent factory. They are the
  // values of the class-keyed dispatch map built in ProductListActivitySubcomponentImpl, so a
  // field still null when that map is built leaves its activity without a usable injector.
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

  // Subcomponent for a single ProductListActivity. It injects the activity and also hosts the
  // subcomponent for ProductListFragment, so fragments inside that activity resolve through this
  // object.
  private final class ProductListActivitySubcomponentImpl implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent {
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 48 matches the entries put here exactly: 47 activity classes plus
      // ProductListFragment. Add or remove an entry and this count should change with it. The raw
      // (Provider) casts are needed because a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The
      // ProductListFragment entry reads productListFragmentSubcomponentFactoryProvider, so
      // initialize must have run before this map is built.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48).put(PackingMethodActivity.class, (Provider) packingMethodActivitySubcomponentFactoryProvider).put(AddInvoiceDetailsActivity.class, (Provider) addInvoiceDetailsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(VerifyAccountActivity.class, (Provider) verifyAccountActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterTermsActivity.class, (Provider) registerTermsActivitySubcomponentFactoryProvider).put(StoreListActivity.class, (Provider) storeListActivitySubcomponentFactoryProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(MarketingConsentsActivity.class, (Provider) marketingConsentsActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(VerifyLoyaltyCardActivity.class, (Provider) verifyLoyaltyCardActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(FrikasProductDetailsActivity.class, (Provider) frikasProductDetailsActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(PromotionDetailsActivity.class, (Provider) promotionDetailsActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(RecipesListActivity.class, (Provider) recipesListActivitySubcomponentFactoryProvider).put(RecipesFiltersActivity.class, (Provider) recipesFiltersActivitySubcomponentFactoryProvider).put(BrandsListActivity.class, (Provider) brandsListActivitySubcomponentFactoryProvider).put(BrandDetailsActivity.class, (Provider) brandDetailsActivitySubcomponentFactoryProvider).put(ShoppingListsActivity.class, (Provider) shoppingListsActivitySubcomponentFactoryProvider).put(ShoppingListDetailsActivity.class, (Provider) shoppingListDetailsActivitySubcomponentFactoryProvider).put(ShoppingListMembersActivity.class, (Provider) shoppingListMembersActivitySubcomponentFactoryProvider).put(CouponDetailsActivity.class, (Provider) couponDetailsActivitySubcomponentFactoryProvider).put(CampaignDetailsActivity.class, (Provider) campaignDetailsActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(CodeScannerActivity.class, (Provider) codeScannerActivitySubcomponentFactoryProvider).put(CatalogsListActivity.class, (Provider) catalogsListActivitySubcomponentFactoryProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider).put(ClickAndCollectActivity.class, (Provider) clickAndCollectActivitySubcomponentFactoryProvider).put(OrderPickupActivity.class, (Provider) orderPickupActivitySubcomponentFactoryProvider).put(PlainTextActivity.class, (Provider) plainTextActivitySubcomponentFactoryProvider).put(SelectPaymentActivity.class, (Provider) selectPaymentActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(WinesActivity.class, (Provider) winesActivitySubcomponentFactoryProvider).put(NotificationsListActivity.class, (Provider) notificationsListActivitySubcomponentFactoryProvider).put(QuestionActivity.class, (Provider) questionActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(DeliveryFormAddressActivity.class, (Provider) deliveryFormAddressActivitySubcomponentFactoryProvider).put(PhotoZoomActivity.class, (Provider) photoZoomActivitySubcomponentFactoryProvider).put(JajkomatCampaignDetailsActivity.class, (Provider) jajkomatCampaignDetailsActivitySubcomponentFactoryProvider).put(JajkomatProductDetailsActivity.class, (Provider) jajkomatProductDetailsActivitySubcomponentFactoryProvider).put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, so the activity and
     * each fragment get separate injector instances. The second, empty map means lookups are by
     * class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Unscoped: every call creates a new presenter with the no-argument factory and then sets its
     * fields. The activity therefore does not share a presenter with anything else.
     */
    private ProductListPresenter getProductListPresenter() {
      return injectProductListPresenter(ProductListPresenter_Factory.newInstance());
    }

    /**
     * Must run before any injection through this subcomponent. It sets the fragment factory
     * provider that the dispatch map reads, and without it the map would hold null for
     * ProductListFragment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProductListActivity activity) {
      // Anonymous Provider rather than a cached instance: each get() hands out a fresh factory.
      // This works because the factory itself holds no state shown here.
      productListFragmentSubcomponentFactoryProvider = new Provider<ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>() {
        @Override
        public ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory get() {
          return new PLAM_PLFI_ProductListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for injecting a ProductListActivity. All work is delegated so the injection
     * steps stay in one place.
     */
    @Override
    public void inject(ProductListActivity activity) {
      injectProductListActivity(activity);
    }

    /**
     * Field injection after construction. The presenter's constructor takes nothing, so the
     * repository can only arrive through this setter.
     */
    private ProductListPresenter injectProductListPresenter(ProductListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the activity's AndroidInjector first, then its presenter and analytics. Repeated calls
     * for the same activity replace all three with new objects, because neither the injector nor
     * the presenter is cached.
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProductListPresenter());
      // Analytics comes from the outer component's provider, not from this subcomponent. Any
      // sharing across screens is decided by that provider's binding.
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one ProductListFragment, nested inside the activity subcomponent. It can
     * therefore reach both the activity subcomponent's dispatch map and the outer component's
     * providers.
     */
    private final class PLAM_PLFI_ProductListFragmentSubcomponentImpl implements ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent {
      private PLAM_PLFI_ProductListFragmentSubcomponentImpl(ProductListFragment fragment) {


      }

      /**
       * This is the fragment package's ProductListPresenter, a different class from the activity's
       * presenter of the same simple name. The fully qualified names keep the two apart. It gets
       * the products and user repositories through its constructor and the FrikasBisRepository
       * afterwards by field injection.
       */
      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter getProductListPresenter() {
        return injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter_Factory.newInstance(DaggerAppComponent.this.provideProductsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get()));
      }

      /**
       * Entry point for injecting a ProductListFragment. It is reached through the factory
       * registered under ProductListFragment.class in the dispatch map.
       */
      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }

      /**
       * Same field injection as the activity presenter, applied to the fragment's presenter type.
       * Both receive the repository from the same outer provider.
       */
      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
        return instance;
      }

      /**
       * The fragment's AndroidInjector is built from the enclosing activity subcomponent's map.
       * Any fragment injected through it is resolved against the same 48 entries, including
       * ProductListFragment itself.
       */
      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProductListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new presenter per injection. The fragment never reuses the activity's presenter.
        BaseFragment_MembersInjector.injectPresenter(instance, getProductListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
        return instance;
      }
    }
  }
}
