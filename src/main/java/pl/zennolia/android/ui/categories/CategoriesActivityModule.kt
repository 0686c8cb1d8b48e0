/*
 * Dagger module for CategoriesActivity: it includes ActivityModule, binds the activity as its
 * AppCompatActivity in activity scope, and generates fragment-scoped injectors so that
 * CategoriesFragment and ClickAndCollectFragment can be injected with their own modules while
 * hosted here.
 */
package pl.zennolia.android.ui.categories

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment
import pl.zennolia.android.ui.categories.fragment.CategoriesFragmentModule
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule

@Module(includes = [ActivityModule::class])
abstract class CategoriesActivityModule {

    @Binds @ActivityScope
    abstract fun activity(activity: CategoriesActivity): AppCompatActivity

    /**
     * Without an injector entry here, injecting this fragment type inside this activity fails at
     * runtime.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CategoriesFragmentModule::class])
    abstract fun categoriesFragmentInjector(): CategoriesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ClickAndCollectFragmentModule::class])
    abstract fun clickCollectFragmentInjector(): ClickAndCollectFragment

}
