/*
 * Declares the callback through which the presenter delivers the campaign list.
 */
package pl.zennolia.android.ui.section.campaign

import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.base.BaseView

interface CampaignsView : BaseView {

    fun setCampaigns(campaigns: List<CampaignModel>)
}
