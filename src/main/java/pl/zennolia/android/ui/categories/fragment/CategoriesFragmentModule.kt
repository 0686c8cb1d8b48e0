/*
 * Dagger module for the categories fragment that only includes FragmentModule.
 */
package pl.zennolia.android.ui.categories.fragment

import dagger.Module
import pl.zennolia.android.di.module.FragmentModule

@Module(
        includes = [
            FragmentModule::class
        ]
)
abstract class CategoriesFragmentModule
