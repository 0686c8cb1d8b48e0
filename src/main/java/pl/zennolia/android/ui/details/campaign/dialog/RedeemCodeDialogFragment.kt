/*
 * Shows a dialog with a barcode for a redeem code, a loyalty card number with its own barcode and
 * card background, and a countdown to the code's expiry. The factory packs the arguments into a
 * Bundle, and they are read lazily on first use. onViewCreated fills in the images and text. The
 * countdown starts in onResume and is cancelled in onPause, so it is rebuilt from the current
 * clock each time the dialog resumes, and when it runs out the dialog dismisses itself.
 */
package pl.zennolia.android.ui.details.campaign.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.BarcodeQrCodeUtils

class RedeemCodeDialogFragment : DialogFragment() {

    companion object {
        /**
         * Used as the fragment tag when the dialog is shown through show(FragmentManager).
         */
        private const val TAG = "QrCodeDialogFragment"

        private const val EXTRA_CODE = "extra-code"
        private const val EXTRA_EXPIRES_AT = "extra-expires-at"
        private const val EXTRA_LOYALTY_CARD = "extra-loyalty-card"

        /**
         * expiriesAt is read as epoch seconds, because startTimer subtracts
         * Instant.now().epochSecond from it.
         */
        fun newInstance(
            code: String,
            expiriesAt: Long,
            loyaltyCard: Long
        ): RedeemCodeDialogFragment {
            return RedeemCodeDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_CODE to code,
                    EXTRA_EXPIRES_AT to expiriesAt,
                    EXTRA_LOYALTY_CARD to loyaltyCard
                )
            }
        }
    }

    private val code by lazy { arguments?.getString(EXTRA_CODE) }
    /**
     * Null only when there are no arguments; a missing key yields 0 from Bundle.getLong.
     */
    private val expiresAt by lazy {
        arguments?.let {
            it.getLong(EXTRA_EXPIRES_AT)
        }
    }
    private val loyaltyCard by lazy {
        arguments?.let {
            it.getLong(EXTRA_LOYALTY_CARD)
        }
    }

    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_dialog_redeem_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code?.let { setCode(it) }
        loyaltyCard?.let { setLoyaltyCard(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the remaining time is recomputed from the clock rather than
        // continued from a paused value.
        expiresAt?.let { startTimer(it) }
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    fun show(supportFragmentManager: FragmentManager) {
        show(supportFragmentManager, TAG)
    }

    private fun setLoyaltyCard(loyaltyCard: Long) {
        // Employee users get a separate card background image.
        val loyaltyCardResId =
            if (UserData.isUserEmployee) R.drawable.polocard_background_employee
            else R.drawable.polocard_background
        requireView().findViewById<ImageView>(R.id.ivPolocardBackground)
            .setImageResource(loyaltyCardResId)
        requireView().findViewById<TextView?>(R.id.tvLoyaltyCode)?.text = loyaltyCard.toString()
        // When no barcode can be produced, the barcode image stays unloaded.
        BarcodeQrCodeUtils.getBarcode(loyaltyCard.toString())?.let {
            GlideHelper.with(context)
                ?.load(it)
                ?.into(requireView().findViewById<ImageView>(R.id.ivBarcode))
        }
    }

    private fun setCode(code: String) {
        val barcode = BarcodeQrCodeUtils.getBarcode(code)
        GlideHelper.with(context)?.load(barcode)?.into(requireView().findViewById<ImageView>(R.id.ivCode))
    }

    private fun startTimer(expiriesAt: Long) {
        // Drops any earlier timer so two countdowns never update the same text.
        timer?.cancel()
        timer = null

        val now = Instant.now().epochSecond
        // For example, expiry 1000 and now 940 give 60000 ms, shown as 0 h 1 min 0 s.
        val timeToDisplayInMillis = (expiriesAt - now) * 1000
        // Zero or negative remaining time means the code has already expired, and the dialog is
        // dismissed.
        if (timeToDisplayInMillis <= 0) {
            dismiss()
        }

        timer = object : CountDownTimer(timeToDisplayInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Taking hours modulo 24 drops whole days; 3725000 ms shows as 1 h 2 min 5 s.
                val duration = Duration.ofMillis(millisUntilFinished)
                requireView().findViewById<TextView>(R.id.tvTimer).text =
                    getString(
                        R.string.dialog_campaign_redeem_code_timer_format,
                        duration.toHours() % 24,
                        duration.toMinutes() % 60,
                        duration.seconds % 60
                    )
            }

            override fun onFinish() {
                dismiss()
            }
        }.apply { start() }
    }

    /**
     * Called from onPause, and the reference is kept so startTimer can replace it later.
     */
    private fun cancelTimer() = timer?.cancel()
}
