/*
 * Shows three payment rows and returns the tapped one to the host. The starting choice arrives as
 * a fragment argument and is copied into selectedPaymentType in onActivityCreated. That method
 * highlights the matching row and attaches the click listeners. A tap stores the new type,
 * highlights that row and resets the other two. It then ends the host activity at once with
 * RESULT_OK and the type as an extra. Null-safe lookups skip any row missing from the layout.
 */
package pl.zennolia.android.ui.payment.select.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.payment.SelectedPaymentType

class SelectPaymentFragment : BaseFragment<SelectPaymentPresenter, SelectPaymentView>(), SelectPaymentView {

    companion object {

        /**
         * Used for both the argument bundle and the result intent. It is the same string as the
         * host activity's extra key.
         */
        private const val EXTRA_SELECTED_PAYMENT_TYPE = "extra-selected-payment-type"

        fun newInstance(selectedPaymentType: SelectedPaymentType? = null) = SelectPaymentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SELECTED_PAYMENT_TYPE, selectedPaymentType)
            }
        }
    }

    /**
     * Holds the starting choice, then the last tapped one. finishActivityWithPositiveResult sends
     * whatever it holds.
     */
    private var selectedPaymentType: SelectedPaymentType? = null

    override val layoutResId: Int = R.layout.fragment_select_payment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing or foreign argument becomes null through the safe cast.
        selectedPaymentType = arguments?.getSerializable(EXTRA_SELECTED_PAYMENT_TYPE) as? SelectedPaymentType
        // Only the preselected row gets a background here. For example, CASH sets just the cash
        // row, and the other two keep their layout background until a tap.
        when (selectedPaymentType) {
            SelectedPaymentType.CASH -> {
                requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentCash)?.setBackgroundResource(
                    getItemBackground(true)
                )
            }
            SelectedPaymentType.PAYU -> {
                requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentPayu)?.setBackgroundResource(
                    getItemBackground(true)
                )
            }
            SelectedPaymentType.TWISTO -> {
                requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentTwisto)?.setBackgroundResource(
                    getItemBackground(true)
                )
            }
            // NONE and null both reset all three rows to the silver border.
            SelectedPaymentType.NONE,
            null -> setItemsAsUnselected()
        }

        requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentCash)?.setOnClickListener {
            selectedPaymentType = SelectedPaymentType.CASH
            it.setBackgroundResource(getItemBackground(true))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentPayu)
                ?.setBackgroundResource(getItemBackground(false))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentTwisto)
                ?.setBackgroundResource(getItemBackground(false))
            // Runs after the field was set to CASH, so the result carries CASH.
            finishActivityWithPositiveResult()
        }

        requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentPayu)?.setOnClickListener {
            selectedPaymentType = SelectedPaymentType.PAYU
            it.setBackgroundResource(getItemBackground(true))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentCash)
                ?.setBackgroundResource(getItemBackground(false))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentTwisto)
                ?.setBackgroundResource(getItemBackground(false))
            finishActivityWithPositiveResult()
        }

        requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentTwisto)?.setOnClickListener {
            selectedPaymentType = SelectedPaymentType.TWISTO
            it.setBackgroundResource(getItemBackground(true))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentCash)
                ?.setBackgroundResource(getItemBackground(false))
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentPayu)
                ?.setBackgroundResource(getItemBackground(false))
            finishActivityWithPositiveResult()
        }
    }

    /**
     * listOfNotNull drops rows absent from the layout, so only existing rows are reset.
     */
    private fun setItemsAsUnselected() {
        listOfNotNull(
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentCash),
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentPayu),
            requireView().findViewById<LinearLayout?>(R.id.vgSelectPaymentTwisto)
        ).forEach {
            it.setBackgroundResource(getItemBackground(false))
        }
    }

    private fun finishActivityWithPositiveResult() {
        // When the fragment is detached, activity is null, so no result is set and nothing
        // finishes.
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_SELECTED_PAYMENT_TYPE, selectedPaymentType)
            )
            finish()
        }
    }

    /**
     * true gives the selected background, and false gives the silver border.
     */
    private fun getItemBackground(isSelected: Boolean) = if (isSelected) {
        R.drawable.background_selected
    } else {
        R.drawable.background_border_silver
    }
}
