/*
 * Describes adding a fragment through a <fragment> tag, naming both the fragment and its container
 * in the message.
 */
package app.fragment.errors

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagUsageViolation(fragment: Fragment, private val container: ViewGroup?) : BaseViolation(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
