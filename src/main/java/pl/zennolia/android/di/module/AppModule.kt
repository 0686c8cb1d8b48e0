/*
 * Forms the root of the app's Dagger graph. It merges the singleton bindings of the included
 * modules and declares, for each screen Activity, a generated child subcomponent that injects it.
 * AppComponent installs this module, so those child components inherit every root binding,
 * including the Context seeded as the App. At runtime dagger.android looks up an Activity's exact
 * class in a map of injector factories filled from these declarations, builds a fresh subcomponent
 * around that instance and injects it. No method here is called by hand; Dagger reads them only at
 * compile time.
 */
package pl.zennolia.android.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivityModule
import pl.zennolia.android.ui.categories.CategoriesActivity
import pl.zennolia.android.ui.categories.CategoriesActivityModule
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivityModule
import pl.zennolia.android.ui.codescanner.CodeScannerActivity
import pl.zennolia.android.ui.codescanner.CodeScannerActivityModule
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivityModule
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.details.brands.BrandDetailsActivityModule
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivityModule
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivityModule
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivityModule
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivityModule
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivityModule
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivityModule
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivityModule
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivityModule
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivityModule
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivityModule
import pl.zennolia.android.ui.list.brands.BrandsListActivity
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivityModule
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity
import pl.zennolia.android.ui.list.notifications.NotificationsListActivityModule
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.list.product.ProductListActivityModule
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule
import pl.zennolia.android.ui.list.recipes.RecipesListActivity
import pl.zennolia.android.ui.list.recipes.RecipesListActivityModule
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivityModule
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.ui.login.LoginActivityModule
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivityModule
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.main.MainActivityModule
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivityModule
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivityModule
import pl.zennolia.android.ui.onboarding.OnboardingActivity
import pl.zennolia.android.ui.onboarding.OnboardingActivityModule
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity
import pl.zennolia.android.ui.orderpickup.OrderPickupActivityModule
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity
import pl.zennolia.android.ui.packingmethod.PackingMethodActivityModule
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity
import pl.zennolia.android.ui.payment.select.SelectPaymentActivityModule
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity
import pl.zennolia.android.ui.photozoom.PhotoZoomActivityModule
import pl.zennolia.android.ui.plaintext.PlainTextActivity
import pl.zennolia.android.ui.plaintext.PlainTextActivityModule
import pl.zennolia.android.ui.profile.ProfileActivity
import pl.zennolia.android.ui.profile.ProfileActivityModule
import pl.zennolia.android.ui.question.QuestionActivity
import pl.zennolia.android.ui.question.QuestionActivityModule
import pl.zennolia.android.ui.register.RegisterActivity
import pl.zennolia.android.ui.register.RegisterActivityModule
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity
import pl.zennolia.android.ui.register.terms.RegisterTermsActivityModule
import pl.zennolia.android.ui.search.SearchActivity
import pl.zennolia.android.ui.search.SearchActivityModule
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivityModule
import pl.zennolia.android.ui.splash.SplashActivity
import pl.zennolia.android.ui.splash.SplashActivityModule
import pl.zennolia.android.ui.store.details.StoreDetailsActivity
import pl.zennolia.android.ui.store.details.StoreDetailsActivityModule
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.store.list.StoreListActivityModule
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivityModule
import pl.zennolia.android.ui.webview.WebViewActivity
import pl.zennolia.android.ui.webview.WebViewActivityModule
import pl.zennolia.android.ui.wines.WinesActivity
import pl.zennolia.android.ui.wines.WinesActivityModule

/**
 * AndroidSupportInjectionModule declares the injector-factory maps that dagger.android dispatches
 * through, so those maps exist even when empty. AdsModule and AnalyticsModule add one
 * AdsRepository and one Analytics per AppComponent, and NetworkModule's bindings join the same
 * root. Everything bound here is visible to every activity subcomponent below, so an activity
 * module must not bind the same keys again, or Dagger reports a duplicate binding.
 */
@Module(
    includes = [
        AndroidSupportInjectionModule::class,
        AdsModule::class,
        AnalyticsModule::class,
        NetworkModule::class
    ]
)
/**
 * Abstract because it holds only declarations: Dagger never creates an instance, and the generated
 * code turns each method into a subcomponent plus a map entry keyed by the returned class.
 */
abstract class AppModule {

    /**
     * Generates a subcomponent with AddInvoiceDetailsActivityModule installed and binds its
     * factory under AddInvoiceDetailsActivity. Each time an instance of that class is injected, a
     * new subcomponent is built with the activity seeded into it. The module can therefore depend
     * on the activity itself while still reaching AdsRepository, Analytics and the App Context
     * from the root.
     */
    @ContributesAndroidInjector(modules = [AddInvoiceDetailsActivityModule::class])
    @ActivityScope
    abstract fun addInvoiceDetailsActivityInjector(): AddInvoiceDetailsActivity

    @ContributesAndroidInjector(modules = [BrandDetailsActivityModule::class])
    @ActivityScope
    abstract fun brandDetailsActivityInjector(): BrandDetailsActivity

    @ContributesAndroidInjector(modules = [BrandsListActivityModule::class])
    @ActivityScope
    abstract fun brandsListActivityInjector(): BrandsListActivity

    @ContributesAndroidInjector(modules = [CampaignDetailsActivityModule::class])
    @ActivityScope
    abstract fun campaignDetailsActivityInjector(): CampaignDetailsActivity

    @ContributesAndroidInjector(modules = [CatalogsListActivityModule::class])
    @ActivityScope
    abstract fun catalogsListActivityInjector(): CatalogsListActivity

    @ContributesAndroidInjector(modules = [CategoriesActivityModule::class])
    @ActivityScope
    abstract fun categoriesActivityInjector(): CategoriesActivity

    /**
     * The method name plays no part in the binding; only the return type ClickAndCollectActivity
     * sets the map key, so the shortened name has no effect at runtime.
     */
    @ContributesAndroidInjector(modules = [ClickAndCollectActivityModule::class])
    @ActivityScope
    abstract fun clickCollectActivityInjector(): ClickAndCollectActivity

    @ContributesAndroidInjector(modules = [CodeScannerActivityModule::class])
    @ActivityScope
    abstract fun codeScannerActivityInjector(): CodeScannerActivity

    @ContributesAndroidInjector(modules = [CouponDetailsActivityModule::class])
    @ActivityScope
    abstract fun couponDetailsActivityInjector(): CouponDetailsActivity

    @ContributesAndroidInjector(modules = [DeliveryFormAddressActivityModule::class])
    @ActivityScope
    abstract fun deliveryFormAddressActivityInjector(): DeliveryFormAddressActivity

    /**
     * Each campaign screen owns a separate module: bindings in CampaignDetailsActivityModule are
     * invisible to the Frikas and Jajkomat subcomponents, which resolve only their own module plus
     * root bindings.
     */
    @ContributesAndroidInjector(modules = [FrikasProductDetailsActivityModule::class])
    @ActivityScope
    abstract fun frikasProductDetailsActivityInjector(): FrikasProductDetailsActivity

    @ContributesAndroidInjector(modules = [JajkomatCampaignDetailsActivityModule::class])
    @ActivityScope
    abstract fun jajkomatCampaignDetailsActivityInjector(): JajkomatCampaignDetailsActivity

    @ContributesAndroidInjector(modules = [JajkomatProductDetailsActivityModule::class])
    @ActivityScope
    abstract fun jajkomatProductDetailsActivityInjector(): JajkomatProductDetailsActivity

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    @ActivityScope
    abstract fun loginActivityInjector(): LoginActivity

    /**
     * Lookup uses the exact runtime class of the instance being injected, so a subclass of
     * MainActivity is not covered by this entry and needs its own declaration.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    @ActivityScope
    abstract fun mainActivityInjector(): MainActivity

    @ContributesAndroidInjector(modules = [MediaPlayerActivityModule::class])
    @ActivityScope
    abstract fun mediaPlayerActivityInjector(): MediaPlayerActivity

    @ContributesAndroidInjector(modules = [NotificationsListActivityModule::class])
    @ActivityScope
    abstract fun notificationsListActivityInjector(): NotificationsListActivity

    @ContributesAndroidInjector(modules = [OnboardingActivityModule::class])
    @ActivityScope
    abstract fun onboardingActivityInjector(): OnboardingActivity

    @ContributesAndroidInjector(modules = [OrderPickupActivityModule::class])
    @ActivityScope
    abstract fun orderPickupActivityInjector(): OrderPickupActivity

    @ContributesAndroidInjector(modules = [PackingMethodActivityModule::class])
    @ActivityScope
    abstract fun packingMethodActivityInjector(): PackingMethodActivity

    @ContributesAndroidInjector(modules = [PhotoZoomActivityModule::class])
    @ActivityScope
    abstract fun photoZoomActivityInjector(): PhotoZoomActivity

    @ContributesAndroidInjector(modules = [PlainTextActivityModule::class])
    @ActivityScope
    abstract fun plainTextActivityInjector(): PlainTextActivity

    /**
     * Context injected in this subcomponent resolves to the App bound by AppComponent, not to
     * ProductDetailsActivity; code that needs the activity as a Context must request the seeded
     * activity type itself.
     */
    @ContributesAndroidInjector(modules = [ProductDetailsActivityModule::class])
    @ActivityScope
    abstract fun productDetailsActivityInjector(): ProductDetailsActivity

    @ContributesAndroidInjector(modules = [ProductListActivityModule::class])
    @ActivityScope
    abstract fun productListActivityInjector(): ProductListActivity

    @ContributesAndroidInjector(modules = [ProfileActivityModule::class])
    @ActivityScope
    abstract fun profileActivityInjector(): ProfileActivity

    /**
     * The return type sets the key, so this entry supplies the injector for
     * MarketingConsentsActivity with MarketingConsentsActivityModule installed, whatever the
     * method is called.
     */
    @ContributesAndroidInjector(modules = [MarketingConsentsActivityModule::class])
    @ActivityScope
    abstract fun profileTermsActivityInjector(): MarketingConsentsActivity

    @ContributesAndroidInjector(modules = [PromotionDetailsActivityModule::class])
    @ActivityScope
    abstract fun promotionDetailsActivityInjector(): PromotionDetailsActivity

    @ContributesAndroidInjector(modules = [PromotionsListActivityModule::class])
    @ActivityScope
    abstract fun promotionsListActivityInjector(): PromotionsListActivity

    @ContributesAndroidInjector(modules = [QuestionActivityModule::class])
    @ActivityScope
    abstract fun questionActivityInjector(): QuestionActivity

    @ContributesAndroidInjector(modules = [RecipeDetailsActivityModule::class])
    @ActivityScope
    abstract fun recipeDetailsActivityInjector(): RecipeDetailsActivity

    /**
     * RecipesFiltersActivity gets its own subcomponent beside RecipesListActivity's, so any state
     * shared between the two must come from a root binding or reach the activity some other way.
     */
    @ContributesAndroidInjector(modules = [RecipesFiltersActivityModule::class])
    @ActivityScope
    abstract fun recipesFiltersActivityInjector(): RecipesFiltersActivity

    @ContributesAndroidInjector(modules = [RecipesListActivityModule::class])
    @ActivityScope
    abstract fun recipesListActivityInjector(): RecipesListActivity

    @ContributesAndroidInjector(modules = [RegisterActivityModule::class])
    @ActivityScope
    abstract fun registerActivityInjector(): RegisterActivity

    @ContributesAndroidInjector(modules = [RegisterTermsActivityModule::class])
    @ActivityScope
    abstract fun registerTermsActivityInjector(): RegisterTermsActivity

    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    @ActivityScope
    abstract fun searchActivityInjector(): SearchActivity

    @ContributesAndroidInjector(modules = [SelectPaymentActivityModule::class])
    @ActivityScope
    abstract fun selectPaymentActivityInjector(): SelectPaymentActivity

    @ContributesAndroidInjector(modules = [ShoppingCartActivityModule::class])
    @ActivityScope
    abstract fun shoppingCartActivityInjector(): ShoppingCartActivity

    @ContributesAndroidInjector(modules = [ShoppingListDetailsActivityModule::class])
    @ActivityScope
    abstract fun shoppingListDetailsActivityInjector(): ShoppingListDetailsActivity

    @ContributesAndroidInjector(modules = [ShoppingListMembersActivityModule::class])
    @ActivityScope
    abstract fun shoppingListMembersActivityInjector(): ShoppingListMembersActivity

    @ContributesAndroidInjector(modules = [ShoppingListsActivityModule::class])
    @ActivityScope
    abstract fun shoppingListsActivityInjector(): ShoppingListsActivity

    /**
     * Each class may appear in one declaration only; a second method returning SplashActivity, or
     * any other listed class, produces a duplicate map key and fails compilation.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    @ActivityScope
    abstract fun splashActivityInjector(): SplashActivity

    @ContributesAndroidInjector(modules = [StoreDetailsActivityModule::class])
    @ActivityScope
    abstract fun storeDetailsActivityInjector(): StoreDetailsActivity

    /**
     * Dagger checks StoreListActivityModule against the root bindings at compile time, so a
     * missing dependency there fails the build rather than the launch of the screen.
     */
    @ContributesAndroidInjector(modules = [StoreListActivityModule::class])
    @ActivityScope
    abstract fun storeListActivityInjector(): StoreListActivity

    @ContributesAndroidInjector(modules = [VerifyAccountActivityModule::class])
    @ActivityScope
    abstract fun verifyAccountActivityInjector(): VerifyAccountActivity

    @ContributesAndroidInjector(modules = [VerifyLoyaltyCardActivityModule::class])
    @ActivityScope
    abstract fun verifyLoyaltyCardActivityInjector(): VerifyLoyaltyCardActivity

    @ContributesAndroidInjector(modules = [WebViewActivityModule::class])
    @ActivityScope
    abstract fun webViewActivityInjector(): WebViewActivity

    /**
     * A new screen needs one such method with its module. An activity without one still compiles,
     * but injecting it throws IllegalArgumentException when dagger.android finds no factory for
     * its class.
     */
    @ContributesAndroidInjector(modules = [WinesActivityModule::class])
    @ActivityScope
    abstract fun winesActivityInjector(): WinesActivity
}
