/*
 * Violation describing a read of a fragment's retain-instance setting; only the fragment is
 * recorded.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class GetRetainInstanceViolation(fragment: Fragment) : FragmentViolation(
    fragment,
    "Attempting to get retain instance for fragment $fragment"
)
