/*
 * Declares addFragment, the one method implementers provide, taking a Fragment.
 */
package pl.zennolia.android.ui.common

import androidx.fragment.app.Fragment

interface NavigationDelegate {

    fun addFragment(fragment: Fragment)

}
