/*
 * Dagger module for MainActivity. It binds the activity as its AppCompatActivity and declares one
 * ContributesAndroidInjector method for each fragment it hosts. Each method makes Dagger generate
 * a FragmentScope subcomponent, built from the listed module and made a child of the activity's
 * component. Fragments can therefore inject activity-scoped bindings as well as their own. A
 * fragment that injects itself needs a method here; otherwise dagger.android finds no injector
 * factory for it and injection fails at runtime.
 */
package pl.zennolia.android.ui.main

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment
import pl.zennolia.android.ui.categories.fragment.CategoriesFragmentModule
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragmentModule
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.ui.list.product.fragment.ProductListFragmentModule
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragmentModule
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment
import pl.zennolia.android.ui.list.receipt.ReceiptListFragmentModule
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragmentModule
import pl.zennolia.android.ui.receipt.ReceiptFragment
import pl.zennolia.android.ui.receipt.ReceiptFragmentModule
import pl.zennolia.android.ui.section.campaign.CampaignsFragment
import pl.zennolia.android.ui.section.campaign.CampaignsFragmentModule
import pl.zennolia.android.ui.section.card.CardFragment
import pl.zennolia.android.ui.section.card.CardFragmentModule
import pl.zennolia.android.ui.section.card.none.CardNoneFragment
import pl.zennolia.android.ui.section.card.none.CardNoneFragmentModule
import pl.zennolia.android.ui.section.home.HomeFragment
import pl.zennolia.android.ui.section.home.HomeFragmentModule
import pl.zennolia.android.ui.section.promotional.PromotionalFragment
import pl.zennolia.android.ui.section.promotional.PromotionalFragmentModule
import pl.zennolia.android.ui.section.recipes.RecipesFragment
import pl.zennolia.android.ui.section.recipes.RecipesFragmentModule
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragmentModule
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragmentModule

@Module(includes = [ActivityModule::class])
abstract class MainActivityModule {

    /**
     * Within this activity's scope, requests for AppCompatActivity receive the MainActivity
     * instance, and the fragment subcomponents below can inject it too.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: MainActivity): AppCompatActivity

    /**
     * The fragment's own module supplies its bindings, and FragmentScope keeps scoped objects
     * alive for one fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [HomeFragmentModule::class]
    )
    abstract fun homeFragmentInjector(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [CampaignsFragmentModule::class]
    )
    abstract fun campaignsFragmentInjector(): CampaignsFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [CardFragmentModule::class]
    )
    abstract fun cardFragmentInjector(): CardFragment

    /**
     * CardFragment and CardNoneFragment get separate injectors, each with its own module, although
     * both belong to the card section.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [CardNoneFragmentModule::class]
    )
    abstract fun cardNoneFragmentInjector(): CardNoneFragment


    @FragmentScope
    @ContributesAndroidInjector(
            modules = [RecipesFragmentModule::class]
    )
    abstract fun recipesFragmentInjector(): RecipesFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [PromotionalFragmentModule::class]
    )
    abstract fun promotionalFragmentInjector(): PromotionalFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ShoppingListsFragmentModule::class]
    )
    /**
     * Dagger keys the injector on the return type ShoppingListsFragment, not on the method name,
     * so renaming the method changes nothing at runtime.
     */
    abstract fun shoppingFragmentInjector(): ShoppingListsFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ClickAndCollectFragmentModule::class]
    )
    abstract fun clickCollectFragmentInjector(): ClickAndCollectFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [CategoriesFragmentModule::class]
    )
    abstract fun categoriesFragmentInjector(): CategoriesFragment

    /**
     * Each list fragment for promotions, brands, recipes and products has its own module; none of
     * them shares a module with another fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [PromotionsListFragmentModule::class]
    )
    abstract fun promotionsListFragmentInjector(): PromotionsListFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BrandsListFragmentModule::class]
    )
    abstract fun brandsListFragmentInjector(): BrandsListFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [RecipesListFragmentModule::class]
    )
    abstract fun recipesListFragmentInjector(): RecipesListFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ProductListFragmentModule::class]
    )
    /**
     * Two methods returning the same fragment type would give Dagger a duplicate binding, so each
     * fragment class appears only once in this module.
     */
    abstract fun productListFragmentInjector(): ProductListFragment

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ShoppingCartFragmentModule::class]
    )
    /**
     * The shopping cart fragment gets its bindings only from ShoppingCartFragmentModule plus
     * whatever the activity component already offers.
     */
    abstract fun shoppingCartFragmentInjector(): ShoppingCartFragment


    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ReceiptListFragmentModule::class]
    )
    /**
     * The receipt list and the single receipt screen use distinct modules. Removing either method
     * leaves that fragment without an injector factory.
     */
    abstract fun receiptListFragmentInject(): ReceiptListFragment


    @FragmentScope
    @ContributesAndroidInjector(
            modules = [ReceiptFragmentModule::class]
    )
    /**
     * The method name ends in Inject rather than Injector, which has no effect because Dagger
     * ignores method names here.
     */
    abstract fun receiptFragmentInject(): ReceiptFragment

}
