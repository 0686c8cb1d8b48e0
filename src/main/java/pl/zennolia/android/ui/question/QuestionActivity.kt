/*
 * Shows a yes/no question screen for a Question enum passed in the launching Intent. It fills its
 * texts and buttons from that enum's string resources and forwards the answer to
 * QuestionPresenter. COASTAL needs a default store in UserData and adds an underlined terms link.
 * After success, a dialog's dismissal leaves through onBackPressed.
 */
package pl.zennolia.android.ui.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.Terms
import pl.zennolia.android.util.clearActivityStack
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.visible

class QuestionActivity : BaseActivity<QuestionPresenter, QuestionView>(), QuestionView {

    override val layoutResId = R.layout.activity_question

    /**
     * Falls back to an empty string when the Intent carries no Question.
     */
    override val currentScreenName get() = getExtraQuestion()?.screenName.orEmpty()

    /**
     * Reads the extra written by newIntent. The safe cast yields null when that extra is absent or
     * of another type.
     */
    private fun getExtraQuestion() = intent?.getSerializableExtra(EXTRA_QUESTION) as? Question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyToolbar(findViewById<Toolbar>(R.id.toolbar))
        // Without a Question extra the inflated layout is left unchanged.
        getExtraQuestion()?.let(::setQuestion)
    }

    private fun setQuestion(question: Question) {
        when (question) {
            Question.COASTAL -> {
                // The question text needs the default store's address. Without a store the screen
                // leaves at once, and return skips all view setup below.
                if (UserData.defaultStore == null) {
                    onBackPressed()
                    return
                } else {
                    findViewById<TextView?>(R.id.tvTerms)?.let { textView ->
                        textView.visible()
                        textView.text = getCoastalTermsSpannable()
                        textView.setOnClickListener {
                            launchUrl(url = Terms.COASTAL_TERMS.url)
                        }
                    }
                }
            }
        }
        // Views are looked up as nullable, so a layout that lacks one of them is skipped instead
        // of crashing.
        findViewById<TextView?>(R.id.tvTitle)?.setText(question.titleResId)
        findViewById<TextView?>(R.id.tvMessage)?.setText(question.messageResId)
        findViewById<TextView?>(R.id.tvQuestion)?.let { textView ->
            when (question) {
                Question.COASTAL -> {
                    textView.text = getString(question.questionResId, UserData.defaultStore?.address)
                }
            }
        }
        findViewById<MaterialButton?>(R.id.btnPositive)?.let { button ->
            button.setText(question.positiveResId)
            button.setOnClickListener {
                // The click handlers re-read the Intent extra rather than the question parameter.
                // The positive button sends true and the negative button sends false.
                if (getExtraQuestion() == Question.COASTAL) {
                    presenter.updateCoastal(true)
                }
            }
        }
        findViewById<MaterialButton?>(R.id.btnNegative)?.let { button ->
            button.setText(question.negativeResId)
            button.setOnClickListener {
                if (getExtraQuestion() == Question.COASTAL) {
                    presenter.updateCoastal(false)
                }
            }
        }
    }

    private fun getCoastalTermsSpannable(): SpannableStringBuilder {
        val underlinedTerms = getString(R.string.activity_question_coastal_terms_hyperlink)
        val text = getString(R.string.activity_question_coastal_terms, underlinedTerms)
        // Example: if the link text is "terms" and the formatted text is "Accept the terms",
        // indexOf gives 11, so indices 11 to 16 (end exclusive) are underlined. Only the first
        // occurrence is underlined.
        val underlinedTermsStartIndex = text.indexOf(underlinedTerms)
        return SpannableStringBuilder(text).apply {
            // INCLUSIVE_EXCLUSIVE extends the underline to text inserted at its start but not to
            // text inserted at its end.
            setSpan(
                UnderlineSpan(),
                underlinedTermsStartIndex,
                underlinedTermsStartIndex + underlinedTerms.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onBackPressed() {
        // As task root, this does not finish. It starts MainActivity with the Intent passed
        // through clearActivityStack.
        if (isTaskRoot) {
            startActivity(MainActivity.newIntent(context = this).clearActivityStack())
        } else {
            super.onBackPressed()
        }
    }

    override fun onUpdateCoastalSuccess() {
        // Any dismissal, including the OK button, calls onBackPressed. That closes this screen or
        // opens MainActivity.
        MaterialDialog(this)
            .title(R.string.activity_question_success_dialog_message)
            .positiveButton(R.string.global_ok)
            .onDismiss { onBackPressed() }
            .showSafely()
    }

    companion object {

        private const val EXTRA_QUESTION = "extra-question"

        /**
         * The enum is Serializable, so it is stored as a Serializable extra under EXTRA_QUESTION.
         */
        fun newIntent(context: Context, question: Question): Intent {
            return Intent(
                context,
                QuestionActivity::class.java
            ).putExtra(EXTRA_QUESTION, question)
        }
    }

    /**
     * Each constant holds one question's analytics screen name and string resources. questionResId
     * is a format string; for COASTAL its argument is the store address.
     */
    enum class Question(
        val screenName: String,
        @StringRes
        val titleResId: Int,
        @StringRes
        val messageResId: Int,
        @StringRes
        val questionResId: Int,
        @StringRes
        val positiveResId: Int,
        @StringRes
        val negativeResId: Int
    ) {
        COASTAL(
            screenName = Analytics.Event.COASTAL.value,
            titleResId = R.string.activity_question_coastal_title,
            messageResId = R.string.activity_question_coastal_message,
            questionResId = R.string.activity_question_coastal_question,
            positiveResId = R.string.activity_question_coastal_positive,
            negativeResId = R.string.activity_question_coastal_negative
        )
    }
}
