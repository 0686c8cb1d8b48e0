/*
 * Dagger wiring for the order pickup screen. It supplies OrderPickupActivity wherever an
 * AppCompatActivity is injected in activity scope and pulls in ActivityModule's bindings. It also
 * generates a fragment-scoped injector for OrderPickupFragment that uses
 * OrderPickupFragmentModule.
 */
package pl.zennolia.android.ui.orderpickup

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragment
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragmentModule

@Module(includes = [ActivityModule::class])
abstract class OrderPickupActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: OrderPickupActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [OrderPickupFragmentModule::class])
    abstract fun orderPickupFragmentInjector(): OrderPickupFragment
}
