/*
 * Dagger module for the cart screen. It binds ShoppingCartActivity as the AppCompatActivity in
 * activity scope. It also generates a fragment-scoped injector for ShoppingCartFragment that uses
 * ShoppingCartFragmentModule.
 */
package pl.zennolia.android.ui.shoppingcart

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragmentModule

@Module(includes = [ActivityModule::class])
abstract class ShoppingCartActivityModule {
    /**
     * Code in activity scope that injects AppCompatActivity receives this cart activity.
     */
    @ActivityScope
    @Binds
    abstract fun activity(activity: ShoppingCartActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [ShoppingCartFragmentModule::class])
    abstract fun shoppingCartFragmentInjector(): ShoppingCartFragment
}
