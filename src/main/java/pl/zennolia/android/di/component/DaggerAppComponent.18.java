package pl.zennolia.android.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_FrikasProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_ProductListActivityInjector;
import pl.zennolia.android.di.module.AppModule_PromotionsListActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.product.ProductDetailsActivity;
import pl.zennolia.android.ui.details.product.ProductDetailsPresenter;
import pl.zennolia.android.ui.details.product.ProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;

/**
 * Root component that holds the application-wide providers; every activity subcomponent below
 * reads them through DaggerAppComponent.this instead of keeping its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * This provider supplies FrikasBisRepository, and every presenter built here receives it through
   * BasePresenter member injection.
   */
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private final class PromotionsListActivitySubcomponentFactory
      implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.Factory {
    @Override
    public AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent create(
        PromotionsListActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new PromotionsListActivitySubcomponentImpl(activity);
    }
  }

  private final class PromotionsListActivitySubcomponentImpl
      implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent {

    /**
     * Nested inside the activity subcomponent so each fragment subcomponent it creates is tied to
     * that activity's subcomponent instance.
     */
    private final class PLAM_PLFI_PromotionsListFragmentSubcomponentFactory
        implements PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory {
      @Override
      public PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent create(
          PromotionsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PLAM_PLFI_PromotionsListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class FrikasProductDetailsActivitySubcomponentFactory
      implements AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent create(
        FrikasProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FrikasProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class FrikasProductDetailsActivitySubcomponentImpl
      implements AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent {
    /**
     * The activity argument is not kept, since nothing built here depends on the specific activity
     * instance.
     */
    private FrikasProductDetailsActivitySubcomponentImpl(FrikasProductDetailsActivity activity) {}

    /**
     * Each call builds a new presenter, so each inject of an activity gets its own presenter
     * rather than a shared one.
     */
    private FrikasProductDetailsPresenter getFrikasProductDetailsPresenter() {
      return injectFrikasProductDetailsPresenter(
          FrikasProductDetailsPresenter_Factory.newInstance());
    }

    private FrikasProductDetailsPresenter injectFrikasProductDetailsPresenter(
        FrikasProductDetailsPresenter instance) {
      // The repository is set after construction, so the presenter's constructor cannot use it
      // yet.
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private FrikasProductDetailsActivity injectFrikasProductDetailsActivity(
        FrikasProductDetailsActivity instance) {
      // The presenter is built while the activity is being injected, so building it costs one
      // repository lookup per inject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getFrikasProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Fills the passed activity's fields in place; the returned instance is the same object and is
     * dropped.
     */
    @Override
    public void inject(FrikasProductDetailsActivity activity) {
      injectFrikasProductDetailsActivity(activity);
    }
  }

  private final class ProductDetailsActivitySubcomponentFactory
      implements AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent create(
        ProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductDetailsActivitySubcomponentImpl
      implements AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent {
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivity activity) {}

    private ProductDetailsPresenter getProductDetailsPresenter() {
      // Arguments must stay in the factory's parameter order: click-and-collect, products,
      // shopping cart, user. Each call asks the providers again, and whether that returns shared
      // instances depends on how they are scoped.
      return injectProductDetailsPresenter(
          ProductDetailsPresenter_Factory.newInstance(
              DaggerAppComponent.this.provideClickAndCollectRepositoryProvider.get(),
              DaggerAppComponent.this.provideProductsRepositoryProvider.get(),
              DaggerAppComponent.this.provideShoppingCartRepositoryProvider.get(),
              DaggerAppComponent.this.provideUserRepositoryProvider.get()));
    }

    private ProductDetailsPresenter injectProductDetailsPresenter(
        ProductDetailsPresenter instance) {
      // Same post-construction injection as the Frikas presenter, so BasePresenter always receives
      // the repository after its constructor has finished.
      BasePresenter_MembersInjector.injectFrikasBisRepository(
          instance, DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
      return instance;
    }

    private ProductDetailsActivity injectProductDetailsActivity(
        ProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }
  }

  private final class ProductListActivitySubcomponentImpl
      implements AppModule_ProductListActivityInjector.ProductListActivitySubcomponent {
    /**
     * Assigned by initialize, so it is only usable once construction has finished.
     */
    private Provider<ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    private ProductListActivitySubcomponentImpl(ProductListActivity activity) {

      // Runs in the constructor so the fragment factory provider is set before any inject call can
      // reach it.
      initialize(activity);
    }
  }
}
