/*
 * Shows the packing methods available for one shopping cart and returns the one the user applies
 * to it. A caller builds the intent with newIntent. onCreate reads the extras, asks the presenter
 * for the methods and attaches the adapter. The presenter answers through
 * onGetPackagingMethodsSuccess, which fills the list and highlights the method passed in. A click
 * either updates the cart at once or goes through PackingMethodDialogFragment first.
 * onUpdatePackingMethodSuccess then sets RESULT_OK and closes, and the caller reads the method
 * back with getPackingMethodModelExtra.
 */
package pl.zennolia.android.ui.packingmethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.ItemOffsetDecoration
import pl.zennolia.android.util.isTrue

class PackingMethodActivity : BaseActivity<PackingMethodPresenter, PackingMethodView>(),
    PackingMethodView {

    override val layoutResId: Int = R.layout.activity_packing_method

    private var shoppingCartId: String? = null
    /**
     * If no method extra arrives, this default stays, and setAsSelected marks a row only if one
     * has the same id.
     */
    private var selectedPackingMethodModel: PackingMethodModel = PackingMethodModel()
    private var packingMethodDialogFragment: PackingMethodDialogFragment? = null

    private val packingMethodAdapter = PackingMethodAdapter { packingMethod ->
        // Methods with a locked quantity are applied right away, the others open the dialog first
        if (packingMethod.lockedQuantity.isTrue()) {
            updatePackingMethod(packingMethod)
        } else {
            // The dialog's choice goes through onPackingMethodSelected into the same
            // updatePackingMethod path that locked-quantity methods use.
            packingMethodDialogFragment = PackingMethodDialogFragment.newInstance(packingMethod)
                .apply {
                    show(supportFragmentManager)
                    onPackingMethodSelected = { newPackingSelectedModel ->
                        updatePackingMethod(newPackingSelectedModel)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLoyaltyCardMenuItemSupported(false)
        applyToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            R.string.activity_packing_method_toolbar_title,
            true
        )

        // This can stay null if the extra is missing, and then updatePackingMethod does nothing.
        shoppingCartId = intent?.getStringExtra(EXTRA_SHOPPING_CART_ID)
        intent?.getParcelableExtra<PackingMethodModel>(EXTRA_PACKING_METHOD)
            ?.let { selectedPackingMethodModel = it }
        // newIntent stores a nullable Double. If it was left null, getDoubleExtra returns -1.0 and
        // the screen closes at once. A value of 0.0 still loads the list.
        val shoppingCartValue = intent?.getDoubleExtra(EXTRA_SHOPPING_CART_VALUE, -1.0)

        if (shoppingCartValue != null && shoppingCartValue >= 0) {
            // The store number falls back to an empty string when no click-and-collect store is
            // set.
            presenter.getPackagingMethods(
                shoppingCartValue = shoppingCartValue,
                storeNumber = UserData.clickAndCollectStore?.number.orEmpty(),
                isDelivery = intent.getBooleanExtra(EXTRA_IS_DELIVERY_ORDER, false))

            // The adapter is attached after the request is sent, and its rows arrive later through
            // onGetPackagingMethodsSuccess.
            findViewById<RecyclerView>(R.id.rvPackingMethods)?.run {
                adapter = packingMethodAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ItemOffsetDecoration(context))
            }
        } else {
            // No result is set here, so the caller receives RESULT_CANCELED.
            finish()
        }
    }

    private fun updatePackingMethod(packingMethodModel: PackingMethodModel) {
        shoppingCartId?.let { shoppingCartId ->
            presenter.updatePackingMethod(packingMethodModel, shoppingCartId)
        }
    }

    /**
     * The order matters: setAsSelected searches the list just set, and it sets isSelected on the
     * matching model inside that list.
     */
    override fun onGetPackagingMethodsSuccess(packages: List<PackingMethodModel>) {
        packingMethodAdapter.set(packages)
        packingMethodAdapter.setAsSelected(selectedPackingMethodModel)
    }

    /**
     * The result carries the packing method from the cart the presenter returned, not the model
     * that was clicked.
     */
    override fun onUpdatePackingMethodSuccess(shoppingCartModel: ShoppingCartModel) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_PACKING_METHOD, shoppingCartModel.packingMethodModel)
        )
        finish()
    }

    companion object {

        private const val EXTRA_SHOPPING_CART_ID = "extra-shopping-cart-id"
        private const val EXTRA_PACKING_METHOD = "extra-packing-method"
        private const val EXTRA_SHOPPING_CART_VALUE = "extra-shopping-cart-value"
        private const val EXTRA_IS_DELIVERY_ORDER = "extra-is-delivery-order"

        fun newIntent(
            context: Context,
            shoppingCartId: String,
            packingMethodModel: PackingMethodModel? = null,
            shoppingCartValue: Double? = null,
            isDelivery: Boolean = false
        ): Intent {
            return Intent(context, PackingMethodActivity::class.java)
                .putExtra(EXTRA_SHOPPING_CART_ID, shoppingCartId)
                .putExtra(EXTRA_PACKING_METHOD, packingMethodModel)
                .putExtra(EXTRA_SHOPPING_CART_VALUE, shoppingCartValue)
                .putExtra(EXTRA_IS_DELIVERY_ORDER, isDelivery)
        }

        /**
         * Returns null when data is null or has no packing method extra.
         */
        fun getPackingMethodModelExtra(data: Intent?) =
            data?.getParcelableExtra<PackingMethodModel>(EXTRA_PACKING_METHOD)
    }
}
