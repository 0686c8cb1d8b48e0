/*
 * Declares the Retrofit contract for the click-and-collect API. It covers browsing categories and
 * products, reading settings, order limits, packaging and slots, pricing delivery, placing orders,
 * checking stock and verifying coupons. GET calls take their filters as a string map, which
 * Retrofit turns into query parameters. POST calls serialize a request model as the body. Every
 * method returns an RxJava Single, so nothing is sent until it is subscribed, and each
 * subscription sends a fresh request.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.Category
import pl.zennolia.android.service.model.ClickAndCollectSettingsResponse
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.DeliveryCostRequest
import pl.zennolia.android.service.model.OrderLimitResponse
import pl.zennolia.android.service.model.OrderRequest
import pl.zennolia.android.service.model.OrderResponse
import pl.zennolia.android.service.model.PackagingResponse
import pl.zennolia.android.service.model.Product
import pl.zennolia.android.service.model.ProductListResponse
import pl.zennolia.android.service.model.ProductsAvailabilityRequest
import pl.zennolia.android.service.model.ProductsAvailabilityResponse
import pl.zennolia.android.service.model.ProductsInStockRequest
import pl.zennolia.android.service.model.ProductsInStockResponse
import pl.zennolia.android.service.model.SlotResponse
import pl.zennolia.android.service.model.VerifyCouponRequest
import pl.zennolia.android.service.model.VerifyCouponResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ClickAndCollectService {

    /**
     * Each map entry becomes one query parameter; an empty map sends the bare path.
     */
    @GET("api/v1/click-and-collect/categories/")
    fun categories(@QueryMap params: Map<String, String>): Single<List<Category>>

    /**
     * The category id is an Int here, unlike getProduct's String id, and the response is a wrapper
     * model rather than a plain list.
     */
    @GET("api/v1/click-and-collect/categories/{id}/products/")
    fun products(@Path("id") id: Int, @QueryMap params: Map<String, String>): Single<ProductListResponse>

    @GET("api/v1/click-and-collect/settings/")
    fun getSettings(): Single<ClickAndCollectSettingsResponse>

    @GET("api/v1/click-and-collect/products/{id}/")
    fun getProduct(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<Product>

    /**
     * Looks a product up by the code string in the ean-code path segment instead of by product id;
     * params are still added as query parameters.
     */
    @GET("api/v1/click-and-collect/products/ean-code/{code}/")
    fun getProductByBarcode(@Path("code") code: String, @QueryMap params: Map<String, String>): Single<Product>

    @GET("api/v1/click-and-collect/orders/packaging/")
    fun packaging(@QueryMap params: Map<String, String>): Single<List<PackagingResponse>>

    /**
     * Takes no parameters and emits the order limit model.
     */
    @GET("api/v1/click-and-collect/orders/limit/")
    fun limit(): Single<OrderLimitResponse>

    @GET("api/v1/click-and-collect/slots/")
    fun slots(@QueryMap params: Map<String, String>): Single<List<SlotResponse>>

    /**
     * Sends the cost request model as the JSON body and emits the computed delivery cost model.
     */
    @POST("api/v1/click-and-collect/cart/delivery/")
    fun delivery(@Body params: DeliveryCostRequest): Single<DeliveryCostModel>

    /**
     * Posts the whole order request as the body; the Single errors if the response is unsuccessful
     * or cannot be converted.
     */
    @POST("api/v1/click-and-collect/orders/")
    fun order(@Body orderRequest: OrderRequest): Single<OrderResponse>

    /**
     * The availability and instock endpoints take different request models; both are POSTs, so the
     * request data travels in the body rather than the URL.
     */
    @POST("api/v1/click-and-collect/products/availability/")
    fun productsAvailability(@Body productsAvailabilityRequest: ProductsAvailabilityRequest): Single<ProductsAvailabilityResponse>

    @POST("api/v1/click-and-collect/products/instock/")
    fun productsInStock(@Body productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse>

    @POST("api/v1/click-and-collect/coupons/verify/")
    fun verifyCoupon(@Body verifyCouponRequest: VerifyCouponRequest): Single<VerifyCouponResponse>
}
