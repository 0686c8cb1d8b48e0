package pl.zennolia.android.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_MainActivityInjector;
import pl.zennolia.android.di.module.AppModule_MediaPlayerActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProductListActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProfileActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProfileTermsActivityInjector;
import pl.zennolia.android.di.module.AppModule_VerifyLoyaltyCardActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardPresenter;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardPresenter_Factory;
import pl.zennolia.android.ui.main.MainActivity;
import pl.zennolia.android.ui.main.MainActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CampaignsFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardNoneFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CategoriesFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_HomeFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionalFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ReceiptFragmentInject;
import pl.zennolia.android.ui.main.MainActivityModule_ReceiptListFragmentInject;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingFragmentInjector;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsPresenter;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsPresenter_Factory;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerPresenter;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerPresenter_Factory;
import pl.zennolia.android.ui.profile.ProfileActivity;
import pl.zennolia.android.ui.profile.ProfilePresenter;
import pl.zennolia.android.ui.profile.ProfilePresenter_Factory;

/**
 * Root component. The four provider fields hold app-wide bindings, and the inner subcomponent
 * classes read them directly from the enclosing instance. They must therefore be assigned before
 * any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<DatabaseShoppingCartRepository> databaseShoppingCartRepositoryProvider;

  /**
   * Subcomponent for MainActivity. Each field supplies the factory for one fragment type that this
   * activity can host, such as home, card, shopping lists, receipts and campaigns.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.Factory>
        cardFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.Factory>
        cardNoneFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>
        shoppingListsFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>
        shoppingCartFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory>
        clickAndCollectFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.Factory>
        categoriesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory>
        recipesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>
        recipesListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.Factory>
        promotionalFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory>
        promotionsListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory>
        brandsListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.Factory>
        receiptListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.Factory>
        receiptFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.Factory>
        campaignsFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {

      // All fragment factory providers are set up here, while the subcomponent is being
      // constructed, so they are in place before anything can ask for a fragment subcomponent.
      initialize(activity);

    }

  }

  private final class MediaPlayerActivitySubcomponentImpl implements AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent {
    private MediaPlayerActivitySubcomponentImpl(MediaPlayerActivity activity) {
    }

    private MediaPlayerPresenter getMediaPlayerPresenter() {
      // Construction comes first and field injection second, so the FrikasBisRepository field is
      // still unset while the presenter constructor runs and is only assigned afterwards.
      return injectMediaPlayerPresenter(MediaPlayerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MediaPlayerActivity activity) {
      injectMediaPlayerActivity(activity);
    }

    private MediaPlayerPresenter injectMediaPlayerPresenter(
        MediaPlayerPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private MediaPlayerActivity injectMediaPlayerActivity(
        MediaPlayerActivity instance) {
      // The activity gets a dispatching injector so that fragments it hosts can look up their own
      // subcomponent factories through it. The presenter and analytics assignments that follow do
      // not depend on it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // A new presenter is built on every inject call, so two activity instances never share one.
      // Its constructor arguments and its repository field are both filled before the activity
      // receives it.
      BaseActivity_MembersInjector.injectPresenter(instance, getMediaPlayerPresenter());
      // Analytics is fetched from the shared provider on each injection. Whether every activity
      // gets the same object depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * This class implements the subcomponent declared in AppModule_ProfileTermsActivityInjector. Its
   * presenter needs only UserRepository beyond the shared repository field.
   */
  private final class MarketingConsentsActivitySubcomponentImpl implements AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent {
    private MarketingConsentsActivitySubcomponentImpl(MarketingConsentsActivity activity) {
    }

    private MarketingConsentsPresenter getMarketingConsentsPresenter() {
      return injectMarketingConsentsPresenter(MarketingConsentsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(MarketingConsentsActivity activity) {
      injectMarketingConsentsActivity(activity);
    }

    private MarketingConsentsPresenter injectMarketingConsentsPresenter(
        MarketingConsentsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private MarketingConsentsActivity injectMarketingConsentsActivity(
        MarketingConsentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getMarketingConsentsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentImpl implements AppModule_ProfileActivityInjector.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
    }

    private ProfilePresenter getProfilePresenter() {
      // The argument order matches the presenter constructor: UserRepository first, then
      // DatabaseShoppingCartRepository.
      return injectProfilePresenter(ProfilePresenter_Factory.newInstance(provideUserRepositoryProvider.get(), databaseShoppingCartRepositoryProvider.get()));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class VerifyLoyaltyCardActivitySubcomponentImpl implements AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent {
    private VerifyLoyaltyCardActivitySubcomponentImpl(VerifyLoyaltyCardActivity activity) {
    }

    private VerifyLoyaltyCardPresenter getVerifyLoyaltyCardPresenter() {
      return injectVerifyLoyaltyCardPresenter(VerifyLoyaltyCardPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    @Override
    public void inject(VerifyLoyaltyCardActivity activity) {
      injectVerifyLoyaltyCardActivity(activity);
    }

    private VerifyLoyaltyCardPresenter injectVerifyLoyaltyCardPresenter(
        VerifyLoyaltyCardPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private VerifyLoyaltyCardActivity injectVerifyLoyaltyCardActivity(
        VerifyLoyaltyCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getVerifyLoyaltyCardPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class ProductListActivitySubcomponentImpl implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent {
    private ProductListActivitySubcomponentImpl(ProductListActivity activity) {
    }

    /**
     * This factory is nested inside the ProductListActivity subcomponent, so a ProductListFragment
     * hosted there is resolved through this activity's graph. MainActivity resolves its product
     * list fragment separately, through MainActivityModule_ProductListFragmentInjector.
     */
    private final class PLAM_PLFI_ProductListFragmentSubcomponentFactory implements ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory {
      @Override
      public ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent create(ProductListFragment fragment) {
        // The fragment follows the same null rule. A null fails here with NullPointerException
        // instead of reaching the fragment subcomponent.
        Preconditions.checkNotNull(fragment);
        return new PLAM_PLFI_ProductListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Each create call returns a new subcomponent, so every ProductListActivity instance gets its
   * own.
   */
  private final class ProductListActivitySubcomponentFactory implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.Factory {
    @Override
    public AppModule_ProductListActivityInjector.ProductListActivitySubcomponent create(ProductListActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a
      // subcomponent is never created without one.
      Preconditions.checkNotNull(activity);
      return new ProductListActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyLoyaltyCardActivitySubcomponentFactory implements AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.Factory {
    @Override
    public AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent create(VerifyLoyaltyCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyLoyaltyCardActivitySubcomponentImpl(activity);
    }
  }

  private final class MediaPlayerActivitySubcomponentFactory implements AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.Factory {
    @Override
    public AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent create(MediaPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaPlayerActivitySubcomponentImpl(activity);
    }
  }

  private final class MarketingConsentsActivitySubcomponentFactory implements AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.Factory {
    @Override
    public AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent create(MarketingConsentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MarketingConsentsActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileActivitySubcomponentFactory implements AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory {
    @Override
    public AppModule_ProfileActivityInjector.ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }
}
