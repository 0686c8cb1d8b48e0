/*
 * Dagger module with no bindings; including it adds nothing to a graph.
 */
package pl.zennolia.android.di.module

import dagger.Module

@Module
class ActivityModule {
}
