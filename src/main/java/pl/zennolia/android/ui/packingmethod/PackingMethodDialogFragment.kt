/*
 * Shows one packing method in a bottom sheet and hands the chosen, possibly adjusted, model back
 * to the caller. newInstance puts the model into the arguments bundle, and onViewCreated reads it
 * back to fill the title and price. It keeps a local copy, which the factor view's callback
 * replaces and setPrice reprices. Pressing the add button passes the last copy to
 * onPackingMethodSelected and then closes the sheet. That callback is held only on the instance
 * and not in the arguments, so a fragment recreated by the system starts with it null.
 */
package pl.zennolia.android.ui.packingmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_packing_method_dialog.view.*
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.util.setThrottleFirstOnClickListener

class PackingMethodDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "PackingMethodDialogFragment"
        private const val EXTRA_PACKING_METHOD_MODEL = "extra-packing-method-model"

        /**
         * The model goes in as a Parcelable, which is how onViewCreated reads it back under the
         * same key.
         */
        fun newInstance(packingMethodModel: PackingMethodModel) = PackingMethodDialogFragment().apply {
            arguments = bundleOf(EXTRA_PACKING_METHOD_MODEL to packingMethodModel)
        }
    }

    /**
     * When this is null, the add button only dismisses the sheet.
     */
    var onPackingMethodSelected: ((PackingMethodModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_packing_method_dialog, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // The safe cast gives null when the entry is absent or of another type, which leads to
            // the dismiss branch below.
            var tempPackingMethodModel = getParcelable(EXTRA_PACKING_METHOD_MODEL) as? PackingMethodModel

            // Dismisses when the model or the factor view is missing
            tempPackingMethodModel?.run {
                requireView().tvPackingMethodTitle?.text = name ?: ""
                // The first price shows the model's raw price through the plain format; later
                // updates use setPrice's currency format instead.
                requireView().tvPackingMethodPrice?.text = getString(
                    R.string.item_packing_method_price,
                    price ?: ""
                )
                // Each change from the factor view replaces the local copy, so the add button
                // sends the most recent model rather than the one passed in.
                requireView().viewPackingItemFactor?.setPackingMethodModel(this) { packingMethodModel ->
                    tempPackingMethodModel = packingMethodModel
                    setPrice(packingMethodModel)
                }
            } ?: run {
                dismiss()
            }

            requireView().btnAddPackingMethod?.setThrottleFirstOnClickListener {
                // With no model nothing is reported, but the sheet still closes.
                tempPackingMethodModel?.apply {
                    onPackingMethodSelected?.invoke(this)
                }
                dismiss()
            }
        } ?: run {
            // Without any arguments the sheet closes straight away.
            dismiss()
        }
    }

    /**
     * Writes totalPriceValue with the currency format; requireView throws if called when the
     * fragment has no view.
     */
    internal fun setPrice(packingMethodModel: PackingMethodModel) {
        requireView().tvPackingMethodPrice?.text = getString(
            R.string.item_packing_method_price_currency,
            packingMethodModel.totalPriceValue
        )
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }
}
