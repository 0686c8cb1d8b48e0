/*
 * Hosts the payment picker. The caller's current choice arrives as a serializable intent extra.
 * onCreate sets up the toolbar, then places SelectPaymentFragment and passes that choice on as its
 * argument. The fragment sets the result and finishes this activity; this screen itself never
 * does.
 */
package pl.zennolia.android.ui.payment.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment
import pl.zennolia.android.util.replaceFragment
import pl.zennolia.android.util.tint

class SelectPaymentActivity : BaseActivity<SelectPaymentPresenter, SelectPaymentView>(), SelectPaymentView {

    companion object {

        private const val EXTRA_SELECTED_PAYMENT_TYPE = "extra-selected-payment-type"

        /**
         * A null or omitted type reads back as null, so the fragment starts with every row
         * unselected.
         */
        fun newIntent(
            context: Context,
            selectedPaymentType: SelectedPaymentType? = null
        ) = Intent(context, SelectPaymentActivity::class.java)
            .putExtra(EXTRA_SELECTED_PAYMENT_TYPE, selectedPaymentType)
    }

    override val layoutResId: Int = R.layout.activity_select_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(
            toolbarTitle = getString(R.string.activity_select_payment_toolbar_title)
        )
        replaceFragment(
            fragment = SelectPaymentFragment.newInstance(
                selectedPaymentType = intent?.getSerializableExtra(EXTRA_SELECTED_PAYMENT_TYPE) as? SelectedPaymentType
            ),
            containerViewId = R.id.container
        )
    }

    /**
     * The title and the primary-tinted back icon are applied only when the layout holds a toolbar.
     * The default title is empty.
     */
    private fun setToolbar(toolbarTitle: String = "") {
        findViewById<Toolbar?>(R.id.toolbar)?.apply {
            title = toolbarTitle
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(
                context = context,
                colorResId = R.color.primary
            )
        }
        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = true
}
