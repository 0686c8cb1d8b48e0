/*
 * Abstract Dagger module that declares no bindings of any kind.
 */
package pl.zennolia.android.di.module

import dagger.Module

@Module
abstract class FragmentModule {

}
