/*
 * Shows one store's address, opening hours and map marker, plus a button that makes it either the
 * user's main store or their click-and-collect store, chosen by the StoreMode extra. onCreate
 * reads both extras. The button handlers then either write UserData and finish, or hand off to
 * StoreDetailsPresenter. The presenter answers through onUpdateStoreSuccess or
 * onUpdateClickAndCollectStoreSuccess. Callers should build the intent with newIntent so the extra
 * keys match.
 */
package pl.zennolia.android.ui.store.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.store.Mode
import pl.zennolia.android.ui.store.StoreMode
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely

class StoreDetailsActivity : BaseActivity<StoreDetailsPresenter, StoreDetailsView>(), StoreDetailsView {

    override val layoutResId: Int = R.layout.activity_store_details

    override val currentScreenName: String = Analytics.Event.STORE_DETAILS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyToolbar(toolbar, R.string.activity_store_details_title, true, true)

        // Zero elevation removes the app bar's shadow.
        findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 0f

        // Either extra may be absent. Every later use is null-guarded, so a missing store leaves
        // the text views, map and button untouched.
        val storeModel = intent?.getParcelableExtra<StoreModel>(EXTRA_STORE)
        val storeMode = intent?.getParcelableExtra<StoreMode>(EXTRA_STORE_MODE)

        storeModel?.let {
            findViewById<TextView>(R.id.tvAddress).text = "${it.street}, ${it.city}"
            // Each ", " separator becomes a line break, so "Mon 8-20, Sun 10-16" shows on two
            // lines.
            findViewById<TextView>(R.id.tvOpeningHours).text = it.openingHours.replace(", ", "\n")
        }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map ->
            storeModel?.let {
                val latLng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                map.addMarker(MarkerOptions().position(latLng))
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.toFloat()))
            }
        }

        // A null mode wires nothing, so the button keeps its layout defaults and has no click
        // listener.
        storeModel?.let { storeModel ->
            when (storeMode?.mode) {
                Mode.MAIN -> storeModeMain(storeModel)
                Mode.CART -> storeModeCart(storeModel)
                null -> {}
            }
        }

        // Falls back to an empty item id when no store extra was passed.
        analytics.logEvent(Analytics.Event.SHOP_DETAILS, Analytics.ParamKey.ITEM_ID, storeModel?.id ?: "")
    }

    /**
     * The presenter has already saved the new default store, so this only closes the screen
     * without setting a result.
     */
    override fun onUpdateStoreSuccess() {
        finish()
    }

    /**
     * Reached from the presenter and directly from storeModeCart. It persists the store locally
     * and returns it to the caller under EXTRA_STORE with the custom result code.
     */
    override fun onUpdateClickAndCollectStoreSuccess(storeModel: StoreModel?) {
        UserData.clickAndCollectStore = storeModel
        setResult(RESULT_CHANGED_STORE, Intent().putExtra(EXTRA_STORE, storeModel))
        finish()
    }

    /**
     * Main-store mode. Logged-in users go through the server. Guests only get
     * UserData.defaultStore set locally, with RESULT_OK returned.
     */
    private fun storeModeMain(storeModel: StoreModel) {
        findViewById<MaterialButton>(R.id.btSetMainStore)?.let {
            it.text = getString(R.string.activity_store_details_button_set_main_store)
            it.setOnClickListener {
                if (UserData.loggedIn) {
                    // A store id that is not numeric makes the click do nothing.
                    storeModel.id.toIntOrNull()?.let { presenter.updateMainStore(it) }
                } else {
                    UserData.defaultStore = storeModel
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // The button container is shown only when this store differs from the current default.
        // Store "5" against default "5" passes false to setVisibility.
        findViewById<LinearLayout>(R.id.bottomContainer)
            ?.setVisibility(storeModel.id != UserData.defaultStore?.id)
    }

    /**
     * Cart mode. Switching click-and-collect store empties the current cart, so the user must
     * confirm in a dialog first.
     */
    private fun storeModeCart(storeModel: StoreModel) {

        findViewById<MaterialButton>(R.id.btSetMainStore)?.let { it ->
            it.text = getString(R.string.activity_store_details_button_set_cart_store)
            it.setOnClickListener {
                // Nothing happens until the positive button. Cancel leaves the cart and stores
                // unchanged.
                MaterialDialog(it.context)
                    .title(R.string.global_change_store_click_and_collect_title)
                    .message(R.string.global_change_store_click_and_collect_message)
                    .positiveButton(
                        R.string.global_yes,
                        click = {
                            analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
                            presenter.clearCurrentCollectingShoppingCart()
                            if (UserData.loggedIn) {
                                // A logged-in user with no main store gets the server to set both
                                // main and click-and-collect stores. Otherwise only the
                                // click-and-collect store changes locally. The cart clear runs in
                                // parallel and is not awaited.
                                if (UserData.defaultStore == null) {
                                    storeModel.id.toIntOrNull()?.let { presenter.updateMainAndClickAndCollectStores(it) }
                                } else {
                                    onUpdateClickAndCollectStoreSuccess(storeModel)
                                }
                            } else {
                                onUpdateClickAndCollectStoreSuccess(storeModel)
                            }
                        }
                    )
                    .negativeButton(R.string.global_cancel)
                    .showSafely()
            }
        }
        // Hidden when this store is already the click-and-collect store.
        findViewById<LinearLayout>(R.id.bottomContainer)
            ?.setVisibility(storeModel.id != UserData.clickAndCollectStore?.id)
    }

    companion object {

        /**
         * Public so callers can read the returned store from the result intent.
         */
        const val EXTRA_STORE = "extra-store"

        private const val EXTRA_STORE_MODE = "extra-store-mode"
        /**
         * Custom result code that onUpdateClickAndCollectStoreSuccess sends with the chosen store.
         */
        private const val RESULT_CHANGED_STORE = 10112

        /**
         * Defaults to MAIN mode. Passing null explicitly gives a null mode, which leaves the
         * button unwired.
         */
        fun newIntent(context: Context, storeModel: StoreModel, storeMode: StoreMode? = StoreMode(Mode.MAIN)): Intent {
            return Intent(context, StoreDetailsActivity::class.java).apply {
                putExtra(EXTRA_STORE, storeModel)
                putExtra(EXTRA_STORE_MODE, storeMode)
            }
        }
    }
}
