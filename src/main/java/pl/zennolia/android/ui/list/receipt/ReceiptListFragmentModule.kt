/*
 * Dagger module for the receipt list fragment that declares no bindings of its own and only
 * includes FragmentModule.
 */
package pl.zennolia.android.ui.list.receipt

import dagger.Module
import pl.zennolia.android.di.module.FragmentModule

@Module(includes = [FragmentModule::class])
class ReceiptListFragmentModule
