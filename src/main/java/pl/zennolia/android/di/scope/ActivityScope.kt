/*
 * Declares a javax.inject scope annotation, retained at runtime, for scoped bindings.
 */
package pl.zennolia.android.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
