/*
 * Adds a TextWatcher to an EditText that passes the new text as a String to a callback on every
 * change, ignoring the before and after hooks.
 */
package com.jalvito.formvalidator.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChange(onChange: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange.invoke(s.toString())
        }
    })
}
