/*
 * Displays a section either as a ViewPager of models or, for a product that has a code, as a
 * single coupon card with a live countdown. The pager path needs setAdapter before setItems:
 * setAdapter stores the adapter, copies the section's actionsListener into it and attaches it to
 * vpPager, and setItems then refills that adapter's item list. showCouponProduct takes the other
 * path: it hides vpPager and fills flCouponProduct, which gives a click to the details screen, an
 * image, a price or promotion block, and an EAN dialog. The countdown lives in countDownTimer,
 * which is shared across calls, so each new coupon cancels the previous timer.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context
import android.os.CountDownTimer

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.view_section_pager.view.*

import pl.zennolia.android.R
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ProductPriceType
import pl.zennolia.android.ui.view.sections.adapter.ModelPagerAdapter
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.visible

class PagerSectionView<Model, Adapter : ModelPagerAdapter<Model>>(context: Context) : AbstractSectionView(context) {
    private var pagerAdapter: Adapter? = null
    /**
     * Public, so code outside the view can also cancel the countdown.
     */
    var countDownTimer: CountDownTimer? = null
    override fun initUi() {
        tvMore.setOnClickListener { actionsListener.onMoreClicked(sectionModel) }
    }

    fun hideHeader() {
        container.setBackgroundResource(android.R.color.transparent)
        ivTopDivider.gone()
        ivBottomDivider.gone()
        header.gone()
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setHeaderAndIndicatorVisibility(visible: Boolean) {
        header?.setVisibility(visible)
        pageIndicatorView?.setVisibility(visible)
    }

    /**
     * A total of zero or one hides the page indicator, but a larger total never shows it again;
     * only setHeaderAndIndicatorVisibility does that.
     */
    fun setCount(total: Int) {
        tvCount.text = total.toString()
        if (total <= 1) {
            pageIndicatorView?.gone()
        }
    }

    fun setCountVisibility(visible: Boolean) {
        tvCount?.setVisibility(visible)
    }

    /**
     * The listener reference is copied once, when the adapter is assigned.
     */
    fun setAdapter(adapter: Adapter) {
        pagerAdapter = adapter
        pagerAdapter?.actionsListener = actionsListener
        vpPager.adapter = pagerAdapter
    }

    /**
     * Replaces the adapter's items rather than appending to them. Without a prior setAdapter the
     * list is dropped, yet the page limit is still set.
     */
    fun setItems(itemsList: List<Model>) {
        pagerAdapter?.run {
            this.items.clear()
            this.items.addAll(itemsList)
            notifyDataSetChanged()
        }
        // Keeps every page instantiated; for example, 5 items keep up to 5 pages on each side of
        // the current one. ViewPager raises an empty list's 0 to its minimum of 1.
        vpPager.offscreenPageLimit = itemsList.size
    }

    fun setMoreButtonVisibility(visible: Boolean) {
        this.tvMore?.setVisibility(visible)
    }

    fun showCouponProduct(content: ProductModel?) {
        // A null product, or one with a blank code, leaves the pager as it is.
        content ?: return
        if (content.code.isNullOrBlank()) {
            return
        }
        vpPager?.gone()
        flCouponProduct?.let { layout ->
            layout.setOnClickListener {
                ContextCompat.startActivity(
                    context,
                    JajkomatProductDetailsActivity.newIntent(
                        context,
                        content,
                        false
                    ),
                    null
                )
            }
            layout.visible()
            GlideHelper.with(context)
                ?.load(content.photo)
                ?.applyCircularProgressPlaceholder(context, true)
                ?.into(layout.ivCouponImage)
            layout.tvName.text = content.name
            layout.tvLimit.text = content.limitText ?: ""

            // Milliseconds until activeToDatetime. A missing date gives 0 and a past date gives a
            // negative value, and CountDownTimer then goes straight to onFinish, so tvTimer is
            // never written.
            val msDiff = content.activeToDatetime?.time?.minus(System.currentTimeMillis()) ?: 0L

            // Cancelling first stops an older timer from writing to the same tvTimer.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(msDiff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown
                    // as "01:02:05". Hours are not capped, so 90,000 s shows as "25:00:00".
                    val seconds = millisUntilFinished / 1000
                    val hours = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    val secondsShow = seconds % 60

                    val time = "%02d:%02d:%02d".format(hours, minutes, secondsShow)
                    layout.tvTimer?.text = time
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                }
            }
            countDownTimer?.start()


            // The price is filled in before the type check decides whether it is shown.
            productPriceView?.setProduct(content, true)

            // Any type other than DEFAULT swaps the price for the promotional block and its text.
            if (content.type != ProductPriceType.DEFAULT) {
                layout.productPriceView?.gone()
                layout.vgProductPromotion?.visible()
                layout.tvPromotionText?.text = content.promotionalText ?: ""
            } else {
                layout.productPriceView?.visible()
                layout.vgProductPromotion?.gone()
            }


            layout.llOpenCodeEan?.setOnClickListener {
                DialogUtils.showEanCodeDialogCustomView(context, content.code ?: "")
            }
        }
    }


    /**
     * Each call adds another listener and none is ever removed, so calling it twice runs both
     * callbacks on every page change.
     */
    fun addOnPageSelectedListener(pageSelected: (position: Int) -> Unit) {
        vpPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        })
    }

    override fun layoutRes(): Int = R.layout.view_section_pager
}
