/*
 * Delegates product queries to the injected ProductsService and returns its Single unchanged.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.service.api.ProductsService
import pl.zennolia.android.service.model.Product

@Singleton
class NetworkProductsRepository @Inject constructor(private val productsService: ProductsService) :
    ProductsRepository {

    /**
     * The filters map is passed through as is, so its keys and values must already be in the form
     * the service expects.
     */
    override fun getProductsList(filters: Map<String, String>): Single<List<Product>> {
        return productsService.products(filters)
    }

    override fun getProduct(id: String): Single<Product> {
        return productsService.product(id)
    }
}
