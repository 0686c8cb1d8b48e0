/*
 * Declares a runtime-retained javax.inject scope annotation for bindings scoped to it.
 */
package pl.zennolia.android.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
