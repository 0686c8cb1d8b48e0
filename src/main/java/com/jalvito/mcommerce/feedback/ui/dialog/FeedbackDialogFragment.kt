/*
 * Shows a dialog that asks for a star rating and, below a threshold, written feedback. Callers set
 * title, message, thresholdRating and the callbacks before show(), because onViewCreated reads
 * them once to fill the views and wire listeners. A blank title or message is hidden, and either
 * button runs its callback and then dismisses the dialog.
 */
package com.jalvito.mcommerce.feedback.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvito.mcommerce.feedback.R
import com.jalvito.mcommerce.feedback.ui.materialratingbar.MaterialRatingBar
import com.jalvito.mcommerce.feedback.visibleOrGone

class FeedbackDialogFragment : DialogFragment() {

    var onSendClick: ((Int?, String?) -> Unit)? = null
    var onLaterClick: (() -> Unit)? = null
    var title: String = ""
    var message: String = ""
    var thresholdRating = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.view_dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvTitle)?.apply {
            visibleOrGone(title.isNotBlank())
            text = title
        }

        requireView().findViewById<TextView>(R.id.tvMessage)?.apply {
            visibleOrGone(message.isNotBlank())
            text = message
        }

        // The feedback field is shown only for ratings below the threshold
        requireView().findViewById<MaterialRatingBar>(R.id.rbViewRateRating)?.apply {
            setOnRatingChangeListener { _, rating ->
                requireView().findViewById<EditText>(R.id.etFeedback)?.apply {
                    // With thresholdRating 4, a rating of 3.5 shows the field and 4.0 hides it;
                    // with the default 0, no non-negative rating shows it.
                    visibleOrGone(rating < thresholdRating)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.btnDecline)?.setOnClickListener {
            onLaterClick?.invoke()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btnAccept)?.setOnClickListener {
            // toInt() truncates, so 3.5 stars sends 3; the text is sent even while its field is
            // hidden, and either argument is null if its view is not found.
            onSendClick?.invoke(
                requireView().findViewById<MaterialRatingBar>(R.id.rbViewRateRating)?.rating?.toInt(),
                requireView().findViewById<EditText>(R.id.etFeedback)?.text?.toString()
            )
            dismiss()
        }
    }

    fun show(supportFragmentManager: FragmentManager) {
        // A fixed tag lets the fragment be found by that name in the manager.
        show(supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "FeedbackDialogFragment"
    }
}
