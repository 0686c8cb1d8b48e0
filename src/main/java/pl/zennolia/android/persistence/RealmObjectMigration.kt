/*
 * Upgrades a Realm database schema step by step, from the version stored on the device up to the
 * newest one this code knows. Because the class implements RealmMigration, Realm calls migrate
 * with the old and new version numbers. migrate looks up each class schema once, then runs a chain
 * of if blocks. Each block matches exactly one old version, changes the schema and raises a local
 * counter, so the following blocks run in the same call. Schemas created by earlier steps are
 * stored back into the shared local variables so later steps can link to them. The private
 * setFieldsAsNullable extension marks fields nullable in one call.
 */
package pl.zennolia.android.persistence

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.Date

/**
 * Holds no state of its own; every change is made on the DynamicRealm passed to migrate.
 */
class RealmObjectMigration : RealmMigration {

    /**
     * Walks the steps in ascending order starting at oldVersion. For example, an old version of 3
     * runs the blocks for 3, 4 and so on through 20 in a single call. A version above 20 matches
     * no block and changes nothing.
     */
    override fun migrate(
        realm: DynamicRealm,
        oldVersion: Long,
        newVersion: Long
    ) {
        // Shadows the parameter as a var so each block can raise it. The next block's equality
        // check then sees the following version.
        var oldVersion = oldVersion
        // schema.get gives null for a class the stored file does not have, so most steps use safe
        // calls and skip that class.
        val schema = realm.schema

         schema.get("DeliveryAddressEntity")

        // A var because step 18 replaces it with the newly created class. When migration starts at
        // 19, the looked-up value is used instead.
        var deliveryCostSchema = schema.get("DeliveryCostEntity")

        schema.get("InvoiceDetailsEntity")

        // Read only by step 15, which creates NotificationEntity when this lookup was null.
        val notificationSchema = schema.get("NotificationEntity")

        var packingMethodSchema = schema.get("PackingMethodEntity")

        var priceLogicCcSchema = schema.get("PriceLogicCcEntity")

        var productSchema = schema.get("ProductEntity")

        schema.get("RecipeEntity")

        var selectedSlotSchema = schema.get("SelectedSlotEntity")

        var shoppingCartCouponSchema = schema.get("ShoppingCartCouponEntity")

        var shoppingCartSchema = schema.get("ShoppingCartEntity")

        // Step 0 to 1 adds three required booleans and two optional strings to products.
        if (oldVersion == 0L) {
            productSchema?.apply {
                addField("isCuttable", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                addField("isMixsort", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                addField("canCut", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                addField("mixsortPlaceholder", String::class.java)
                addField("mixsortComment", String::class.java)
            }
            oldVersion++
        }

        if (oldVersion == 1L) {
            // Keeps the created schema so the cart can link to it here and again in step 15.
            shoppingCartCouponSchema = schema.create("ShoppingCartCouponEntity")?.apply {
                addField(
                    "id",
                    String::class.java,
                    FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED
                )
                addField("info", String::class.java, FieldAttribute.REQUIRED)
            }
            // Links the coupon to the cart only when both schemas exist. A missing cart is skipped
            // silently.
            shoppingCartCouponSchema?.let {
                shoppingCartSchema?.addRealmObjectField("coupon", it)
            }
            oldVersion++
        }

        if (oldVersion == 2L) {
            // Stored for this step's product link and for step 15's rebuilt ProductEntity.
            priceLogicCcSchema = schema.create("PriceLogicCcEntity")?.apply {
                addField(
                    "id",
                    String::class.java,
                    FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED
                )
                addField("price", String::class.java)
                addField("amount", String::class.java)
                addField("text", String::class.java)
            }
            // An explicit null check on both local vars lets the plain call compile without safe
            // calls.
            if (priceLogicCcSchema != null && productSchema != null) {
                productSchema.addRealmObjectField("priceLogicCc", priceLogicCcSchema)
            }
            oldVersion++
        }

        if (oldVersion == 3L) {
            // canCut was added as required in step 0; from this version on it may hold null.
            productSchema?.setFieldsAsNullable("canCut")
            oldVersion++
        }

        if (oldVersion == 4L) {
            // The Double is added with its primitive type and then switched to nullable in the
            // same apply block, so both calls act on the product schema.
            productSchema?.apply {
                addField("inStockQuantity", Double::class.javaPrimitiveType)
                setFieldsAsNullable("inStockQuantity")
            }
            oldVersion++
        }

        if (oldVersion == 5L) {
            // Creates the slot class with a nullable Int slotId and stores it for the cart link
            // below and for step 15.
            selectedSlotSchema = schema.create("SelectedSlotEntity")?.apply {
                addField(
                    "id",
                    String::class.java,
                    FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED
                )
                addField("hours", String::class.java)
                addField("date", String::class.java)
                addField("slotId", Int::class.javaPrimitiveType)
                setFieldsAsNullable("slotId")
            }
            selectedSlotSchema?.let {
                shoppingCartSchema?.addRealmObjectField("selectedSlot", it)
            }
            oldVersion++
        }

        if (oldVersion == 6L) {
            // Steps 6 to 9 only extend the cart, one payment-related change per version.
            shoppingCartSchema?.addField("selectedPaymentType", String::class.java)
            oldVersion++
        }

        if (oldVersion == 7L) {
            shoppingCartSchema?.apply {
                addField("paymentId", String::class.java)
                addField("paymentStatus", String::class.java)
            }
            oldVersion++
        }

        if (oldVersion == 8L) {
            shoppingCartSchema?.addField("paymentUrl", String::class.java)
            oldVersion++
        }

        if (oldVersion == 9L) {
            shoppingCartSchema?.apply {
                addField("hasStoreOnlinePayment", Boolean::class.javaPrimitiveType)
                setFieldsAsNullable("hasStoreOnlinePayment")
            }
            oldVersion++
        }

        if (oldVersion == 10L) {
            productSchema?.addField("alcohol", String::class.java)
            oldVersion++
        }

        if (oldVersion == 11L) {
            // The result is not kept, because no other class links to invoice details.
            schema.create("InvoiceDetailsEntity")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("companyName", String::class.java)
                addField("nip", String::class.java)
                addField("buildingNumber", String::class.java)
                addField("flatNumber", String::class.java)
                addField("street", String::class.java)
                addField("city", String::class.java)
                addField("postCode", String::class.java)
                addField("isHidden", Boolean::class.javaPrimitiveType)
                setFieldsAsNullable("isHidden")
            }
            oldVersion++
        }

        if (oldVersion == 12L) {
            // Stored so the cart links to it below and step 15 can link it when rebuilding the
            // cart. Three numeric fields become nullable.
            packingMethodSchema = schema.create("PackingMethodEntity")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("modelId", Long::class.javaPrimitiveType)
                addField("quantity", Int::class.javaPrimitiveType)
                addField("price", String::class.java)
                addField("modelName", String::class.java)
                addField("selectedQuantity", Int::class.javaPrimitiveType)
                setFieldsAsNullable("modelId", "quantity", "selectedQuantity")
            }
            packingMethodSchema?.let {
                shoppingCartSchema?.addRealmObjectField("packingMethod", it)
            }
            oldVersion++
        }

        if (oldVersion == 13L) {
            productSchema?.apply {
                // isMillable and canMill stay non-null. Only limitMin is made nullable.
                addField("isMillable", Boolean::class.javaPrimitiveType)
                addField("canMill", Boolean::class.javaPrimitiveType)
                addField("limitMin", Double::class.javaPrimitiveType)
                setFieldsAsNullable("limitMin")
            }
            oldVersion++
        }

        if (oldVersion == 14L) {
            productSchema?.addField("priceCnc", String::class.java)
            oldVersion++
        }

        // Creates notification, product and cart classes only when they are still missing. This
        // happens, for instance, when earlier steps found no such class and their safe calls did
        // nothing. The field lists here spell out the full layout in one go.
        if (oldVersion == 15L) {
            if (notificationSchema == null) {
                schema.create("NotificationEntity")?.apply {
                    addField("id", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    addField("title", String::class.java, FieldAttribute.REQUIRED)
                    addField("body", String::class.java, FieldAttribute.REQUIRED)
                    addField("image", String::class.java, FieldAttribute.REQUIRED)
                    addField("action", String::class.java, FieldAttribute.REQUIRED)
                    addField("date", Date::class.java, FieldAttribute.REQUIRED)
                    addField("userEmail", String::class.java, FieldAttribute.REQUIRED)
                    addField("global", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                }
            }
            if (productSchema == null) {
                // Assigned back to productSchema so the cart's products list below and step 20 use
                // the new class.
                productSchema = schema.create("ProductEntity")?.apply {
                    addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    addField("alcohol", String::class.java)
                    addField("availabilityDescription", String::class.java)
                    addField("canCut", Boolean::class.javaPrimitiveType)
                    addField("canMill", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    addField("description", String::class.java)
                    addField("inStockQuantity", Double::class.javaPrimitiveType)
                    addField("isCanSubstitute", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    addField("isCuttable", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    addField("isFrozen", Boolean::class.javaPrimitiveType)
                    addField("isMillable", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    addField("isMixsort", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    addField("isSmsProduct", Boolean::class.javaPrimitiveType)
                    addField("kind", String::class.java)
                    addField("limit", Double::class.javaPrimitiveType)
                    addField("limitMin", Double::class.javaPrimitiveType)
                    addField("limitText", String::class.java)
                    addField("manufacturer", String::class.java)
                    addField("mixsortComment", String::class.java)
                    addField("mixsortPlaceholder", String::class.java)
                    addField("name", String::class.java, FieldAttribute.REQUIRED)
                    addField("number", String::class.java)
                    addField("photo", String::class.java)
                    addRealmListField("photos", String::class.java)
                    addField("price", String::class.java)
                    addField("priceCnc", String::class.java)
                    addField("priceLogic", String::class.java)
                    // Links priceLogicCc only if that class exists, from step 2 or from the lookup
                    // at the start.
                    priceLogicCcSchema?.let { addRealmObjectField("priceLogicCc", it) }
                    addField("priceLogicUnit", String::class.java)
                    addField("priceLoyalty", String::class.java)
                    addField("pricePromotional", String::class.java)
                    addField("priceWithApp", String::class.java)
                    addField("promotionalText", String::class.java)
                    addField("quantity", Double::class.javaPrimitiveType)
                    addField("unit", String::class.java)
                    addField("video", String::class.java)
                    addField("weight", String::class.java)
                    addField("weightScaler", String::class.java)

                    // These numeric and boolean fields are added with primitive types and then
                    // made nullable. The remaining primitive fields stay non-null.
                    setFieldsAsNullable(
                        "canCut",
                        "inStockQuantity",
                        "isFrozen",
                        "isSmsProduct",
                        "limit",
                        "limitMin",
                        "quantity"
                    )
                }
            }
            if (shoppingCartSchema == null) {
                // Assigned back so steps 17 and 19 add their fields to this newly created cart.
                shoppingCartSchema = schema.create("ShoppingCartEntity")?.apply {
                    addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    // Each link field is added only when its target schema is known at this point.
                    // Otherwise the cart is created without it.
                    shoppingCartCouponSchema?.let { addRealmObjectField("coupon", it) }
                    addField("hasStoreOnlinePayment", Boolean::class.javaPrimitiveType)
                    addField("orderId", Long::class.javaPrimitiveType)
                    addField("orderStatus", String::class.java)
                    packingMethodSchema?.let { addRealmObjectField("packingMethod", it) }
                    addField("paymentId", String::class.java)
                    addField("paymentStatus", String::class.java)
                    addField("paymentUrl", String::class.java)
                    // Products are held as a list of ProductEntity links, so this must follow the
                    // product creation above.
                    productSchema?.let { addRealmListField("products", it) }
                    addField("selectedPaymentType", String::class.java)
                    selectedSlotSchema?.let { addRealmObjectField("selectedSlot", it) }
                    addField("store", Int::class.javaPrimitiveType)

                    setFieldsAsNullable(
                        "hasStoreOnlinePayment",
                        "orderId",
                        "store"
                    )
                }
            }
            oldVersion++
        }

        if (oldVersion == 16L) {
            // Creates the address class with all fields but id optional. Nothing links to it.
            schema.create("DeliveryAddressEntity")?.apply {
                addField("apartmentNumber", String::class.java)
                addField("city", String::class.java)
                addField("clientLat", String::class.java)
                addField("clientLng", String::class.java)
                addField("deliveryAvailable", Boolean::class.javaPrimitiveType)
                addField("houseNumber", String::class.java)
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("street", String::class.java)
                addField("streetId", String::class.java)
            }
            oldVersion++
        }

        if (oldVersion == 17L) {
            // Adds the delivery type as an optional string on the cart.
            shoppingCartSchema?.addField("selectedDeliveryType", String::class.java)
            oldVersion++
        }

        if (oldVersion == 18L) {
            // Cost, showMessage and weight are nullable primitives. The schema is kept for step
            // 19.
            deliveryCostSchema = schema.create("DeliveryCostEntity")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("cost", Double::class.javaPrimitiveType)
                addField("errorMessage", String::class.java)
                addField("showMessage", Boolean::class.javaPrimitiveType)
                addField("weight", Double::class.javaPrimitiveType)
                setFieldsAsNullable("cost", "showMessage", "weight")
            }
            oldVersion++
        }

        if (oldVersion == 19L) {
            // Linking happens one version after creation. This works both when step 18 ran in the
            // same call and when it ran in an earlier migration.
            deliveryCostSchema?.let { shoppingCartSchema?.addRealmObjectField("deliveryCost", it) }
            oldVersion++
        }

        // The last step does not raise oldVersion because no later block reads it. Renaming keeps
        // the existing isFrozen data under the new name instead of dropping the field.
        if (oldVersion == 20L) {
            productSchema?.let {
                it.renameField("isFrozen", "isProductFrozen")
                it.addField("priceOmnibus", String::class.java)
            }
        }

    }

    /**
     * Calls setNullable(field, true) on each name in turn. With no names it does nothing, and an
     * unknown name fails in Realm's own call.
     */
    private fun RealmObjectSchema.setFieldsAsNullable(vararg fieldsNames: String) {
        fieldsNames.forEach { field -> setNullable(field, true) }
    }

}
