/*
 * Violation for setting a fragment's user visible hint; the message includes the flag, e.g. "to
 * true".
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(fragment: Fragment, private val isVisibleToUser: Boolean) : BaseViolation(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment"
)
