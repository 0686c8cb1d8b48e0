/*
 * TargetFragmentViolation describing a read of a fragment's target request code, with a fixed
 * message.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class GetTargetRequestCodeViolation(fragment: Fragment) : TargetFragmentViolation(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
