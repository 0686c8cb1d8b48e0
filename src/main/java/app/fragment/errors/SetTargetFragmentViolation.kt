/*
 * TargetFragmentViolation for assigning a target, recording source, target and request code in the
 * message, e.g. code 7 reads "with request code 7".
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class SetTargetFragmentViolation(
    fragment: Fragment,
    private val targetFragment: Fragment,
    private val requestCode: Int
) : TargetFragmentViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
