package pl.zennolia.android.di.component;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_BrandDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_BrandsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingListsActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.BrandsRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity;
import pl.zennolia.android.ui.details.brands.BrandDetailsPresenter;
import pl.zennolia.android.ui.details.brands.BrandDetailsPresenter_Factory;
import pl.zennolia.android.ui.list.brands.BrandsListActivity;
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivityModule_ShoppingListsFragmentInjector;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsPresenter;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsPresenter_Factory;

/**
 * Dagger component wiring; holds the activity and fragment subcomponents for the
 * shopping lists and brand screens, with their injection code.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<BrandsRepository> provideBrandsRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Per-activity subcomponent for the shopping lists screen. It also owns the factory for the
   * shopping lists fragment subcomponent, so that fragment is injected beneath this activity.
   */
  private final class ShoppingListsActivitySubcomponentImpl implements AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent {
    private Provider<ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory> shoppingListsFragmentSubcomponentFactoryProvider;

    private ShoppingListsActivitySubcomponentImpl(ShoppingListsActivity shoppingListsActivity) {
      initialize(shoppingListsActivity);
    }

    private void initialize(final ShoppingListsActivity activity) {
      // Each get() returns a new factory. The factory keeps no state of its own, so separate
      // instances behave the same.
      this.shoppingListsFragmentSubcomponentFactoryProvider = new Provider<ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory>() {
        @Override
        public ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory get() {
          return new SLAM_SLFI_ShoppingListsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ShoppingListsActivity activity) {
      injectShoppingListsActivity(activity);
    }

    private ShoppingListsPresenter getShoppingListsPresenter() {
      // Not cached: every injection gets a new presenter, and its repository is set afterwards by
      // field injection.
      return injectShoppingListsPresenter(ShoppingListsPresenter_Factory.newInstance());
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatching injector on every call. The second map, keyed by class name, is
      // always empty here, so lookup goes by class alone.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ShoppingListsActivity injectShoppingListsActivity(ShoppingListsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private ShoppingListsPresenter injectShoppingListsPresenter(ShoppingListsPresenter instance) {
      // The repository is set after construction, so it is absent while the presenter's
      // constructor runs.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private final class SLAM_SLFI_ShoppingListsFragmentSubcomponentFactory implements ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.Factory {
      @Override
      public ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent create(ShoppingListsFragment shoppingListsFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(shoppingListsFragment);
        return new SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl(shoppingListsFragment);
      }
    }

    private final class SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl implements ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent {
      /**
       * The fragment is not kept. Its fields are only set later, when inject() is called with it.
       */
      private SLAM_SLFI_ShoppingListsFragmentSubcomponentImpl(ShoppingListsFragment shoppingListsFragment) {
      }

      @Override
      public void inject(ShoppingListsFragment fragment) {
        injectShoppingListsFragment(fragment);
      }

      /**
       * This is the section package's ShoppingListsPresenter, a different type from the one the
       * activity gets. Full names keep the two apart. This one takes UserRepository through its
       * constructor.
       */
      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter getShoppingListsPresenter() {
        return injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
      }

      private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment instance) {
        // Passes the enclosing activity subcomponent's injector rather than the top-level one, so
        // anything the fragment injects in turn resolves against the same class map that holds the
        // shopping lists fragment factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ShoppingListsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }
    }
  }

  private final class ShoppingListsActivitySubcomponentFactory implements AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.Factory {
    @Override
    public AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent create(ShoppingListsActivity shoppingListsActivity) {
      // Rejects a null activity before building the subcomponent. The instance itself is not kept.
      Preconditions.checkNotNull(shoppingListsActivity);
      return new ShoppingListsActivitySubcomponentImpl(shoppingListsActivity);
    }
  }

  /**
   * Brand details has no fragment subcomponent. It only sets the activity's injector, its
   * presenter and analytics.
   */
  private final class BrandDetailsActivitySubcomponentImpl implements AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent {
    private BrandDetailsActivitySubcomponentImpl(BrandDetailsActivity brandDetailsActivity) {
    }

    @Override
    public void inject(BrandDetailsActivity activity) {
      injectBrandDetailsActivity(activity);
    }

    private BrandDetailsPresenter getBrandDetailsPresenter() {
      // Brands repository goes in through the constructor. The FrikasBis repository is set
      // afterwards.
      return injectBrandDetailsPresenter(BrandDetailsPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
    }

    private BrandDetailsActivity injectBrandDetailsActivity(BrandDetailsActivity instance) {
      // Uses the top-level component's injector. This subcomponent declares no fragment factories
      // of its own, so there is no local class map to dispatch from.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getBrandDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private BrandDetailsPresenter injectBrandDetailsPresenter(BrandDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }
  }

  private final class BrandDetailsActivitySubcomponentFactory implements AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent create(BrandDetailsActivity brandDetailsActivity) {
      Preconditions.checkNotNull(brandDetailsActivity);
      return new BrandDetailsActivitySubcomponentImpl(brandDetailsActivity);
    }
  }

  private final class BrandsListActivitySubcomponentImpl implements AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent {
    private Provider<BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory> brandsListFragmentSubcomponentFactoryProvider;

    private BrandsListActivitySubcomponentImpl(BrandsListActivity brandsListActivity) {

      initialize(brandsListActivity);
    }

  }
}
