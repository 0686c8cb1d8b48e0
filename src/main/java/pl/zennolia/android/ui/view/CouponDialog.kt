/*
 * Shows a coupon-entry dialog, optionally prefilled with a code, on the one MaterialDialog created
 * with this object. showDialog attaches the custom layout and wires the add and close buttons. A
 * non-blank code goes to onAddCouponClicked before the dialog is dismissed, while a blank one
 * keeps the dialog open and refocuses the input.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import pl.zennolia.android.R
import pl.zennolia.android.util.applyFilters
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.showSoftKeyboard

class CouponDialog(
    private val context: Context,
    private val onAddCouponClicked: (couponCode: String) -> Unit
) {

    private val dialog = MaterialDialog(context)

    fun showDialog(coupon: String? = null) {
        // Outside taps cannot cancel, so the dialog closes only through the add or close button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // customView returns the MaterialDialog itself, so view here is the dialog, and its
        // dismiss and showSafely calls act on it.
        val view = dialog.customView(R.layout.view_add_coupon)

        val viewBtnAddCoupon: MaterialButton? = view.findViewById(R.id.btnAddCoupon)
        viewBtnAddCoupon?.setOnClickListener {
            val viewTietCoupon: TextInputEditText? = view.findViewById(R.id.tietCoupon)
            val couponCode = viewTietCoupon?.getString()
            // A missing field or a blank entry such as spaces never reaches the callback.
            if (couponCode.isNullOrBlank()) {
                view.findViewById<TextInputEditText>(R.id.tietCoupon)?.run {
                    requestFocus()
                    showSoftKeyboard(this@CouponDialog.context, this)
                }
            } else {
                onAddCouponClicked.invoke(couponCode)
                view.dismiss()
            }
        }

        val viewTietCoupon: TextInputEditText? = view.findViewById(R.id.tietCoupon)
        viewTietCoupon?.run {
            // The filter is applied before setText, so a prefilled coupon is uppercased just like
            // typed input.
            applyFilters(InputFilter.AllCaps())
            setText(coupon)

            val couponCode = getString()
            // With no prefilled code, the field is focused and the keyboard is shown at once.
            if (couponCode.isBlank()) {
                requestFocus()
                showSoftKeyboard(this@CouponDialog.context, this)
            }
        }

        val viewIvClose: ImageView? = view.findViewById(R.id.ivClose)
        viewIvClose?.setOnClickListener { view.dismiss() }

        view.showSafely()
    }
}
