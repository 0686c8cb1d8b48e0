/*
 * Dagger module for the click-and-collect activity. It exposes the activity as an
 * AppCompatActivity and declares a child injector for ClickAndCollectFragment.
 */
package pl.zennolia.android.ui.clickandcollect

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule

@Module(includes = [ActivityModule::class])
abstract class ClickAndCollectActivityModule {

  /**
   * Dagger reuses the injected activity instance instead of creating a new object.
   */
  @ActivityScope
  @Binds
  abstract fun activity(clickCollectActivity: ClickAndCollectActivity): AppCompatActivity

  /**
   * Each fragment gets its own FragmentScope subcomponent built from
   * ClickAndCollectFragmentModule.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [ClickAndCollectFragmentModule::class])
  abstract fun clickCollectFragmentInjector(): ClickAndCollectFragment
}
