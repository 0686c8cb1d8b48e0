/*
 * Dagger wiring for the brand list activity. It binds the activity as its AppCompatActivity in
 * activity scope and declares a fragment-scoped injector for BrandsListFragment.
 */
package pl.zennolia.android.ui.list.brands

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragmentModule

@Module(includes = [ActivityModule::class])
abstract class BrandsListActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(binder: BrandsListActivity): AppCompatActivity

    /**
     * Nothing calls this directly. Dagger generates an injector subcomponent from it, built with
     * BrandsListFragmentModule.
     */
    @Suppress("UNUSED")
    @FragmentScope
    @ContributesAndroidInjector(modules = [BrandsListFragmentModule::class])
    abstract fun brandsListFragmentInjector(): BrandsListFragment


}
