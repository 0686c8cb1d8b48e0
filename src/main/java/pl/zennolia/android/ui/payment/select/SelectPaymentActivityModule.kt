/*
 * Dagger wiring for the payment picker screen. The activity is exposed as AppCompatActivity within
 * activity scope. A fragment-scoped subcomponent is generated to inject SelectPaymentFragment,
 * with SelectPaymentFragmentModule supplying its bindings.
 */
package pl.zennolia.android.ui.payment.select

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragmentModule

@Module(includes = [ActivityModule::class])
abstract class SelectPaymentActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: SelectPaymentActivity): AppCompatActivity

    @ContributesAndroidInjector(modules = [SelectPaymentFragmentModule::class])
    @FragmentScope
    abstract fun selectPaymentFragmentInjector(): SelectPaymentFragment
}
