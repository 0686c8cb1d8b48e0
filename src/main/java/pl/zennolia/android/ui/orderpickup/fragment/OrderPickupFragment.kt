/*
 * Lets the user pick a pickup day and then an hour slot for the click-and-collect store kept in
 * UserData. onViewCreated reads any earlier selection and the delivery flag from the arguments,
 * wires a horizontal days list and a vertical hours list, and asks the presenter for slots.
 * setSlotsSuccess then fills both lists and restores the earlier choice. Tapping a day records its
 * date and swaps in that day's hours; tapping an available hour records its range and id and opens
 * OrderPickupDialogFragment. Confirming there returns selectedSlotModel to the activity as
 * RESULT_OK and finishes it.
 */
package pl.zennolia.android.ui.orderpickup.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.ItemOffsetDecoration
import pl.zennolia.android.ui.model.SlotHourModel
import pl.zennolia.android.ui.model.SlotModel
import pl.zennolia.android.ui.orderpickup.OrderPickupDaysAdapter
import pl.zennolia.android.ui.orderpickup.OrderPickupHoursAdapter
import pl.zennolia.android.util.isTrue

class OrderPickupFragment : BaseFragment<OrderPickupPresenter, OrderPickupView>(), OrderPickupView {

    companion object {
        private const val EXTRA_SELECTED_SLOT_MODEL = "extra-selected-slot-model"
        private const val EXTRA_IS_DELIVERY_ORDER = "extra-is-delivery-order"

        /**
         * Both parameters have defaults, so a bare call starts with an empty SelectedSlotModel and
         * a non-delivery slot query.
         */
        fun newInstance(selectedSlotModel: SelectedSlotModel? = null, isDeliveryOrder: Boolean = false) = OrderPickupFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SELECTED_SLOT_MODEL, selectedSlotModel)
                putBoolean(EXTRA_IS_DELIVERY_ORDER, isDeliveryOrder)
            }
        }
    }

    override val layoutResId = R.layout.fragment_order_pickup

    private val orderPickupHoursAdapter = OrderPickupHoursAdapter { slotHourModel: SlotHourModel ->
        if (slotHourModel.isAvailable.isTrue()) {
            // These writes happen before the dialog opens, so the tapped hour stays recorded in
            // selectedSlotModel even if the dialog is cancelled.
            selectedSlotModel.hours = slotHourModel.range
            selectedSlotModel.slotId = slotHourModel.id

            orderPickupDialogFragment = OrderPickupDialogFragment.newInstance(selectedSlotModel.date, slotHourModel).apply {
                // If fragmentManager is null, the dialog is built and kept but is never shown and
                // gets no callback.
                this@OrderPickupFragment.fragmentManager?.let {
                    show(it)
                    // It is assigned after show is requested; the button reads it only when
                    // clicked, so it is in place by then.
                    onDateSelected = {
                        this@OrderPickupFragment.activity?.let { activity ->
                            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_SLOT_MODEL, selectedSlotModel))
                            activity.finish()
                        }
                    }
                }
            }
        } else {
            // Tapping an unavailable hour leaves the selection unchanged and only shows a short
            // message, and only while the view exists.
            view?.let { Snackbar.make(it, R.string.order_pickup_fragment_slot_unavailable, Snackbar.LENGTH_SHORT).show() }
        }
    }

    private var isDeliveryOrder = false

    var selectedSlotModel = SelectedSlotModel()

    private var orderPickupDialogFragment: OrderPickupDialogFragment? = null

    /**
     * Other days are unselected before the date changes; the stored slot id and hours are not
     * reset here.
     */
    private val orderPickupDaysAdapter = OrderPickupDaysAdapter { slotModel: SlotModel ->
        setDaysAsUnselected(slotModel)
        selectedSlotModel.date = slotModel.date
        orderPickupHoursAdapter.set(slotModel.slotsHoursModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // When no model was passed, the default empty one stays, so its date is null and
            // setSlotsSuccess falls back to the first day.
            it.getParcelable<SelectedSlotModel>(EXTRA_SELECTED_SLOT_MODEL)?.let { selectedSlotModel -> this.selectedSlotModel = selectedSlotModel }
            isDeliveryOrder = it.getBoolean(EXTRA_IS_DELIVERY_ORDER, false)
        }

        view.findViewById<RecyclerView>(R.id.rvOrderPickupHours)?.let { recyclerView ->
            recyclerView.adapter = orderPickupHoursAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerView.context))
        }

        view.findViewById<RecyclerView>(R.id.rvOrderPickupDays)?.let { recyclerView ->
            recyclerView.adapter = orderPickupDaysAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerView.context))
        }

        view.findViewById<TextView>(R.id.tvOrderPickupSelectedShop)?.let { it.text = UserData.clickAndCollectStore?.address }

        // A missing store still sends a request, with an empty store number.
        presenter.getSlots(UserData.clickAndCollectStore?.number.orEmpty(), isDeliveryOrder)
    }

    /**
     * Example: with days A and B and no date chosen, A becomes the date, is marked selected and
     * its hours are shown; isOnlyOne is false because the size is 2. If B was restored from the
     * arguments, A's hours are set first and then replaced by B's in setAsSeletectedSlot.
     */
    override fun setSlotsSuccess(slotModelList: List<SlotModel>) {
        orderPickupDaysAdapter.set(slotModelList)
        slotModelList.firstOrNull()?.let {
            if (selectedSlotModel.date == null) {
                selectedSlotModel.date = it.date
                it.isSelected = true
            }

            it.isOnlyOne = slotModelList.size == 1
            orderPickupHoursAdapter.set(it.slotsHoursModel)
        }
        // Runs after the first-day default, so a restored date overrides the first day's hours.
        setAsSeletectedSlot(selectedSlotModel, slotModelList)
    }

    private fun setDaysAsUnselected(exceptOfSlotModel: SlotModel) {
        orderPickupDaysAdapter.setAsUnselected(exceptOfSlotModel)
    }

    private fun setAsSeletectedSlot(selectedSlotModel: SelectedSlotModel, slotModelList: List<SlotModel>) {
        // Days are matched on date alone; if no day matches, the first day's hours stay on screen.
        orderPickupDaysAdapter.items.firstOrNull { it.date == selectedSlotModel.date }?.let { slotModel ->

            val position = orderPickupDaysAdapter.setAsSelected(slotModel)
            // NO_POSITION from the adapter skips both the scroll and the restoring of the hour.
            if (position != RecyclerView.NO_POSITION) {
                view?.findViewById<RecyclerView>(R.id.rvOrderPickupDays)?.let { it.scrollToPosition(position) }

                // The day is looked up again in slotModelList; if its slotsHoursModel is null, the
                // hours list is left as it was.
                slotModelList.firstOrNull { it.date == selectedSlotModel.date }?.run {

                    slotsHoursModel?.let { slotHourModelList ->
                        orderPickupHoursAdapter.set(slotHourModelList)

                        // If the stored id is not in this day's hours, those hours are shown with
                        // no row selected.
                        slotHourModelList.firstOrNull { it.id == selectedSlotModel.slotId }?.let { slotHourModel ->

                            val position = orderPickupHoursAdapter.setAsSelected(slotHourModel)
                            if (position != RecyclerView.NO_POSITION) {
                                view?.findViewById<RecyclerView>(R.id.rvOrderPickupHours)?.let { it.scrollToPosition(position) }
                            }
                        }
                    }
                }
            }
        }
    }
}
