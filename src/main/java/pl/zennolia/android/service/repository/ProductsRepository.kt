/*
 * Contract for reading a filtered product list or a single product by id.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.Product

interface ProductsRepository {

    fun getProductsList(filters: Map<String, String>): Single<List<Product>>

    fun getProduct(id: String): Single<Product>
}
