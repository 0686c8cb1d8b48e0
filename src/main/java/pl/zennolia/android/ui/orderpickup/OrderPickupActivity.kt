/*
 * Hosts the order pickup screen. It reads a selected slot and a delivery flag from the launching
 * intent and titles the toolbar by that flag. It then places an OrderPickupFragment built from the
 * same extras into the container view. Callers build the intent through newIntent, because the
 * extra keys are private to this class.
 */
package pl.zennolia.android.ui.orderpickup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import pl.zennolia.android.R
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragment
import pl.zennolia.android.util.replaceFragment
import pl.zennolia.android.util.tint

class OrderPickupActivity : BaseActivity<OrderPickupPresenter, OrderPickupView>(), OrderPickupView {

    override val layoutResId = R.layout.activity_order_pickup
    /**
     * Set from the intent in setToolbar. It stays false when the extra is absent, which selects
     * the pickup title.
     */
    private var isDeliveryOrder = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()

        // The safe cast makes the slot extra null when it is absent or not a SelectedSlotModel.
        replaceFragment(
            this,
            OrderPickupFragment.newInstance(
                intent?.getParcelableExtra(EXTRA_SELECTED_SLOT_MODEL) as? SelectedSlotModel,
                intent?.getBooleanExtra(EXTRA_IS_DELIVERY_ORDER, false)!!
            ),
            R.id.container
        )
    }

    private fun setToolbar() {
        intent?.let {
            isDeliveryOrder = it.getBooleanExtra(EXTRA_IS_DELIVERY_ORDER, false)
        }

        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = getString(
                if (isDeliveryOrder) R.string.activity_order_delivery_toolbar_title
                else R.string.activity_order_pickup_toolbar_title
            )
            // The back icon is tinted with the primary color, and a null drawable leaves no icon.
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {

        private const val EXTRA_SELECTED_SLOT_MODEL = "extra-selected-slot-model"
        private const val EXTRA_IS_DELIVERY_ORDER = "extra-is-delivery-order"

        /**
         * Both extras are always written, so a call with defaults opens a pickup screen with no
         * slot.
         */
        fun newIntent(context: Context, selectedSlotModel: SelectedSlotModel? = null, isDeliveryOrder: Boolean = false): Intent =
            Intent(context, OrderPickupActivity::class.java)
                .putExtra(EXTRA_SELECTED_SLOT_MODEL, selectedSlotModel)
                .putExtra(EXTRA_IS_DELIVERY_ORDER, isDeliveryOrder)
    }
}
