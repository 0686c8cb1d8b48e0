/*
 * Hosts an onboarding pager with skip and next buttons, showing one fragment per OnboardingPage.
 * Callers set the four actions and then call build, which attaches the adapter and wires page
 * selection and both buttons. The actions are lateinit, so a click or a page change before they
 * are set throws. The next button advances only when nextAction returns true; on the last page it
 * turns into a begin button that calls beginAction instead.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.OnboardingPage
import pl.zennolia.android.ui.onboarding.OnboardingPageFragment
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.lastPageSelected
import pl.zennolia.android.util.onPageSelected
import pl.zennolia.android.util.selectNextPage

class OnboardingSliderView : RelativeLayout {

    /**
     * The shorter constructors chain to the three-argument one with null attributes and style 0,
     * so the layout is inflated exactly once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private lateinit var skipAction: () -> Unit
    private lateinit var nextAction: () -> Boolean
    private lateinit var beginAction: () -> Unit
    private lateinit var onPageSelectedAction: (position: Int) -> Unit

    fun setSkipAction(action: () -> Unit) { skipAction = action }
    fun setNextAction(action: () -> Boolean) { nextAction = action }
    fun setBeginAction(action: () -> Unit) { beginAction = action }
    fun setOnPageSelectedAction(action: (position: Int) -> Unit) { onPageSelectedAction = action }

    // The getter always reads the pager's position; the setter only stores the value.
    var currentItem: Int = 0
        get() = findViewById<ExtendedViewPager>(R.id.vpOnboarding)?.currentItem ?: 0
        set(value) {
            field = value
        }

    /**
     * Reads the pager's flag on every access; nothing is cached here.
     */
    val pagingEnabled: Boolean
        get() = findViewById<ExtendedViewPager>(R.id.vpOnboarding)?.getPagingEnabled().isTrue

    fun setPagingEnabled(value: Boolean) {
        findViewById<ExtendedViewPager>(R.id.vpOnboarding)?.setPagingEnabled(value)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.view_onboarding_slider, this)
    }

    /**
     * Each call installs a new adapter over the given list and wires the listeners again. The
     * pager and buttons must already be inflated, because these lookups are not null-safe.
     */
    fun build(fragmentManager: FragmentManager, items: List<OnboardingPage>) {
        findViewById<ExtendedViewPager>(R.id.vpOnboarding).adapter =
            OnboardingFragmentPagerAdapter(fragmentManager).apply {
                this.items = items
            }
        findViewById<ExtendedViewPager>(R.id.vpOnboarding).onPageSelected {
            // The label is recomputed on every selection. It shows the begin text while
            // lastPageSelected holds and the next text otherwise.
            findViewById<TextView>(R.id.btNext).setText(
                if (findViewById<ExtendedViewPager>(R.id.vpOnboarding).lastPageSelected)
                    R.string.view_onboarding_begin
                else
                    R.string.view_onboarding_next
            )
            onPageSelectedAction(it)
        }
        findViewById<TextView>(R.id.btSkip).setOnClickListener {
            skipAction()
        }
        findViewById<TextView>(R.id.btNext).setOnClickListener {
            if (findViewById<ExtendedViewPager>(R.id.vpOnboarding).lastPageSelected) {
                beginAction()
            } else {
                // When nextAction returns false the current page stays selected, which lets the
                // host block moving on.
                if (nextAction()) {
                    findViewById<ExtendedViewPager>(R.id.vpOnboarding).selectNextPage()
                }
            }
        }
    }

    fun addViewPagerListener(listener: ExtendedViewPager.Listener) {
        findViewById<ExtendedViewPager>(R.id.vpOnboarding)?.addListener(listener)
    }

    fun selectNextPage() {
        findViewById<ExtendedViewPager>(R.id.vpOnboarding).selectNextPage()
    }

    class OnboardingFragmentPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        var items: List<OnboardingPage> = ArrayList()
        override fun getItem(position: Int): Fragment {
            // A new fragment is created from the item at the requested position. The items must be
            // set before the pager asks for pages, and an empty list gives zero pages.
            return OnboardingPageFragment.newInstance(items[position])
        }

        override fun getCount() = items.size
    }
}
