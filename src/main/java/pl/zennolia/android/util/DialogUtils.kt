/*
 * Builds and shows MaterialDialog popups. These are a consents form whose checkboxes start from
 * the user model and report back through a save callback, yes/no confirmations for a coupon and
 * for alcohol, an EAN barcode view, and an alcohol notice whose title and message are built from
 * string resources with bold and underlined spans. Each dialog is fully configured before
 * showSafely is called last. Clicks reach callers through the lambdas they pass in.
 */
package pl.zennolia.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import pl.zennolia.android.R
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.common.GlideHelper

object DialogUtils {
  fun showConsentsDialog(
    context: Context,
    userModel: UserModel,
    saveClick: (isEmailChecked: Boolean, isSmsChecked: Boolean, isProfiledContentChecked: Boolean) -> Unit,
    noClick: () -> Unit
  ) {
    // cancelable(false) keeps back presses and taps outside from closing the form, so only its
    // buttons dismiss it.
    val dialog = MaterialDialog(context).customView(
      viewRes = R.layout.view_consents_dialog
    ).cancelable(false)

    // The transparent window background lets the custom layout's own background show through.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The checkboxes start from the stored consents, and the third box maps to
    // alcoholOfferConsent.
    dialog.findViewById<MaterialCheckBox>(R.id.checkBoxEmail)?.isChecked = userModel.marketingConsentEmail.isTrue()
    dialog.findViewById<MaterialCheckBox>(R.id.checkBoxSMS)?.isChecked = userModel.marketingConsentSms.isTrue()
    dialog.findViewById<MaterialCheckBox>(R.id.checkBoxProfiledContent)?.isChecked = userModel.alcoholOfferConsent.isTrue()

    // Close and remind-later only dismiss the dialog; neither callback runs.
    dialog.findViewById<ImageView>(R.id.ivConsentsClose)?.setOnClickListener {
      dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnRemindLater)?.setOnClickListener {
      dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnNoThanks)?.setOnClickListener {
      // noClick runs before the dialog is dismissed.
      noClick()
      dialog.dismiss()
    }
    dialog.findViewById<MaterialButton>(R.id.btnSave)?.setOnClickListener {
      // The checkboxes are read at click time, so the callback receives the user's edits in email,
      // SMS, profiled-content order.
      saveClick(
        dialog.findViewById<MaterialCheckBox>(R.id.checkBoxEmail).isChecked,
        dialog.findViewById<MaterialCheckBox>(R.id.checkBoxSMS).isChecked,
        dialog.findViewById<MaterialCheckBox>(R.id.checkBoxProfiledContent).isChecked
      )
      dialog.dismiss()
    }

    dialog.showSafely()
  }

  fun showActiveCouponDialog(context: Context, points: String, positiveClick: ((MaterialDialog) -> Unit)?) {
    // positiveClick may be null, and the no button only dismisses. points fills the description
    // resource's format argument.
    val dialog = MaterialDialog(context)
      .positiveButton(R.string.global_yes, click = positiveClick)
      .negativeButton(R.string.global_no, click = { dialog -> dialog.dismiss() })
      .title(R.string.frikasy_campaign_active_coupon)
      .message(text = context.getString(R.string.frikasy_campaign_active_coupon_desc, points))

    dialog.showSafely()
  }

  fun showEanCodeDialogCustomView(context: Context, code: String) {
    val dialog = MaterialDialog(context).customView(
      viewRes = R.layout.view_ean_code_dialog
    )
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
      dialog.dismiss()
    }

    // The image is loaded only when a bitmap was produced; otherwise the image view keeps what the
    // layout gives it.
    val eanCodeBitmap: Bitmap? = BarcodeQrCodeUtils.getProductBarcode(code)
    if (eanCodeBitmap != null) {
      GlideHelper.with(context)?.load(eanCodeBitmap)
        ?.into(dialog.findViewById<ImageView>(R.id.ivEanCode))
    }

    // Groups the digits in threes from the right, separated by spaces
    dialog.findViewById<TextView>(R.id.tvEanCode)?.text = content@{
      // Example: "5901234123457" becomes "5 901 234 123 457". The lookahead matches each digit
      // that is followed by whole groups of three digits up to the end.
      code.replace("(\\d)(?=(\\d{3})+$)".toRegex(), "\$1 ")
    }.invoke()

    dialog.showSafely()
  }

  fun showAlcoholDialog(context: Context, text: String, positiveClick: ((MaterialDialog) -> Unit)?) {
    // The first line becomes the title and the second the message. Any later lines are dropped,
    // and a missing line gives an empty string.
    val title = text.split("\n").getOrNull(0) ?: ""
    val message = text.split("\n").getOrNull(1) ?: ""

    val dialog = MaterialDialog(context)
      .positiveButton(R.string.global_yes, click = positiveClick)
      .negativeButton(R.string.global_no, click = { dialog -> dialog.dismiss() })
      .title(text = title)
      .message(text = message)

    dialog.showSafely()
  }

  fun showAlcoholDeniedForOnlinePaymentDialogCustomView(context: Context) {
    // Only an OK button is added, with no click handler.
    val dialog = MaterialDialog(context).customView(
      viewRes = R.layout.view_alcohol_for_online_payment
    ).positiveButton(res = R.string.global_ok)

    dialog.findViewById<TextView>(R.id.tvTitle)?.text = getAlcoholDeniedForOnlinePaymentTitleSpannable(context)
    dialog.findViewById<TextView>(R.id.tvMessage)?.text = getAlcoholDeniedForOnlinePaymentMessageSpannable(context)

    dialog.showSafely()
  }

  private fun getAlcoholDeniedForOnlinePaymentTitleSpannable(context: Context): SpannedString {
    val title1 = context.getString(R.string.alcohol_denied_dialog_title_1)
    val title2 = context.getString(R.string.alcohol_denied_dialog_title_2)
    val title3 = context.getString(R.string.alcohol_denied_dialog_title_3)

    val builder = SpannableStringBuilder()
    // Kotlin evaluates arguments left to right, so the start is read before the append inside the
    // end argument runs. The span therefore covers exactly the appended text: if title1 has 5
    // characters, bold covers 0 to 5.
    builder.setSpan(
      StyleSpan(Typeface.BOLD),
      builder.length,
      builder.apply { append(title1) }.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ")
    // The inner call appends title2 and underlines it, and the outer bold span reuses the same
    // start. As a result title2 is both bold and underlined, while title3 stays plain.
    builder.setSpan(
      StyleSpan(Typeface.BOLD),
      builder.length,
      builder.apply {
        setSpan(
          UnderlineSpan(),
          builder.length,
          builder.apply { append(title2) }.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ")
    builder.append(title3)


    // SpannedString makes an immutable copy of the builder's text and spans.
    return SpannedString(builder)
  }

  private fun getAlcoholDeniedForOnlinePaymentMessageSpannable(context: Context): SpannedString {
    val message1 = context.getString(R.string.alcohol_denied_dialog_message_1)
    val message2 = context.getString(R.string.alcohol_denied_dialog_message_2)
    val message3 = context.getString(R.string.alcohol_denied_dialog_message_3)
    val message4 = context.getString(R.string.alcohol_denied_dialog_message_4)
    val message5 = context.getString(R.string.alcohol_denied_dialog_message_5)
    val message6 = context.getString(R.string.alcohol_denied_dialog_message_6)

    val builder = SpannableStringBuilder()
    builder.append("${message1} ")
    // The start is taken after "message1 ", so the trailing space stays unbolded.
    builder.setSpan(
      StyleSpan(Typeface.BOLD),
      builder.length,
      builder.apply { append(message2) }.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ${message3} ")
    // message4 is both bold and underlined, the same way title2 is. Messages 1, 3, 5 and 6 stay
    // plain and are joined by single spaces.
    builder.setSpan(
      StyleSpan(Typeface.BOLD),
      builder.length,
      builder.apply {
        setSpan(
          UnderlineSpan(),
          builder.length,
          builder.apply { append(message4) }.length,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(" ${message5} ${message6}")

    return SpannedString(builder)
  }
}
