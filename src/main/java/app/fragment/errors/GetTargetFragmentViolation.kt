/*
 * TargetFragmentViolation describing a read of a fragment's target fragment, with a fixed message.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class GetTargetFragmentViolation(fragment: Fragment) : TargetFragmentViolation(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
