/*
 * Dagger wiring for the promotions list activity. It binds the activity as its AppCompatActivity
 * in activity scope and generates a fragment-scoped injector for PromotionsListFragment.
 */
package pl.zennolia.android.ui.list.promotions

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragmentModule

@Module(includes = [ActivityModule::class])
abstract class PromotionsListActivityModule {
    /**
     * Any AppCompatActivity requested within this activity's graph resolves to the
     * PromotionsListActivity instance.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: PromotionsListActivity): AppCompatActivity

    /**
     * The generated subcomponent installs PromotionsListFragmentModule, so the fragment's bindings
     * live in a child scope of this activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PromotionsListFragmentModule::class
        ]
    )
    abstract fun promotionsListFragmentInjector(): PromotionsListFragment
}
