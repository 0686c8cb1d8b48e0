/*
 * Converts products between the service `Product`, the Realm-backed `ProductEntity` and the UI
 * `ProductModel`, and builds order data from UI models. Each direction is a separate extension
 * function, and the `PriceLogicCc` helpers are reused inside the `Product`/`ProductEntity` pair so
 * nested pricing goes the same way as its parent. Most constructors take arguments by position, so
 * their order must match each constructor's parameter order exactly. The list helpers at the end
 * apply the single-item mappers to every element.
 */
package pl.zennolia.android.mapper

import io.realm.RealmList
import pl.zennolia.android.persistence.model.PriceLogicCcEntity
import pl.zennolia.android.persistence.model.ProductEntity
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.service.model.OrderProductModel
import pl.zennolia.android.service.model.PriceLogicCc
import pl.zennolia.android.service.model.Product
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue

//
// Product => ProductEntity
//
fun Product.toProductEntity(): ProductEntity {
    // Null entries in `photos` are dropped before spreading into a `RealmList`, and a null
    // `photos` gives an empty list, e.g. [a, null, b] becomes [a, b]. `alcohol` is stored as its
    // `value`, and `canMill`, `isCuttable`, `isMillable` and `isMixsort` go through `isTrue()`,
    // while `canCut` and `isFrozen` are passed as they are.
    return ProductEntity(
        id,
        alcohol?.value,
        availabilityDescription,
        canCut,
        canMill.isTrue(),
        description,
        inStockQuantity,
        isCanSubstitute,
        isCuttable.isTrue(),
        isFrozen,
        isMillable.isTrue(),
        isMixsort.isTrue(),
        isSmsProduct,
        kind,
        limit,
        limitMin,
        limitText,
        manufacturer,
        mixsortComment,
        mixsortPlaceholder,
        name,
        number,
        photo,
        RealmList(
            *photos
                ?.filterNotNull()
                .orEmpty()
                .toTypedArray()
        ),
        price,
        priceCnc,
        priceLogic,
        priceLogicCc?.toPriceLogicCcEntity(),
        priceLogicUnit,
        priceLoyalty,
        priceOmnibus,
        pricePromotional,
        priceWithApp,
        promotionalText,
        quantity,
        unit,
        video,
        weight,
        weightScaler
    )
}

//
// ProductEntity => Product
//
fun ProductEntity.toProduct(): Product {
    // `alcohol` is rebuilt from the stored string with `AlcoholType.fromString`, undoing
    // `alcohol?.value` above. Several positions get a literal null or false, so those `Product`
    // values are not restored from the entity. A stored null `quantity` comes back as 1.0.
    return Product(
        AlcoholType.fromString(alcohol),
        availabilityDescription,
        canCut,
        canMill,
        description,
        null,
        id,
        inStockQuantity,
        isCanSubstitute,
        null,
        isCuttable,
        false,
        isProductFrozen,
        isMillable,
        isMixsort,
        null,
        isSmsProduct,
        kind,
        limit,
        limitMin,
        limitText,
        null,
        manufacturer,
        mixsortComment,
        mixsortPlaceholder,
        name,
        number,
        null,
        photo,
        photos,
        price,
        priceCnc,
        priceLogic,
        priceLogicCc?.toPriceLogicCc(),
        priceLogicUnit,
        priceLoyalty,
        priceOmnibus,
        pricePromotional,
        priceWithApp,
        promotionalText,
        quantity ?: 1.0,
        unit,
        null,
        video,
        weight,
        weightScaler,
        null
    )
}

/**
 * Arguments here are positional (price, amount, text), unlike the named ones in
 * `toPriceLogicCcEntity`, so this line depends on `PriceLogicCc`'s parameter order.
 */
fun PriceLogicCcEntity.toPriceLogicCc(): PriceLogicCc {
    return PriceLogicCc(
        this.price,
        this.amount,
        this.text
    )
}

fun PriceLogicCc.toPriceLogicCcEntity(): PriceLogicCcEntity {
    return PriceLogicCcEntity(
                amount = this.amount,
                price = this.price,
                text = this.text
            )
}

/**
 * Keeps only products without a loyalty price, then takes their numbers and drops null ones. For
 * example, [A(no loyalty, "1"), B(loyalty, "2"), C(no loyalty, null)] gives ["1"].
 */
fun getProductAvailabilityStringIds(products: List<ProductModel>): List<String> =
    products.filter { !it.hasPriceLoyalty }
        .mapNotNull { it.number }

/**
 * Filters to products with a loyalty price and passes the emptiness result to `isFalse()`. The
 * answer therefore turns on whether any such product exists, not on all of them having one.
 */
fun hasPriceLoyaltyProductsOnly(products: List<ProductModel>): Boolean =
    products.filter { it.hasPriceLoyalty }.isEmpty().isFalse()

/**
 * `toMap` keeps the last pair for a repeated key, and a null `number` is a valid key. Two products
 * with number "7", or two with no number, therefore leave one entry each.
 */
fun getProductOrderIds(products: List<ProductModel>): Map<String?, OrderProductModel?> =
    products.map { it.number to it.toOrderProductModel() }.toMap()

/**
 * `canCut` and `canMill` go through `isTrue()`, and the fifth positional argument is always null
 * here.
 */
fun ProductModel.toOrderProductModel(): OrderProductModel {
    return OrderProductModel(
        quantity,
        isCanSubstitute,
        canCut.isTrue(),
        mixsortComment,
        null,
        canMill.isTrue()
    )
}

//
// Product => ProductModel
//
fun Product.toProductModel(): ProductModel {
    // Null entries are stripped from `details` and `photos`. A null `photos` becomes an empty
    // list, while a null `details` stays null.
    return ProductModel(
        alcohol,
        availabilityDescription,
        description,
        details?.filterNotNull(),
        id,
        isClickAndCollect,
        isFrozen,
        isPolishProduct,
        isSmsProduct,
        kind,
        limit,
        limitText,
        loyaltyCampaign,
        manufacturer,
        name,
        number,
        pdf,
        photo,
        photos.orEmpty().filterNotNull(),
        priceCnc,
        priceLogic,
        priceLogicCc = priceLogicCc,
        priceLogicUnit = priceLogicUnit,
        priceLoyalty = priceLoyalty,
        priceWithApp = priceWithApp,
        promotionalText = promotionalText,
        video = video,
        weight = weight,
        weightScaler = weightScaler,
        canCut = canCut,
        canMill = canMill,
        errorType = errorType,
        inStockQuantity = inStockQuantity,
        isCanSubstitute = isCanSubstitute,
        isCuttable = isCuttable,
        isMillable = isMillable,
        isMixsort = isMixsort,
        limitMin = limitMin,
        mixsortComment = mixsortComment,
        mixsortPlaceholder = mixsortPlaceholder,
        price = price,
        priceOmnibus = priceOmnibus,
        pricePromotional = pricePromotional,
        quantity = quantity,
        unit = unit,
        unitPrice = unitPrice
    )
}

//
// ProductModel => Product
//
fun ProductModel.toProduct(): Product {
    // Uses the same literal null and false at the same positions as `ProductEntity.toProduct`, so
    // those values are not carried over from the UI model. `photos` and `details` pass through
    // unchanged.
    return Product(
        alcohol,
        availabilityDescription,
        canCut,
        canMill,
        description,
        details,
        id,
        inStockQuantity,
        isCanSubstitute,
        null,
        isCuttable,
        false,
        isFrozen,
        isMillable,
        isMixsort,
        isPolishProduct,
        isSmsProduct,
        kind,
        limit,
        limitMin,
        limitText,
        loyaltyCampaign,
        manufacturer,
        mixsortComment,
        mixsortPlaceholder,
        name,
        number,
        pdf,
        photo,
        photos,
        price,
        priceCnc,
        priceLogic,
        priceLogicCc = priceLogicCc,
        priceLogicUnit = priceLogicUnit,
        priceLoyalty = priceLoyalty,
        priceOmnibus = priceOmnibus,
        pricePromotional = pricePromotional,
        priceWithApp = priceWithApp,
        promotionalText = promotionalText,
        quantity = quantity,
        unit = unit,
        video = video,
        weight = weight,
        weightScaler = weightScaler,
        errorType = errorType
    )
}

/**
 * Maps element by element, so order and size match the input.
 */
fun List<Product>.toProductModelList(): List<ProductModel> {
    return this
        .map { it.toProductModel() }
}

/**
 * Element-wise inverse of `toProductModelList`, with order preserved.
 */
fun List<ProductModel>.toProductList(): List<Product> {
    return this
        .map { it.toProduct() }
}
