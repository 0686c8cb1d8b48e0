/*
 * Section view whose only customisation is the footer layout it inflates.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import pl.zennolia.android.R

class FooterSectionView(context: Context) : AbstractSectionView(context) {

    override fun layoutRes() = R.layout.view_section_footer
}
