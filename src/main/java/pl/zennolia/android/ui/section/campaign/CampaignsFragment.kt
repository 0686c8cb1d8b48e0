/*
 * Fragment that lists campaigns. When its view is created, it updates the MainActivity header,
 * shows the progress child and asks the presenter for campaigns. The presenter answers through
 * setCampaigns, which builds the list and switches to the content child. A tap opens campaign
 * details only for a logged-in user and only when the campaign has an id, while logged-out users
 * are sent to account verification.
 */
package pl.zennolia.android.ui.section.campaign

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

import kotlinx.android.synthetic.main.fragment_campaigns.*

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity

class CampaignsFragment : BaseFragment<CampaignsPresenter, CampaignsView>(), CampaignsView {

    override val layoutResId: Int = R.layout.fragment_campaigns

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.run {
            updateHeader(false, getString(R.string.fragment_campaigns_title))
            updateTabLayoutVisibility()
        }

        // Child 0 (progress) stays visible until setCampaigns switches to child 1.
        vaContainer.displayedChild = VIEW_PROGRESS

        presenter.getCampaigns()
    }

    override fun setCampaigns(campaigns: List<CampaignModel>) {
        // The layout manager and adapter are recreated on each call, so a repeated call replaces
        // the list rather than adding to the old one.
        rvCampaigns.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val itemAdapter = ModelAdapter<CampaignModel, CampaignItem> { CampaignItem(it) }
        rvCampaigns.adapter = FastAdapter.with(itemAdapter).apply {
            // The listener returns true for every tap, marking it handled even when no screen
            // opens.
            onClickListener = { _, _, _, position ->
                if (!UserData.loggedIn) {
                    context?.let {
                        startActivity(VerifyAccountActivity.newIntent(it))
                    }
                } else {
                    // position indexes the campaigns argument, which matches the adapter because
                    // the adapter holds exactly these items in the same order.
                    campaigns[position].apply {
                        // A campaign with a null id opens nothing.
                        id?.let { campaignId ->
                            context?.let {
                                startActivity(CampaignDetailsActivity.newIntent(it, campaignId, name, type))
                            }
                        }
                    }
                }
                true
            }
        }

        itemAdapter.add(campaigns)

        vaContainer.displayedChild = VIEW_CONTENT
    }

    companion object {

        private const val VIEW_PROGRESS = 0

        private const val VIEW_CONTENT = 1

        fun getInstance(): CampaignsFragment = CampaignsFragment()

    }

}
