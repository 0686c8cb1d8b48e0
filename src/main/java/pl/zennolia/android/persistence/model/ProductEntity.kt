/*
 * Defines a Realm-stored product record keyed by a string id, holding prices as strings,
 * quantities and limits as nullable doubles, a list of photo strings and a link to a
 * PriceLogicCcEntity. Its companion holds string constants equal to the property names, so other
 * code can refer to fields by name without hard-coding them; renaming a property means updating
 * its matching constant too.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The class is open and every constructor parameter has a default, which gives it the no-argument
 * constructor and subclassability Realm needs for its managed proxies. Nullable Booleans such as
 * canCut and isProductFrozen can stay unset, unlike canMill and isCanSubstitute, which default to
 * false and true.
 */
@RealmClass
open class ProductEntity(
    @PrimaryKey
    var id: String = "",
    var alcohol: String? = null,
    var availabilityDescription: String? = null,
    var canCut: Boolean? = null,
    var canMill: Boolean = false,
    var description: String? = null,
    var inStockQuantity: Double? = null,
    var isCanSubstitute: Boolean = true,
    var isCuttable: Boolean = false,
    var isProductFrozen: Boolean? = null,
    var isMillable: Boolean = false,
    var isMixsort: Boolean = false,
    var isSmsProduct: Boolean? = null,
    var kind: String? = null,
    var limit: Double? = null,
    var limitMin: Double? = null,
    var limitText: String? = null,
    var manufacturer: String? = null,
    var mixsortComment: String? = null,
    var mixsortPlaceholder: String? = null,
    var name: String = "",
    var number: String? = null,
    var photo: String? = null,
    var photos: RealmList<String>? = null,
    var price: String? = null,
    var priceCnc: String? = null,
    var priceLogic: String? = null,
    var priceLogicCc: PriceLogicCcEntity? = null,
    var priceLogicUnit: String? = null,
    var priceLoyalty: String? = null,
    var priceOmnibus: String? = null,
    var pricePromotional: String? = null,
    var priceWithApp: String? = null,
    var promotionalText: String? = null,
    var quantity: Double? = null,
    var unit: String? = null,
    var video: String? = null,
    var weight: String? = null,
    var weightScaler: String? = null
) : RealmObject() {

    companion object {
        /**
         * Names the primary key, so each value stored under it must be unique among ProductEntity
         * objects.
         */
        const val FIELD_NAME_ID = "id"
        /**
         * No property in this class is called isFrozen.
         */
        @Deprecated("Migrated to FIELD_NAME_IS_PRODUCT_FROZEN because of naming conflict in Realm")
        const val FIELD_NAME_IS_FROZEN = "isFrozen"
        const val FIELD_NAME_ALCOHOL = "alcohol"
        const val FIELD_NAME_IS_PRODUCT_FROZEN = "isProductFrozen"
        const val FIELD_NAME_AVAILABILITY_DESCRIPTION = "availabilityDescription"
        const val FIELD_NAME_PRICE = "price"
        const val FIELD_NAME_PRICE_PROMOTIONAL = "pricePromotional"
        const val FIELD_NAME_PRICE_LOYALTY = "priceLoyalty"
        const val FIELD_NAME_PRICE_LOGIC = "priceLogic"
        const val FIELD_NAME_PRICE_CNC = "priceCnc"
        const val FIELD_NAME_PRICE_OMNIBUS = "priceOmnibus"
        const val FIELD_NAME_PRICE_WITH_APP = "priceWithApp"
        const val FIELD_NAME_UNIT = "unit"
        const val FIELD_NAME_PRICE_LOGIC_UNIT = "priceLogicUnit"
        const val FIELD_NAME_KIND = "kind"
        const val FIELD_NAME_NAME = "name"
        const val FIELD_NAME_MANUFACTURER = "manufacturer"
        const val FIELD_NAME_NUMBER = "number"
        const val FIELD_NAME_DESCRIPTION = "description"
        const val FIELD_NAME_QUANTITY = "quantity"
        const val FIELD_NAME_IN_STOCK_QUANTITY = "inStockQuantity"
        const val FIELD_NAME_PROMOTIONAL_TEXT = "promotionalText"
        const val FIELD_NAME_WEIGHT_SCALER = "weightScaler"
        const val FIELD_NAME_WEIGHT = "weight"
        const val FIELD_NAME_LIMIT = "limit"
        const val FIELD_NAME_LIMIT_MIN = "limitMin"
        const val FIELD_NAME_LIMIT_TEXT = "limitText"
        /**
         * Refers to the RealmList of strings, kept apart from the single photo field named below.
         */
        const val FIELD_NAME_PHOTOS = "photos"
        const val FIELD_NAME_VIDEO = "video"
        const val FIELD_NAME_IS_CAN_SUBSTITUTE = "isCanSubstitute"
        const val FIELD_NAME_IS_SMS_PRODUCT = "isSmsProduct"
        const val FIELD_NAME_IS_MIXSORT = "isMixsort"
        const val FIELD_NAME_MIXSORT_COMMENT = "mixsortComment"
        const val FIELD_NAME_MIXSORT_PLACEHOLDER = "mixsortPlaceholder"
        const val FIELD_NAME_IS_CUTTABLE = "isCuttable"
        const val FIELD_NAME_CAN_CUT = "canCut"
        const val FIELD_NAME_IS_MILLABLE = "isMillable"
        const val FIELD_NAME_CAN_MILL = "canMill"
        /**
         * Names a link to another Realm object rather than a plain value.
         */
        const val FIELD_NAME_PRICE_LOGIC_CC = "priceLogicCc"
        const val FIELD_NAME_PHOTO = "photo"
        /**
         * Matches the class's simple name, which Realm uses as the schema name when RealmClass is
         * given no name.
         */
        const val REALM_OBJECT_SCHEMA = "ProductEntity"
    }
}
