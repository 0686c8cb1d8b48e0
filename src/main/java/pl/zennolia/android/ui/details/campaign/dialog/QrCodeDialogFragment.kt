/*
 * Shows a dialog with a QR code for a redeem code and a countdown to its expiry, given in epoch
 * seconds. Both values go into the fragment arguments and are read lazily. The QR bitmap is set
 * once the view exists. The countdown starts on every resume and is cancelled on pause, so it only
 * runs while the dialog is visible. The dialog dismisses itself when the time runs out.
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
import pl.zennolia.android.util.BarcodeQrCodeUtils

class QrCodeDialogFragment() :
    DialogFragment() {

    /**
     * Stores the values in arguments rather than fields, so a fragment recreated through the
     * no-argument constructor can still read them.
     */
    constructor(code: String, expiresAt: Long) : this() {
        arguments = bundleOf(EXTRA_CODE to code, EXTRA_EXPIRES_AT to expiresAt)
    }

    private val code by lazy { requireArguments().getString(EXTRA_CODE).orEmpty() }
    /**
     * getLong yields 0 when the key is absent, which makes the remaining time negative.
     */
    private val expiresAt by lazy { requireArguments().getLong(EXTRA_EXPIRES_AT) }

    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val qrCode = BarcodeQrCodeUtils.getQrCode(code)
        requireView().findViewById<ImageView>(R.id.ivQrcode).setImageBitmap(qrCode)
    }

    override fun onResume() {
        super.onResume()
        startTimer(expiresAt)
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    private fun startTimer(expiresAt: Long) {
        timer?.cancel()
        timer = null

        // The remaining seconds become milliseconds; an expiry 90 seconds ahead gives 90000.
        val howLong = expiresAt - Instant.now().epochSecond
        val time = (howLong) * 1_000

        if (time <= 0) {
            dismiss()
        }

        // Ticks once a second. For example, 3725000 ms left shows 1, 2 and 5 for hours, minutes
        // and seconds, and the modulo 24 leaves out whole days.
        timer = object : CountDownTimer(time, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                val duration = Duration.ofMillis(millisUntilFinished)

                requireView().findViewById<TextView>(R.id.tvTimer).text = getString(
                    R.string.dialog_campaign_redeem_code_timer_format,
                    duration.toHours() % 24,
                    duration.toMinutes() % 60,
                    duration.seconds % 60
                )
            }

            override fun onFinish() {
                dismiss()
            }
        }.also {
            it.start()
        }
    }

    /**
     * The timer reference is kept, and the next startTimer cancels and replaces it.
     */
    private fun cancelTimer() {
        timer?.cancel()
    }

    fun show(supportFragmentManager: FragmentManager) {
        show(supportFragmentManager, TAG)
    }

    companion object {

        private const val TAG = "QrCodeDialogFragment"
        private const val EXTRA_CODE = "extra-code"
        private const val EXTRA_EXPIRES_AT = "extra-expires-at"
    }
}
