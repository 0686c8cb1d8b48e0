/*
 * Dagger wiring for the product list activity. It binds ProductListActivity as the activity-scoped
 * AppCompatActivity and generates a fragment-scoped injector for ProductListFragment, built with
 * ProductListFragmentModule.
 */
package pl.zennolia.android.ui.list.product

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment
import pl.zennolia.android.ui.list.product.fragment.ProductListFragmentModule

@Module(
    includes = [
        (ActivityModule::class)
    ]
)
abstract class ProductListActivityModule {

    /**
     * Lets bindings that ask for AppCompatActivity receive this screen's activity.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: ProductListActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            (ProductListFragmentModule::class)
        ]
    )
    abstract fun productListFragmentInjector(): ProductListFragment
}
