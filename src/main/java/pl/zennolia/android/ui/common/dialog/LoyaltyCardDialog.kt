/*
 * Shows a dialog anchored to the top of the screen with the user's loyalty card number, a barcode
 * image built from that number, and a formatted phone number. The constructor first creates the
 * DialogPlus, then styles the card view, then fills in the card and the phone number. The setters
 * find their views through holderView, so they do nothing until the dialog exists. A click on the
 * content or a touch ending on the card closes the dialog, and show() displays it only when the
 * context is not a finishing Activity.
 */
package pl.zennolia.android.ui.common.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.BarcodeQrCodeUtils
import pl.zennolia.android.util.addSpacesToPhoneNumber
import pl.zennolia.android.util.getDrawableCompat
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.removePhoneNumberPrefix
import pl.zennolia.android.util.updateMargin
import pl.zennolia.android.util.visible

class LoyaltyCardDialog(
    private val context: Context,
    private val marginTop: Int = 0,
    loyaltyCard: Long,
    phoneNumber: String,
) {
    private var dialog: DialogPlus? = null

    /**
     * Read from dialog each time it is used, so it is null until createDialog's result has been
     * assigned.
     */
    private val holderView get() = dialog?.holderView

    init {
        dialog?.dismiss()
        // The dialog must be assigned before the calls below, because each of them reaches its
        // views through holderView.
        dialog = createDialog()
        updateView()
        setLoyaltyCard(loyaltyCard)
        setPhoneNumber(phoneNumber)
    }

    private fun createDialog(): DialogPlus {
        return DialogPlus.newDialog(context)
            .setContentHolder(ViewHolder(R.layout.dialog_view_card))
            .setContentBackgroundResource(R.drawable.dialog_loyalty_card_background)
            .setCancelable(true)
            .setGravity(Gravity.TOP)
            .setOverlayBackgroundResource(R.color.dark_transparent)
            .setOnClickListener { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun updateView() {
        holderView?.run {
            // Pushes the card down from the top by marginTop, which defaults to 0.
            findViewById<Space>(R.id.dialogViewCardExtraTopSpace)?.updateMargin(top = marginTop)

            findViewById<LinearLayout>(R.id.viewCard)?.run {
                background =
                    context.getDrawableCompat(R.drawable.dialog_loyalty_card_background)
                // Returning true consumes every touch on the card, and only ACTION_UP dismisses,
                // so a tap or drag that ends on the card closes the dialog.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        dialog?.dismiss()
                    }
                    true
                }
            }
            findViewById<ImageView>(R.id.ivCardBottomDragIndicator)?.visible()
        }
    }

    fun setLoyaltyCard(loyaltyCard: Long) {
        holderView?.run {
            // The background is chosen from UserData.isUserEmployee as it stands when this method
            // runs, not when the dialog was built.
            GlideHelper.with(context)?.load(
                if (UserData.isUserEmployee) R.drawable.polocard_background_employee else R.drawable.polocard_background
            )?.into(findViewById(R.id.ivPolocardBackground))
            findViewById<TextView>(R.id.tvLoyaltyCode)?.run { text = loyaltyCard.toString() }

            // The barcode encodes the decimal text of the number, so 123 becomes "123". When
            // getBarcode returns null, the barcode image is left as it was.
            BarcodeQrCodeUtils.getBarcode(loyaltyCard.toString())?.let {
                GlideHelper.with(context)?.load(it)?.into(findViewById(R.id.ivBarcode))
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        holderView?.findViewById<TextView>(R.id.tvPhoneNumber)?.run {
            // The qualified context is needed because inside run, a bare context would be the
            // TextView's.
            text = this@LoyaltyCardDialog.context.getString(
                R.string.dialog_loyalty_card_phone_number,
                removePhoneNumberPrefix(phoneNumber).addSpacesToPhoneNumber()
            )
        }
    }

    fun show() {
        // A context that is not an Activity turns the safe cast into null, which goes to isTrue.
        with((context as? Activity)?.isFinishing.isTrue) {
            if (!this) {
                dialog?.show()
            }
        }
    }
}
