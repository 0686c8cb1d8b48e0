/*
 * Dagger module used by the fragment's injector subcomponent. It exposes ClickAndCollectFragment
 * as a plain Fragment for the bindings pulled in from FragmentModule.
 */
package pl.zennolia.android.ui.clickandcollect.fragment

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class ClickAndCollectFragmentModule {

  @FragmentScope
  @Binds
  abstract fun fragment(clickCollectFragment: ClickAndCollectFragment): Fragment
}
