/*
 * Returns the element as is when its descriptor already reports nullable; otherwise wraps it in
 * NullableElement.
 */
package wrappers

import elements.Element
import nullables.NullableElement

internal fun <T> Element<T>.wrapIfNeeded(): Element<T> = when {
    descriptor().isNullable() -> this
    else -> NullableElement(this)
}
