/*
 * Shows one onboarding page from the OnboardingPage that newInstance puts in the arguments. The
 * image is set, and the title, text, custom layout and buttons appear only for the fields that are
 * non-null. Each button launches its page intent for result from this fragment. onActivityResult
 * then passes RESULT_OK outcomes to onboardingActionListener, which the host activity assigns when
 * the fragment attaches.
 */
package pl.zennolia.android.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.OnboardingPage
import pl.zennolia.android.util.visible

class OnboardingPageFragment : Fragment() {

    /**
     * Null until the host assigns it; successful results that arrive while it is null are dropped.
     */
    var onboardingActionListener: OnboardingActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_onboarding_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, every block below is skipped and only the layout's defaults
        // are shown.
        val onboardingPage = arguments?.getParcelable<OnboardingPage>(EXTRA_ONBOARDING_PAGE)

        onboardingPage?.imageResId?.let {
            requireView().findViewById<ImageView>(R.id.ivImage).setImageResource(it)
        }

        onboardingPage?.titleResId?.let {
            // The title and text views are made visible only when a resource id is present.
            requireView().findViewById<TextView>(R.id.tvTitle).apply{
                setText(it)
                visible()
            }
        }

        onboardingPage?.textResId?.let {
            requireView().findViewById<TextView>(R.id.tvText).apply {
                setText(it)
                visible()
            }
        }

        onboardingPage?.customLayoutId?.let {
            // Inflated with a null parent, so the custom root's XML layout parameters are ignored
            // and the FrameLayout's default parameters apply.
            requireView().findViewById<FrameLayout>(R.id.llCustomView).addView(
                LayoutInflater.from(context).inflate(it, null, false)
            )
        }

        onboardingPage?.primaryButtonResId?.let {
            requireView().findViewById<MaterialButton>(R.id.btPrimary).apply {
                setText(it)
                visible()
                setOnClickListener {
                    // The button is shown whenever a label exists, even if primaryIntent is null;
                    // in that case a click does nothing. Starting the activity from the fragment
                    // sends the result to this fragment's onActivityResult.
                    onboardingPage.primaryIntent?.let { this@OnboardingPageFragment.startActivityForResult(it, REQUEST_PRIMARY) }
                }
            }
        }

        onboardingPage?.secondaryButtonResId?.let {
            requireView().findViewById<MaterialButton>(R.id.btSecondary).apply {
                setText(it)
                visible()
                setOnClickListener {
                    onboardingPage.secondaryIntent?.let { this@OnboardingPageFragment.startActivityForResult(it, REQUEST_SECONDARY) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than RESULT_OK, such as a cancel, is ignored, and the slider stays
            // on the current page.
            REQUEST_PRIMARY -> if (resultCode == Activity.RESULT_OK) onboardingActionListener?.onPrimaryActionSuccess(data)
            REQUEST_SECONDARY -> if (resultCode == Activity.RESULT_OK) onboardingActionListener?.onSecondaryActionSuccess(data)
        }
    }

    interface OnboardingActionListener {
        fun onPrimaryActionSuccess(data: Intent?)
        fun onSecondaryActionSuccess(data: Intent?)
    }

    companion object {

        /**
         * The page goes through the arguments Bundle rather than a field, so it survives fragment
         * recreation.
         */
        fun newInstance(onboardingPage: OnboardingPage): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ONBOARDING_PAGE, onboardingPage)
                }
            }
        }

        private const val EXTRA_ONBOARDING_PAGE = "extra-onboarding-page"
        /**
         * Different request codes let onActivityResult tell the primary button's result from the
         * secondary button's.
         */
        private const val REQUEST_PRIMARY = 1000
        private const val REQUEST_SECONDARY = 1001
    }
}
