/*
 * Dagger module that binds OrderPickupFragment as the Fragment in fragment scope and includes the
 * bindings from FragmentModule.
 */
package pl.zennolia.android.ui.orderpickup.fragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class OrderPickupFragmentModule {
    @FragmentScope
    @Binds
    abstract fun fragment(fragment: OrderPickupFragment): Fragment
}
