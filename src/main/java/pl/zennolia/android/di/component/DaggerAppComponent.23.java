package pl.zennolia.android.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_MainActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.BannersRepository;
import pl.zennolia.android.service.repository.BrandsRepository;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.ProductsRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.SectionsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
import pl.zennolia.android.ui.main.MainActivityModule_BrandsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_CardNoneFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ClickCollectFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ProductListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.main.MainActivityModule_ShoppingFragmentInjector;
import pl.zennolia.android.ui.section.card.none.CardNoneFragment;
import pl.zennolia.android.ui.section.card.none.CardNonePresenter;
import pl.zennolia.android.ui.section.card.none.CardNonePresenter_Factory;
import pl.zennolia.android.ui.section.recipes.RecipesFragment;
import pl.zennolia.android.ui.section.recipes.RecipesPresenter;
import pl.zennolia.android.ui.section.recipes.RecipesPresenter_Factory;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;

/**
 * Wires each fragment shown by the main activity to a fresh presenter, to the shared analytics
 * provider and to the repository providers held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads these provider fields. Each must hold a provider
   * before any inject call, or the get call on it throws a NullPointerException.
   */
  private Provider<Analytics> provideAnalyticsProvider;
  private Provider<BannersRepository> provideBannersRepositoryProvider;
  private Provider<BrandsRepository> provideBrandsRepositoryProvider;
  private Provider<ClickAndCollectRepository> provideClickAndCollectRepositoryProvider;
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;
  private Provider<ProductsRepository> provideProductsRepositoryProvider;
  private Provider<RecipesRepository> provideRecipesRepositoryProvider;
  private Provider<SectionsRepository> provideSectionsRepositoryProvider;
  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Holds one factory and one implementation for each main-activity fragment type. These are inner
   * classes reading the outer provider fields, so each one is tied to the DaggerAppComponent
   * instance that created it.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Creates a new subcomponent for each create call; nothing is cached between fragments.
     */
    private final class MAM_BLFI_BrandsListFragmentSubcomponentFactory implements MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent create(BrandsListFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new MAM_BLFI_BrandsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one BrandsListFragment injection. Its presenter needs the brands
     * repository.
     */
    private final class MAM_BLFI_BrandsListFragmentSubcomponentImpl implements MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent {
      /**
       * The fragment is not stored. It matters only when it is passed again to inject.
       */
      private MAM_BLFI_BrandsListFragmentSubcomponentImpl(BrandsListFragment fragment) {
      }

      /**
       * Sets the FrikasBisRepository field shared by all presenters. Every presenter type here
       * gets the same member injection.
       */
      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter injectBrandsListPresenter(
          pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter instance) {
        // Runs only after newInstance has returned, so the FrikasBisRepository field is still
        // unset while the presenter's constructor runs; the constructor must not use it.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter getBrandsListPresenter() {
        // Builds a new presenter on every call, so two BrandsListFragment instances never share
        // one presenter object. The repository comes from the shared provider field.
        return injectBrandsListPresenter(pl.zennolia.android.ui.list.brands.fragment.BrandsListPresenter_Factory.newInstance(provideBrandsRepositoryProvider.get()));
      }

      /**
       * Android injector, then presenter, then analytics. Each call to this method builds a new
       * presenter.
       */
      private BrandsListFragment injectBrandsListFragment(BrandsListFragment instance) {
        // The three fields are set in this order. If a later provider call throws, the fields set
        // above stay set and the rest stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The presenter is handed over only after its own member injection has finished, so the
        // fragment never sees it without its FrikasBisRepository.
        BaseFragment_MembersInjector.injectPresenter(instance, getBrandsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(BrandsListFragment fragment) {
        // Injects in place. The fragment returned is the same object, and the return value is
        // dropped.
        injectBrandsListFragment(fragment);
      }
    }

    private final class MAM_CCFI_ClickAndCollectFragmentSubcomponentFactory implements MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent create(
          ClickAndCollectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one ClickAndCollectFragment injection. Its presenter needs the shopping
     * cart and click-and-collect repositories.
     */
    private final class MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl implements MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent {
      private MAM_CCFI_ClickAndCollectFragmentSubcomponentImpl(ClickAndCollectFragment fragment) {
      }

      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter injectClickAndCollectPresenter(
          pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter getClickAndCollectPresenter() {
        // Arguments follow the parameter order of newInstance: shopping cart repository first,
        // then click-and-collect repository. The two types differ, so swapping them does not
        // compile.
        return injectClickAndCollectPresenter(pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectPresenter_Factory.newInstance(provideShoppingCartRepositoryProvider.get(), provideClickAndCollectRepositoryProvider.get()));
      }

      private ClickAndCollectFragment injectClickAndCollectFragment(ClickAndCollectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getClickAndCollectPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ClickAndCollectFragment fragment) {
        injectClickAndCollectFragment(fragment);
      }
    }

    private final class MAM_PLFI_ProductListFragmentSubcomponentFactory implements MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent create(
          ProductListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_PLFI_ProductListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one ProductListFragment injection. Its presenter needs the products and
     * user repositories.
     */
    private final class MAM_PLFI_ProductListFragmentSubcomponentImpl implements MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent {
      private MAM_PLFI_ProductListFragmentSubcomponentImpl(ProductListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter injectProductListPresenter(
          pl.zennolia.android.ui.list.product.fragment.ProductListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.product.fragment.ProductListPresenter getProductListPresenter() {
        // Products repository first, then user repository, matching newInstance.
        return injectProductListPresenter(pl.zennolia.android.ui.list.product.fragment.ProductListPresenter_Factory.newInstance(provideProductsRepositoryProvider.get(), provideUserRepositoryProvider.get()));
      }

      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getProductListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }
    }

    private final class MAM_PLFI_PromotionsListFragmentSubcomponentFactory implements MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent create(
          PromotionsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_PLFI_PromotionsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one PromotionsListFragment injection.
     */
    private final class MAM_PLFI_PromotionsListFragmentSubcomponentImpl implements MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent {
      private MAM_PLFI_PromotionsListFragmentSubcomponentImpl(PromotionsListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter injectPromotionsListPresenter(
          pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter getPromotionsListPresenter() {
        // The promotions list presenter is built from the banners repository, its only constructor
        // argument.
        return injectPromotionsListPresenter(pl.zennolia.android.ui.list.promotions.fragment.PromotionsListPresenter_Factory.newInstance(provideBannersRepositoryProvider.get()));
      }

      private PromotionsListFragment injectPromotionsListFragment(PromotionsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getPromotionsListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(PromotionsListFragment fragment) {
        injectPromotionsListFragment(fragment);
      }
    }

    private final class MAM_RLFI_RecipesListFragmentSubcomponentFactory implements MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent create(
          RecipesListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_RLFI_RecipesListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one RecipesListFragment injection. Its presenter needs only the recipes
     * repository, unlike RecipesPresenter below, which also takes sections.
     */
    private final class MAM_RLFI_RecipesListFragmentSubcomponentImpl implements MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent {
      private MAM_RLFI_RecipesListFragmentSubcomponentImpl(RecipesListFragment fragment) {
      }

      private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter injectRecipesListPresenter(
          pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter getRecipesListPresenter() {
        return injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter_Factory.newInstance(provideRecipesRepositoryProvider.get()));
      }

      private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(RecipesListFragment fragment) {
        injectRecipesListFragment(fragment);
      }
    }

    private final class MAM_SCFI_ShoppingCartFragmentSubcomponentFactory implements MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent create(
          ShoppingCartFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SCFI_ShoppingCartFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one ShoppingCartFragment injection.
     */
    private final class MAM_SCFI_ShoppingCartFragmentSubcomponentImpl implements MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
      private MAM_SCFI_ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {
      }

      /**
       * Follows the same order as the other fragments: android injector, presenter, analytics.
       */
      private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingCartPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(ShoppingCartFragment fragment) {
        injectShoppingCartFragment(fragment);
      }
    }

    /**
     * Subcomponent for one RecipesFragment injection. Member order in this class does not affect
     * behaviour.
     */
    private final class RecipesFragmentSubcomponentImpl implements MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent {
      private RecipesFragmentSubcomponentImpl(RecipesFragment fragment) {
      }

      private RecipesPresenter getRecipesPresenter() {
        // Sections repository first, then recipes repository, matching newInstance.
        return injectRecipesPresenter(RecipesPresenter_Factory.newInstance(provideSectionsRepositoryProvider.get(), provideRecipesRepositoryProvider.get()));
      }

      @Override
      public void inject(RecipesFragment fragment) {
        injectRecipesFragment(fragment);
      }

      private RecipesPresenter injectRecipesPresenter(RecipesPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private RecipesFragment injectRecipesFragment(RecipesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getRecipesPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and per-call creation as the other factories.
     */
    private final class RecipesFragmentSubcomponentFactory implements MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent create(
          RecipesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecipesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one ShoppingListsFragment injection.
     */
    private final class MAM_SFI_ShoppingListsFragmentSubcomponentImpl implements MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent {
      private MAM_SFI_ShoppingListsFragmentSubcomponentImpl(ShoppingListsFragment fragment) {
      }

      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter getShoppingListsPresenter() {
        // Apart from the base presenter field, this presenter's only dependency is the user
        // repository.
        return injectShoppingListsPresenter(pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
      }

      @Override
      public void inject(ShoppingListsFragment fragment) {
        injectShoppingListsFragment(fragment);
      }

      private pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter injectShoppingListsPresenter(
          pl.zennolia.android.ui.section.shoppinglists.ShoppingListsPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getShoppingListsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and per-call creation as the other factories.
     */
    private final class MAM_SFI_ShoppingListsFragmentSubcomponentFactory implements MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent create(
          ShoppingListsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SFI_ShoppingListsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for one CardNoneFragment injection.
     */
    private final class CardNoneFragmentSubcomponentImpl implements MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent {
      private CardNoneFragmentSubcomponentImpl(CardNoneFragment fragment) {
      }

      private CardNonePresenter getCardNonePresenter() {
        // CardNonePresenter takes no constructor arguments. Its only dependency is the
        // FrikasBisRepository set in injectCardNonePresenter.
        return injectCardNonePresenter(CardNonePresenter_Factory.newInstance());
      }

      @Override
      public void inject(CardNoneFragment fragment) {
        injectCardNoneFragment(fragment);
      }

      private CardNonePresenter injectCardNonePresenter(CardNonePresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private CardNoneFragment injectCardNoneFragment(CardNoneFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getCardNonePresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }
  }
}
