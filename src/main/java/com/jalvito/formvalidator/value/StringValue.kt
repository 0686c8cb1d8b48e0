/*
 * Observable string holder that calls onChange whenever value is assigned.
 */
package com.jalvito.formvalidator.value

import kotlin.properties.Delegates

data class StringValue(val stringValue: String) {

    var onChange: ((String) -> Unit)? = null

    /**
     * The initial stringValue does not fire onChange; every later assignment does, even when the
     * text is unchanged.
     */
    var value:String by Delegates.observable(stringValue) { _, _, newValue ->
        onChange?.invoke(newValue)
    }

}
