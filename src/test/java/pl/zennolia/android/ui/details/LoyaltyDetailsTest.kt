/*
 * Tests coupon, sticker campaign, points offer and egg game screens against a shop server,
 * starting each test as a guest. Models that calling screens would pass are fetched through api,
 * which uses the app's own Retrofit setup, so they match real parsing. Effects are checked in the
 * server's JSON user records through user. Confirmations go through positive, and
 * ShadowDialog.reset is called before actions whose error dialogs are then looked for. The egg
 * game tests tap a Lottie view, wait for each animation segment to stop, and count started product
 * screens.
 */
package pl.zennolia.android.ui.details

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.airbnb.lottie.LottieAnimationView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.di.module.NetworkModule
import pl.zennolia.android.dialogTexts
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.mapper.toFrikasBisOffersResponseModel
import pl.zennolia.android.service.api.FrikasBisService
import pl.zennolia.android.service.api.UserService
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.waitUntil
import java.time.Duration
import java.time.Instant

/** Coupon details, sticker campaign (progress, redeem), Frikasy offer activation, Jajkomat coupon. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsTest {
    private val server = startShopServer()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's own HTTP set-up, to fetch the models the calling screens would pass. */
    private fun <T> api(cls: Class<T>): T = NetworkModule().run { provideRetrofit(provideOkHttpClient(), provideGson()) }.create(cls)

    /** Kotpref keeps the previous test's session in memory; start each test as a guest. */
    @Before
    fun guest() = UserData.clearData()

    @After
    fun stop() = server.stop()

    /**
     * single throws unless exactly one stored user has this email.
     */
    private fun user(email: String) = server.db()["users"].asJsonArray.map { it.asJsonObject }.single { it["email"].asString == email }
    /**
     * Casts the latest dialog to MaterialDialog, so it fails if the latest dialog shown is of any
     * other kind.
     */
    private fun positive() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    @Test
    fun couponShowsEanBarcodeOnlyForThirteenDigitCode() {
        logIn()
        // Fetching through the real service gives a coupon model with the same fields the coupon
        // list would pass to the screen.
        val coupon = api(UserService::class.java).coupons().blockingGet().first { it.id == 1 }
        val shown = Robolectric.buildActivity(CouponDetailsActivity::class.java, CouponDetailsActivity.newIntent(app, coupon)).setup().get()
        assertEquals("2901000000015", shown.findViewById<TextView>(R.id.tvCouponCode).text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.ivBarcode).visibility)
        // The copy changes only the code to 6 digits, so a hidden barcode is due to code length
        // alone.
        val short = Robolectric.buildActivity(CouponDetailsActivity::class.java, CouponDetailsActivity.newIntent(app, coupon.copy(code = "290100"))).setup().get()
        assertEquals(View.GONE, short.findViewById<View>(R.id.ivBarcode).visibility)
    }

    /**
     * Waits for the sticker count text, which fills in only after the campaign data loads.
     */
    private fun openStickerCampaign() = Robolectric.buildActivity(CampaignDetailsActivity::class.java,
        CampaignDetailsActivity.newIntent(app, "1", "Zbieraj naklejki", "1")).setup().get().also { a ->
        waitUntil { a.findViewById<TextView>(R.id.tvStickersCount).text.isNotEmpty() }
    }

    @Test
    fun stickerCampaignShowsProgressAndRedeemsForCode() {
        logIn()
        val campaign = openStickerCampaign()
        // The screen shows 7 stickers before redeeming; the server record afterwards holds 2, a
        // drop of 5.
        assertTrue(campaign.findViewById<TextView>(R.id.tvStickersCount).text.contains("7"))
        campaign.findViewById<View>(R.id.btnRedeemStickers).performClick()
        positive()
        // The QR code dialog fragment is looked up by tag, so its appearance is the sign the
        // redeem succeeded.
        waitUntil { campaign.supportFragmentManager.findFragmentByTag("QrCodeDialogFragment") != null }
        assertEquals(2, (user("jan.kowalski@example.com")["_stickers"] as JsonObject)["1"].asInt)
    }

    @Test
    fun campaignProductOpensItsDetails() {
        logIn()
        val campaign = openStickerCampaign()
        val products = campaign.findViewById<RecyclerView>(R.id.rvProducts)
        waitUntil { products.adapter?.itemCount == 1 }
        // Robolectric does not lay out views on its own, so measure and layout are needed before a
        // view holder exists at position 0.
        products.measure(0, 0); products.layout(0, 0, 1000, 2000)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(campaign).nextStartedActivity
        // The started intent is itself launched to prove it carries enough to load the product's
        // name from the server.
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, opened).setup().get()
        waitUntil { details.findViewById<TextView>(R.id.tvProductName).text.toString() == "Garnek 5 l" }
    }

    @Test
    fun redeemWithTooFewStickersShowsServerError() {
        logIn("anna.nowak@example.com", "Haslo5678")
        val campaign = openStickerCampaign()
        // Clears the dialogs recorded so far, so only messages shown after this redeem attempt are
        // searched.
        ShadowDialog.reset()
        campaign.findViewById<View>(R.id.btnRedeemStickers).performClick()
        positive()
        waitUntil { dialogTexts().any { it.contains("enough stickers") } }
    }

    /**
     * Offers are fetched with an empty query map, mapped the way the app maps them, and the one
     * with the given id is opened; null and 2 are passed as the screen's other arguments.
     */
    private fun openOffer(id: Int) = api(FrikasBisService::class.java).getFrikasyOffers(mapOf()).blockingGet()
        .toFrikasBisOffersResponseModel().results.first { it.id == id }.let { offer ->
            Robolectric.buildActivity(FrikasProductDetailsActivity::class.java,
                FrikasProductDetailsActivity.newIntent(app, offer, null, "2")).setup().get()
        }

    @Test
    fun frikasyOfferIsActivatedForPointsAfterConfirmation() {
        logIn()
        val offer = openOffer(1)
        // 120 is the points balance this screen shows before activation.
        waitUntil { offer.findViewById<TextView>(R.id.tvPointsValue).text.contains("120") }
        offer.findViewById<View>(R.id.btnActivateCoupon).performClick()
        positive()
        waitUntil { offer.findViewById<View>(R.id.llActivateCouponContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, offer.findViewById<View>(R.id.btnActivateCoupon).visibility)
        // Bucket 2 of the user's points falls from 120 to 70, so activation charged 50.
        assertEquals(70, (user("jan.kowalski@example.com")["_points"] as JsonObject)["2"].asInt)
    }

    @Test
    fun frikasyOfferAboveBalanceShowsServerError() {
        logIn()
        val offer = openOffer(2)
        ShadowDialog.reset()
        offer.findViewById<View>(R.id.btnActivateCoupon).performClick()
        positive()
        waitUntil { dialogTexts().any { it.contains("enough points") } }
        // The failed activation leaves bucket 2 at the 120 it started with.
        assertEquals(120, (user("jan.kowalski@example.com")["_points"] as JsonObject)["2"].asInt)
    }

    /** The Jajkomat screen as home opens it, once the animation the stand-in serves is loaded. */
    private fun openJajkomat() = Robolectric.buildActivity(JajkomatCampaignDetailsActivity::class.java,
        JajkomatCampaignDetailsActivity.newIntent(app, api(UserService::class.java).campaign("3").blockingGet())).setup().get().also { game ->
        waitUntil { game.findViewById<LottieAnimationView>(R.id.lottieAnimationView).composition != null }
    }

    @Test
    fun jajkomatGameActivatesCouponAndOpensWonProduct() {
        logIn()
        val game = openJajkomat()
        val egg = game.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        // Four rounds of taps make up the game; in each round the second tap lands while the
        // segment plays, and the round ends when the animation stops.
        repeat(4) {
            egg.performClick()
            egg.performClick()   // a tap while the segment plays is not counted
            waitUntil { !egg.isAnimating }
            // Each counted tap advances 29 frames: rounds 0, 1 and 2 end on frames 29, 58 and 87,
            // and the fourth round is not checked because it ends the game.
            if (it < 3) assertEquals(29 * (it + 1), egg.frame)
        }
        // started activities are recorded app-wide, so skip any left by earlier screens
        waitUntil { shadowOf(game).nextStartedActivity?.component?.className == JajkomatProductDetailsActivity::class.java.name }
        // The activation is stored under key 501 in the user's record.
        assertNotNull((user("jan.kowalski@example.com")["_jajkomat"] as JsonObject)["501"])
    }

    @Test
    fun jajkomatRetriesAFailedActivationWithOneRequest() {
        logIn()
        val game = openJajkomat()
        val egg = game.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        // The campaign object is live server state, so changing it here affects the next
        // activation request.
        val campaign = server.db()["campaigns"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == "3" }
        // The original end value is kept so it can be put back for the retry.
        val end = campaign["_to"]
        campaign.addProperty("_to", Instant.now().minusSeconds(60).toString())   // the activation fails
        repeat(4) {
            egg.performClick()
            waitUntil { !egg.isAnimating }
        }
        // Both the error text and a visible animation group must appear before retrying, so the
        // tap below reaches the retry path.
        waitUntil { dialogTexts().any { it.contains("This campaign is over.") } && game.findViewById<View>(R.id.vgAnimation).isShown }
        // Restoring the end lets the retried activation succeed.
        campaign.add("_to", end)
        egg.performClick()
        var opened = 0
        // Each call drains every intent started so far and adds those that open the product
        // details screen, so no opening is counted twice.
        fun count() { opened += generateSequence { shadowOf(game).nextStartedActivity }
            .count { it.component?.className == JajkomatProductDetailsActivity::class.java.name } }
        waitUntil { count(); opened > 0 }
        // Thirty rounds of advancing the main looper by 50 ms and sleeping 20 ms give any late
        // duplicate request time to open a second screen, which would raise opened above 1.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); count() }
        assertEquals(1, opened)
    }
}
