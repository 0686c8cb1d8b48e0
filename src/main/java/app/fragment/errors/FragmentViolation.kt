/*
 * Abstract base for fragment violations, forwarding fragment and message unchanged to
 * BaseViolation.
 */
package app.fragment.errors

import androidx.fragment.app.Fragment

abstract class FragmentViolation(fragment: Fragment, message: String?) : BaseViolation(fragment, message)
