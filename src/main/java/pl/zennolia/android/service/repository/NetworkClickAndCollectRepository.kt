/*
 * Implements ClickAndCollectRepository as a thin pass-through. Each method forwards its arguments
 * to the matching ClickAndCollectService call and returns that Single unchanged, with no caching,
 * mapping or error handling of its own. Callers build the request objects and query maps before
 * calling, so their contents are the callers' responsibility.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.ClickAndCollectService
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

/**
 * The DI graph shares one instance per component. The only field is the injected service, so the
 * class keeps no mutable state of its own.
 */
@Singleton
class NetworkClickAndCollectRepository @Inject constructor(private val clickAndCollectService: ClickAndCollectService) :
    ClickAndCollectRepository {
    override fun getCategories(params: Map<String, String>): Single<List<Category>> {
        return clickAndCollectService.categories(params)
    }

    /**
     * The argument order flips here. Callers pass params first and categoryId second, but the
     * service takes categoryId first. For example, getProducts(mapOf("k" to "v"), 12) becomes
     * products(12, {k=v}). Keep this mapping when changing either signature.
     */
    override fun getProducts(
        params: Map<String, String>,
        categoryId: Int
    ): Single<ProductListResponse> {
        return clickAndCollectService.products(categoryId, params)
    }

    override fun productsAvailability(productsAvailabilityRequest: ProductsAvailabilityRequest): Single<ProductsAvailabilityResponse> {
        return clickAndCollectService.productsAvailability(productsAvailabilityRequest)
    }

    override fun order(orderRequest: OrderRequest): Single<OrderResponse> {
        return clickAndCollectService.order(orderRequest)
    }

    override fun limit(): Single<OrderLimitResponse> {
        return clickAndCollectService.limit()
    }

    /**
     * getProduct and getProductByBarcode take the same kind of params map. Only the lookup key
     * differs, id in one and code in the other, and it goes in as the first service argument.
     */
    override fun getProduct(id: String, params: Map<String, String>): Single<Product> {
        return clickAndCollectService.getProduct(id, params)
    }

    override fun getProductByBarcode(code: String, params: Map<String, String>): Single<Product> {
        return clickAndCollectService.getProductByBarcode(code, params)
    }

    override fun verifyCoupon(verifyCouponRequest: VerifyCouponRequest): Single<VerifyCouponResponse> {
        return clickAndCollectService.verifyCoupon(verifyCouponRequest)
    }

    override fun productsInStock(productsInStockRequest: ProductsInStockRequest): Single<ProductsInStockResponse> {
        return clickAndCollectService.productsInStock(productsInStockRequest)
    }

    override fun slots(params: Map<String, String>): Single<List<SlotResponse>> {
        return clickAndCollectService.slots(params)
    }

    override fun packaging(params: Map<String, String>): Single<List<PackagingResponse>> {
        return clickAndCollectService.packaging(params)
    }

    /**
     * Unlike the other query calls, delivery takes a DeliveryCostRequest object rather than a
     * string map, and passes it on unchanged.
     */
    override fun delivery(params: DeliveryCostRequest): Single<DeliveryCostModel> {
        return clickAndCollectService.delivery(params)
    }

    override fun getSettings(): Single<ClickAndCollectSettingsResponse> {
        return clickAndCollectService.getSettings()
    }
}
