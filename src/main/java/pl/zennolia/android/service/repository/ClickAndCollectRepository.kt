/*
 * Declares the asynchronous operations of a click-and-collect ordering flow. These cover settings,
 * categories, products (by category, id or barcode), packaging, order limits, delivery cost, time
 * slots, coupon checks, order placement and stock or availability queries. Each method returns an
 * RxJava Single, so a subscriber gets one value or one error. Most lookups take a free-form string
 * map of parameters whose keys the interface does not fix. Delivery cost, coupon, order and stock
 * calls take typed request objects instead.
 */
package pl.zennolia.android.service.repository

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

interface ClickAndCollectRepository {

    fun getSettings(): Single<ClickAndCollectSettingsResponse>

    fun getCategories(params: Map<String, String>): Single<List<Category>>

    /**
     * The categoryId is passed apart from the params map, so the category does not need to be one
     * of the map entries.
     */
    fun getProducts(params: Map<String, String>, categoryId: Int): Single<ProductListResponse>

    fun packaging(params: Map<String, String>): Single<List<PackagingResponse>>

    fun limit(): Single<OrderLimitResponse>

    fun delivery(params: DeliveryCostRequest): Single<DeliveryCostModel>

    fun slots(params: Map<String, String>): Single<List<SlotResponse>>

    /**
     * Looks a product up by barcode rather than by id, with the same kind of extra parameters as
     * getProduct.
     */
    fun getProductByBarcode(code: String, params: Map<String, String>): Single<Product>

    fun getProduct(id: String, params: Map<String, String>): Single<Product>

    fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest): Single<VerifyCouponResponse>

    fun order(orderRequest: OrderRequest): Single<OrderResponse>

    fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse>

    fun productsAvailability(productsAvailabilityRequest: ProductsAvailabilityRequest): Single<ProductsAvailabilityResponse>
}
