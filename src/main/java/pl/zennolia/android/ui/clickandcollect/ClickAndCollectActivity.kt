/*
 * Hosts the click-and-collect screen. It hands its layout resource and view contract to
 * BaseActivity, and onCreate then sets up the toolbar with a title and an up icon.
 */
package pl.zennolia.android.ui.clickandcollect

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity

class ClickAndCollectActivity : BaseActivity<ClickAndCollectPresenter, ClickAndCollectView>(), ClickAndCollectView {

  override val layoutResId = R.layout.activity_click_and_collect

  companion object {

    /**
     * Builds the intent that starts this screen. It carries no extras, so the screen needs no
     * input from its caller.
     */
    fun newIntent(context: Context) = Intent(context, ClickAndCollectActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs after super.onCreate, where the base class can apply layoutResId before the view
    // is looked up.
    val toolbar: Toolbar = findViewById(R.id.toolbar)
    applyToolbar(
      toolbar,
      R.string.activity_click_collect_title,
      showTitle = true,
      showUpIcon = true
    )
  }
}
