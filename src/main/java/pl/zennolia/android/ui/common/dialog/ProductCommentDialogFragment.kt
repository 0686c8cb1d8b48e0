/*
 * A bottom sheet that shows a product name and an editable note, then hands the approved note back
 * through a callback. Callers build it with newInstance so the name, the starting comment and the
 * hint travel as arguments. They register setOnNote and then call show(fragmentManager). onCreate
 * applies the sheet style, and onViewCreated binds the arguments to the views and wires the
 * approve button. The callback is kept only in a field, not in the arguments, so a recreated
 * fragment has none until setOnNote is called again.
 */
package pl.zennolia.android.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R

class ProductCommentDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Used as the fragment tag when show(fragmentManager) adds the dialog.
         */
        private const val TAG = "ProductCommentDialogFragment"
        private const val EXTRA_PRODUCT_NAME = "extra-product-name"
        private const val EXTRA_MIXSORT_COMMENT = "extra-mixsort-comment"
        private const val EXTRA_MIXSORT_COMMENT_HINT = "extra-mixsort-comment-hint"
    }

    /**
     * Stays null when setOnNote is never called, and then approving only dismisses the sheet.
     */
    private var onNote: ((note: String) -> Unit)? = null

    fun setOnNote(onNote: (note: String) -> Unit) {
        this.onNote = onNote
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_product_comment_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Without arguments, the name, note and hint keep whatever the layout defines.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.tvProductName)?.text =
                it.getString(EXTRA_PRODUCT_NAME)
            requireView().findViewById<EditText>(R.id.etNote)?.setText(
                it.getString(EXTRA_MIXSORT_COMMENT)
            )
            requireView().findViewById<EditText>(R.id.etNote)?.hint =
                it.getString(EXTRA_MIXSORT_COMMENT_HINT)
        }
        requireView().findViewById<MaterialButton>(R.id.btnApprove)?.setOnClickListener {
            // Line breaks are flattened so the note is single-line, for example "a\nb" becomes "a
            // b".
            val note = requireView().findViewById<EditText>(R.id.etNote)?.text.toString()
                .replace("\n", " ")
            onNote?.invoke(note)
            // Dismisses only after the callback has received the note.
            dismiss()
        }
    }

    /**
     * Shows this dialog fragment.
     *
     * @param [fragmentManager] - fragment manager
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    /**
     * Creates product comment dialog fragment.
     */
    fun newInstance(productName: String?, mixsortComment: String?, commentHint: String?): ProductCommentDialogFragment {
        // Returns a new fragment carrying the three values as string arguments. Any of them may be
        // null.
        val productCommentDialogFragment = ProductCommentDialogFragment()
        Bundle().apply {
            putString(EXTRA_PRODUCT_NAME, productName)
            putString(EXTRA_MIXSORT_COMMENT, mixsortComment)
            putString(EXTRA_MIXSORT_COMMENT_HINT, commentHint)
        }.also { productCommentDialogFragment.arguments = it }
        return productCommentDialogFragment
    }
}
