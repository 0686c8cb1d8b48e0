/*
 * Picks localized campaign texts by comparing the campaign's type string with fixed codes. Each
 * text method resolves a resource id in a when block and reads it from the context's resources.
 * The comparisons are exact, so a null or unknown type gets the default text.
 */
package pl.zennolia.android.util

import android.content.Context
import pl.zennolia.android.R
import pl.zennolia.android.service.model.CampaignModel

object CampaignUtils {

    fun getStickersCountText(context: Context, campaignModel: CampaignModel, stickerNumber: Int, isPagerAdapter: Boolean = false): String {
        val pluralString = when {
            isPolomonetyType(campaignModel.type) -> {
                if (isPagerAdapter) R.plurals.plural_polomonety_sticker_name_only
                else R.plurals.plural_polomonety_sticker
            }
            else -> R.plurals.plural_sticker
        }
        // The count selects the plural form and is also passed as the format argument.
        return context.resources.getQuantityString(pluralString, stickerNumber, stickerNumber)
    }

    fun getButtonRedeemStickersText(context: Context, campaignModel: CampaignModel, redeemed: Boolean = false): String {
        val textResId = when {
            // The redeemed case must be tested before the plain type check, or it would never be
            // reached.
            isPolomonetyType(campaignModel.type) && redeemed -> R.string.activity_campaign_details_show_qr_code
            isPolomonetyType(campaignModel.type) -> R.string.activity_campaign_details_redeem_polomonety_stickers
            else -> R.string.activity_campaign_details_redeem_stickers
        }
        return context.resources.getString(textResId)
    }

    fun getTabStickersText(context: Context, campaignModel: CampaignModel): String {
        val textResId = when {
            isPolomonetyType(campaignModel.type) -> R.string.activity_campaign_details_tab_polomonety_stickers
            isFrikasyType(campaignModel.type) -> R.string.activity_campaign_details_tab_frikasy_stickers
            else -> R.string.activity_campaign_details_tab_stickers
        }
        return context.resources.getString(textResId)
    }

    fun isPolomonetyType(type: String?): Boolean = type == "1"

    /**
     * Only "3" matches; "5" has its own check, so getTabStickersText gives type "5" the default
     * tab text.
     */
    fun isFrikasyType(type: String?): Boolean = type == "3"

    fun isJajkomatType(type: String?): Boolean = type == "4"

    fun isFrikasy27YearsType(type: String?): Boolean = type == "5"
}
