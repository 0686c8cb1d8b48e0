/*
 * Dagger module for the fragment subcomponent. It binds SelectPaymentFragment as Fragment within
 * fragment scope and includes the shared FragmentModule.
 */
package pl.zennolia.android.ui.payment.select.fragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class SelectPaymentFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(fragment: SelectPaymentFragment): Fragment
}
