/*
 * Shows a bottom sheet describing one pickup time slot: the chosen day formatted for display, the
 * slot's hour range, and a title that says whether the slot is available. newInstance packs the
 * day and slot into the arguments bundle, and onViewCreated reads them back once the layout from
 * onCreateView is inflated. The owner sets onDateSelected; the select button runs it and then
 * dismisses, while the cancel text only dismisses.
 */
package pl.zennolia.android.ui.orderpickup.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.SlotHourModel
import pl.zennolia.android.util.DateUtils
import pl.zennolia.android.util.isTrue

class OrderPickupDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "OrderPickupDialogFragment"
        private const val EXTRA_DAY = "extra-day"
        private const val EXTRA_SLOT_HOUR_MODEL = "extra-slot-hour-model"

        /**
         * The day may be null; it is stored as is and later read with orEmpty, so a null day
         * reaches DateUtils.getLongDisplayDate as an empty string.
         */
        fun newInstance(day: String?, slotHourModel: SlotHourModel): OrderPickupDialogFragment {
            return OrderPickupDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DAY, day)
                    putParcelable(EXTRA_SLOT_HOUR_MODEL, slotHourModel)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_pickup_dialog, container, false)
    }

    /**
     * Held only in this instance, not in the arguments bundle; while it is null, the select button
     * just closes the sheet.
     */
    var onDateSelected: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called here rather than once
        // the view exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            view.findViewById<TextView>(R.id.tvOrderPickupDialogDay)?.let { textView ->
                textView.text = DateUtils.getLongDisplayDate(arguments.getString(EXTRA_DAY).orEmpty())
            }

            // Read as a plain Parcelable and cast with as?, so a missing or differently typed
            // value leaves the hours and title views with their layout text.
            val slotHourModel = arguments.getParcelable<Parcelable>(EXTRA_SLOT_HOUR_MODEL) as? SlotHourModel
            if (slotHourModel != null) {
                view.findViewById<TextView>(R.id.tvOrderPickupDialogHours)?.let { textView -> textView.text = slotHourModel.range }
                view.findViewById<TextView>(R.id.tvOrderPickupDialogTitle)?.let { textView ->
                    textView.setText(if (slotHourModel.isAvailable.isTrue()) R.string.order_pickup_dialog_fragment_available else R.string.order_pickup_dialog_fragment_unavailable)
                }
            }
        }

        view.findViewById<TextView>(R.id.tvOrderPickupDialogCancel)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<MaterialButton>(R.id.btnOrderPickupDialogSelectDate)?.let { materialButton ->
            materialButton.setOnClickListener {
                // The callback runs first, then the sheet closes whether or not a callback was
                // set.
                onDateSelected?.invoke()
                dismiss()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Every instance is shown under the same fixed tag.
        super.show(fragmentManager, TAG)
    }
}
