/*
 * Abstract base for target-fragment violations, passing fragment and message straight to
 * BaseViolation.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

abstract class TargetFragmentViolation(fragment: Fragment, message: String?) :
    BaseViolation(fragment, message)
