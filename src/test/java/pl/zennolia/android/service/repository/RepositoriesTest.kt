/*
 * Checks each repository end to end: the tests call NetworkModule's provide methods to build the
 * OkHttp client, Gson and Retrofit, then wire services into repositories that talk over HTTP to a
 * local shop server. retrofit() reads the API url system property at build time, so an instance
 * built earlier keeps its url when the property changes later. Each test starts as a guest. Tests
 * that need a session log in through the user repository and save the result into UserData, from
 * which requests take the bearer token. The last test adds a MockWebServer so it can inspect raw
 * requests.
 */
package pl.zennolia.android.service.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.zennolia.android.di.module.NetworkModule
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.startShopServer
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.UnauthorizedEvent
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** Repositories built by the real NetworkModule (OkHttp + interceptors, snake_case Gson, Retrofit) against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val server = startShopServer()
    private val net = NetworkModule()
    /**
     * This is built on first use with whatever API url is set at that moment, and later changes to
     * the property do not affect it.
     */
    private val retrofit by lazy { retrofit() }
    private val users by lazy { net.provideUserRepository(net.provideUserService(retrofit)) }

    @Before
    fun guest() = UserData.clearData()

    @After
    fun stop() = server.stop()

    private fun retrofit(): Retrofit = net.provideRetrofit(net.provideOkHttpClient(), net.provideGson())

    /**
     * Logs in over HTTP and saves the returned session to UserData, where later requests pick up
     * its access token.
     */
    private fun logIn() = UserData.save(users.login("jan.kowalski@example.com", "Haslo1234").blockingGet())

    /**
     * Waits up to five seconds for exactly one error; single() throws if the Single succeeded, and
     * the cast fails for any error that is not a ServerException.
     */
    private fun <T> Single<T>.error(): ServerException =
        test().awaitDone(5, TimeUnit.SECONDS).errors().single() as ServerException

    @Test
    fun catalogueProductsBrandsAndSections() {
        val products = net.provideProductsRepository(net.provideProductsService(retrofit))
        assertTrue(products.getProductsList(emptyMap()).blockingGet().any { it.id == "1001" })
        assertEquals("10001", products.getProduct("1001").blockingGet().number)
        val brands = net.provideBrandsRepository(net.provideBrandsService(retrofit))
        assertEquals(2, brands.getBrands().blockingGet().size)
        assertNotNull(brands.getBrand("1").blockingGet().imageCover)
        // The home sections must arrive with sectionType and objectType filled in, not only a
        // name.
        val home = net.provideSectionsRepository(net.provideSectionsService(retrofit)).getHomeSections().blockingGet()
        assertEquals("Polecamy", home.first().name)
        assertNotNull(home.first().sectionType)
        assertNotNull(home.first().objectType)
    }

    @Test
    fun clickAndCollectCategoriesProductsAndStock() {
        val cnc = net.provideClickAndCollectRepository(net.provideClickAndCollectService(retrofit))
        assertTrue(cnc.getCategories(mapOf("store" to "101")).blockingGet().any { it.id == 1 })
        // The search term is a lower-case fragment, and the single match shows that the results
        // are filtered by it within store 101.
        val page = cnc.getProducts(mapOf("store" to "101", "page" to "1", "page_size" to "20", "search" to "jabłk"), 1).blockingGet()
        assertEquals(listOf("1001"), page.results!!.map { it.id })
        val stock = cnc.productsInStock(ProductsInStockRequest(101, listOf("10001"))).blockingGet().linx!!.single()
        assertEquals("10001", stock.inx)
        assertEquals(120.0, stock.stn!!.toDouble(), 0.0)
    }

    @Test
    fun deliveryCitiesStreetsAndCoverage() {
        val delivery = net.provideDeliveryRepository(net.provideDeliveryService(retrofit))
        assertEquals(listOf("Gdańsk", "Gdynia"), delivery.getCities().blockingGet().map { it.name })
        val street = delivery.getStreets(mapOf("street" to "dług", "city" to "Gdańsk")).blockingGet().single()
        assertEquals("GD-001", street.streetId)
        assertEquals("ul. Długa", street.readableStreet)
        // House 10 on GD-001 is covered and returns store 101 with the client's coordinates, while
        // house 99 on the same street is not covered.
        val covered = delivery.checkCoverage(mapOf("street_id" to "GD-001", "house" to "10")).blockingGet()
        assertTrue(covered.status!!)
        assertEquals("101", covered.store!!.number)
        assertEquals("54.3487", covered.clientLat)
        assertFalse(delivery.checkCoverage(mapOf("street_id" to "GD-001", "house" to "99")).blockingGet().status!!)
    }

    @Test
    fun userLoginMeAndShoppingLists() {
        logIn()
        assertTrue(UserData.loggedIn)
        assertEquals("jan.kowalski@example.com", users.me().blockingGet().email)
        val list = users.addShoppingList("Grill").blockingGet()
        assertEquals("Grill nad morzem", users.updateShoppingList(list.id, "Grill nad morzem").blockingGet().name)
        assertEquals(listOf("Kiełbasa"), users.addProductToShoppingList(list.id, "Kiełbasa").blockingGet().products!!.map { it.name })
        assertTrue(users.shoppingLists.blockingGet().any { it.id == list.id && it.name == "Grill nad morzem" })
    }

    @Test
    fun paymentIsCreatedForAnOrderAndItsStatusFollowsTheBillingService() {
        logIn()
        // Order 777 for user 1 is added while holding the server's monitor, and the orders array
        // is created first if the database has none.
        synchronized(server) {
            if (!server.db().has("orders")) server.db().add("orders", JsonArray())
            server.db().getAsJsonArray("orders").add(JsonObject().apply {
                addProperty("id", 777); addProperty("_user", "1"); addProperty("total", 42.5); addProperty("status", "new")
            })
        }
        val payments = net.providePaymentRepository(net.providePaymentService(retrofit))
        val payment = payments.newPayment(NewPaymentRequest(777, false)).blockingGet()
        // The payment url points back at the shop server; markPaid on that server then changes the
        // status read back from NEW to PAID.
        assertTrue(payment.url!!.startsWith(server.baseUrl()))
        assertEquals(PaymentStatus.NEW, payments.paymentStatus(payment.paymentId!!).blockingGet().status)
        server.markPaid(payment.paymentId)
        assertEquals(PaymentStatus.PAID, payments.paymentStatus(payment.paymentId!!).blockingGet().status)
    }

    @Test
    fun loyaltyCampaignsAndFrikasyPointsAndOffers() {
        logIn()
        assertEquals(listOf("1", "2", "3"), users.getAllCampaigns().blockingGet().map { it.id })
        assertEquals("Frikasy", users.getCampaign("2").blockingGet().name)
        val frikasy = net.provideFriendsRepository(net.provideFrikasBisService(retrofit))
        assertEquals(120, frikasy.getFrikasyPoints("2").blockingGet().points)
        val offers = frikasy.getFrikasyOffers(mapOf("page" to "1", "page_size" to "10", "search" to "")).blockingGet()
        assertEquals(3, offers.count)
        assertEquals(3, offers.results!!.size)
    }

    @Test
    fun unauthorizedPublishesEventAndBadRequestCarriesServerErrors() {
        // The test subscribes before the calls so it catches the 401; the count stays at 1 after
        // the 400, so only the unauthorized response publishes the event.
        val events = RxBus.listen(UnauthorizedEvent::class.java).test()
        assertEquals(401, users.me().error().code)
        events.assertValueCount(1)
        val wrong = users.login("jan.kowalski@example.com", "zle-haslo").error()
        assertEquals(400, wrong.code)
        // getErrors carries the messages from the 400 response body.
        assertEquals(listOf("Incorrect e-mail address or password."), wrong.getErrors())
        events.assertValueCount(1)
        events.dispose()
    }

    @Test
    fun requestsCarryTheBearerTokenAndSnakeCaseBodies() {
        val mock = MockWebServer().apply { start() }
        try {
            // The mock's url is set before retrofit() builds mocked, so mocked targets the
            // MockWebServer; users, which has not been built yet, will still follow the property
            // later.
            System.setProperty(NetworkModule.API_URL_PROPERTY, mock.url("/").toString())
            val mocked = retrofit()
            mock.enqueue(MockResponse().setBody("[]"))
            net.provideBrandsService(mocked).brands().blockingGet()
            // A guest request goes out with no Authorization header.
            assertNull(mock.takeRequest().getHeader("Authorization"))
            // A gateway's HTML error page is a server error too.
            mock.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"))
            // A 502 with an HTML body that is not JSON still surfaces as a ServerException
            // carrying that code.
            assertEquals(502, net.provideBrandsService(mocked).brands().error().code)
            // This request must be taken off the mock's queue so that the later takeRequest calls
            // get the payment and consent requests in order.
            mock.takeRequest()

            // The property is switched back before logIn so that the lazily built users repository
            // logs in against the shop server; the mock's queued responses are kept for the two
            // calls below.
            System.setProperty(NetworkModule.API_URL_PROPERTY, server.baseUrl())
            logIn()
            // The mock serves responses in the order they were queued: the first goes to the
            // payment POST and the second to the consents PATCH.
            mock.enqueue(MockResponse().setBody("""{"payment_id":"p1","url":"u"}"""))
            mock.enqueue(MockResponse().setBody("""{"email":"jan.kowalski@example.com"}"""))
            net.providePaymentRepository(net.providePaymentService(mocked)).newPayment(NewPaymentRequest(777, true)).blockingGet()
            net.provideUserRepository(net.provideUserService(mocked)).updateMarketingConsents(true, false, true).blockingGet()

            val pay = mock.takeRequest()
            assertEquals("POST /api/v1/payments/", "${pay.method} ${pay.path}")
            assertEquals("Bearer ${UserData.accessToken}", pay.getHeader("Authorization"))
            // The body has snake_case keys, which shows the Gson naming policy applies to request
            // bodies as well.
            assertEquals("""{"order":777,"is_twisto":true}""", pay.body.readUtf8())
            val consents = mock.takeRequest()
            assertEquals("PATCH /api/v1/users/me/", "${consents.method} ${consents.path}")
            // The three boolean arguments map, in order, to the email, sms and alcohol consent
            // keys.
            assertEquals("""{"marketing_consent_email":true,"marketing_consent_sms":false,"alcohol_offer_consent":true}""",
                consents.body.readUtf8())
        } finally {
            // This runs in finally so a failed assert does not leave the mock server running.
            mock.shutdown()
        }
    }
}
