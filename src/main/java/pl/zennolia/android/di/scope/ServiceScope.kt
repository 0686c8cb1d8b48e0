/*
 * Defines a javax.inject scope annotation kept at runtime for scoped injection.
 */
package pl.zennolia.android.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
