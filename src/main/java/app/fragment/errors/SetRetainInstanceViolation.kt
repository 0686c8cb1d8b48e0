/*
 * Violation describing a write of a fragment's retain-instance setting; only the fragment is
 * recorded.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

class SetRetainInstanceViolation(fragment: Fragment) : FragmentViolation(
    fragment,
    "Attempting to set retain instance for fragment $fragment"
)
