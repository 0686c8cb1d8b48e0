/*
 * Shows a titled page of plain text with tappable links. newIntent packs a title and a body into
 * the Intent. onCreate calls setLoyaltyCardMenuItemSupported(false), sets up the toolbar with back
 * button and title, and then fills and linkifies the TextView.
 */
package pl.zennolia.android.ui.plaintext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity

class PlainTextActivity : BaseActivity<PlainTextPresenter, PlainTextView>(), PlainTextView {

    override val layoutResId = R.layout.activity_plain_text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLoyaltyCardMenuItemSupported(false)
        applyToolbar(findViewById<Toolbar>(R.id.toolbar), showBack = true, showTitle = true)
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE))

        findViewById<TextView>(R.id.tvText).let {
            it.text = intent.getStringExtra(EXTRA_CONTENT)
            // Linkify scans the text the view already holds, so the text must be assigned first.
            // Linkify.ALL marks web addresses, email addresses and phone numbers, among others.
            Linkify.addLinks(it, Linkify.ALL)
        }
    }

    companion object {

        private const val EXTRA_CONTENT = "extra-content"
        private const val EXTRA_TITLE = "extra-title"

        fun newIntent(context: Context, title: String, content: String): Intent {
            return Intent(context, PlainTextActivity::class.java)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_TITLE, title)
        }

    }

}
