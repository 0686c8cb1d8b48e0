/*
 * Holds one product for the shopping UI, with its price strings, quantity and order options, and
 * derives from them which price to show, what a line costs and whether the quantity may step up or
 * down. Quantity moves in steps of interval, one for pieces and a tenth for weight, and gets a
 * start value at construction or when quantityAsString is read while it is null. Prices stay
 * strings until a derived value parses them, and sums go through BigDecimal built from string
 * forms, so steps such as 0.1 add without binary drift. copyProduct and updateValues move cart
 * options between instances, and writeToParcel and Creator pass the whole object through a Parcel
 * in one fixed field order.
 */
package pl.zennolia.android.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import pl.zennolia.android.R
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.service.model.LoyaltyCampaign
import pl.zennolia.android.service.model.PriceLogicCc
import pl.zennolia.android.service.model.ProductDetailsModel
import pl.zennolia.android.service.model.ProductUnit
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.orZero
import pl.zennolia.android.util.takeIfNotBlank

/**
 * Fields before canCut are fixed at construction, while the vars after them change through
 * quantity steps, updateValues and parceling. copyProduct and Creator pass most arguments by
 * position, so reordering or inserting a constructor parameter shifts every later value.
 */
data class ProductModel(
	val alcohol: AlcoholType? = null,
	val availabilityDescription: String? = null,
	val description: String? = null,
	val details: List<ProductDetailsModel>? = null,
	val id: String,
	val isClickAndCollect: Boolean? = null,
	val isFrozen: Boolean? = null,
	val isPolishProduct: Boolean? = null,
	val isSmsProduct: Boolean? = null,
	val kind: String? = null,
	val limit: Double? = null,
	val limitText: String? = null,
	val loyaltyCampaign: LoyaltyCampaign? = null,
	val manufacturer: String? = null,
	val name: String,
	val number: String? = null,
	val pdf: String? = null,
	val photo: String? = null,
	val photos: List<String>? = null,
	val priceCnc: String? = null,
	val priceLogic: String? = null,
	val priceLogicCc: PriceLogicCc? = null,
	val priceLogicUnit: String? = null,
	val priceLoyalty: String? = null,
	val priceWithApp: String? = null,
	val promotionalText: String? = null,
	val video: String? = null,
	val weight: String? = null,
	val weightScaler: String? = null,

	var canCut: Boolean? = null,
	var canMill: Boolean? = null,

	var errorType: ProductModelError? = null,
	var inStockQuantity: Double? = null,
	var isCanSubstitute: Boolean = true,
	var isCuttable: Boolean? = null,
	var isFreezed: Boolean = false,
	var isMillable: Boolean? = null,
	var isMixsort: Boolean? = null,
	var limitMin: Double? = null,
	var mixsortComment: String? = null,
	var mixsortPlaceholder: String? = null,
	var price: String? = null,
	var priceOmnibus: String? = null,
	var pricePromotional: String? = null,
	var quantity: Double? = null,
	var unit: String? = null,
	var unitPrice: String? = null,

	var activeFromDatetime: Date? = null,
	var activeToDatetime: Date? = null,
	var displayFromDatetime: Date? = null,
	var displayToDatetime: Date? = null,
	var productDescription: String? = null,
	var regularPrice: String? = null,
	var priceDescription: String? = null,
	var type: ProductPriceType? = null,
	var code: String? = null,
	var omnibusPrice: String? = null,
	var isVisible: Boolean? = null,
	var isActive: Boolean? = null
) : Parcelable, ListItem {

	// Runs after all constructor properties are set, so unit and limitMin are already known when
	// initQuantity picks the start value; this also applies to instances rebuilt by Creator and
	// copyProduct.
	init {
		if(quantity == null)
		{
			initQuantity()
		}
	}

	val isAlcohol get() = alcohol != null
	// A blank photo falls through to the first non-blank entry of photos; the result is null when
	// neither has one.
	val coverPhoto get() = photo?.takeIfNotBlank() ?: photos?.firstOrNull { it.isNotBlank() }
	val hasDetails get() = details != null
	// These has* checks treat null and blank strings alike as absent.
	val hasPdf get() = pdf?.isNotBlank().isTrue
	val hasPrice get() = price?.isNotBlank().isTrue
	// True when either the plain price-logic text or the click-and-collect text is non-blank.
	val hasPriceLogic get() = priceLogic?.isNotBlank().isTrue || hasPriceLogicCc
	val hasPriceLogicCc get() = priceLogicCc?.text?.isNotBlank().isTrue
	val hasPriceCnc get() = priceCnc?.isNotBlank().isTrue
	val hasPriceLoyalty get() = priceLoyalty?.isNotBlank().isTrue
	val hasPricePromotional get() = pricePromotional?.isNotBlank().isTrue
	val hasPriceWithApp get() = priceWithApp?.isNotBlank().isTrue
	val hasPriceLogicCcPrice get() = priceLogicCc?.price?.isNotBlank().isTrue
	val hasPriceLogicCcText get() = priceLogicCc?.text?.isNotBlank().isTrue
	val hasPriceOmnibus get() = priceOmnibus?.isNotBlank().isTrue

	// Picks the first non-blank price in this priority: click-and-collect, loyalty, app,
	// promotional, regular. Example: priceCnc "" and priceLoyalty "4.99" gives "4.99".
	val mainPrice get() = listOfNotNull(priceCnc, priceLoyalty, priceWithApp, pricePromotional, price).firstOrNull { it.isNotBlank() }
	// Shorter chain that leaves out loyalty and app prices; priceLogicCcPrice charges this
	// per-unit price for the part of the quantity outside full packs.
	val ccPrice get() = listOfNotNull(priceCnc, pricePromotional, price).firstOrNull { it.isNotBlank() }

	// Line total for the discounted path, taken from the first source that yields a number:
	// click-and-collect price, then the pack-based total, then loyalty price, then ccPrice.
	// Unparseable strings give null and fall through. Per-unit prices are multiplied by quantity
	// in getPriceValue, while priceLogicCcPrice is already a total.
	val ccPriceValue get() = priceCnc?.toDoubleOrNull()?.getPriceValue() ?: priceLogicCcPrice ?: priceLoyalty?.toDoubleOrNull()?.getPriceValue() ?: ccPrice?.toDoubleOrNull()?.getPriceValue()
	val totalPriceValue get() = price?.toDoubleOrNull()?.getPriceValue()

	// A crossed-out regular price shows only if some discount source exists, the quantity is above
	// one interval and the two totals differ. Example: pieces with quantity 1 give false even with
	// a promotion, since isIntervalGreaterThanMinimum needs more than 1.0.
	val hasCrossedOutLogicPrice get() = (hasPriceLogicCcPrice || hasPricePromotional || hasPriceLoyalty) && isIntervalGreaterThanMinimum && ccPriceValue != totalPriceValue

	// A missing total counts as zero, so with no regular price nothing is discounted, and with no
	// cc value any positive regular total reads as discounted.
	val isPriceDiscounted get() = ccPriceValue.orZero() < totalPriceValue.orZero()

	// Full packs of priceLogicCc.amount are charged at the price logic price, the rest at the cc price.
	private val priceLogicCcPrice get() = quantity?.let { qty ->
		val productQuantityBd = qty.toString().toBigDecimal()
		val priceLogicCc = priceLogicCc

		val curPrice = priceLogicCc?.price?.toBigDecimal()

		// Null unless quantity, priceLogicCc.price and priceLogicCc.amount are all present; a null
		// ccPrice also yields null through restPrice. toBigDecimal throws on a non-numeric price
		// string.
		curPrice?.let { curPriceLocal ->
			priceLogicCc?.amount?.toBigDecimal()?.let { baseQuantity ->
				val ratio = productQuantityBd.divide(baseQuantity, RoundingMode.HALF_EVEN)   // 1,6 = 1,6
				val fullPacks = ratio.setScale(0, RoundingMode.DOWN) //one
				val priceLogicQuantity = fullPacks.multiply(baseQuantity) // 1 * 1 = 1
				val restQuantity = productQuantityBd.subtract(priceLogicQuantity) // 1,6 - 1 = 0,6
				val restPrice = ccPrice?.toBigDecimal()?.multiply(restQuantity) // 5,33 * 0,6 = 3,198
				// With a pack price of 5.00, amount 1 and quantity 1.6: 1 * 5.00 plus 0.6 * 5.33
				// gives 8.198. Unlike getPriceValue, this total is not rounded here.
				val totalPrice = restPrice?.add(curPriceLocal.multiply(priceLogicQuantity))
				totalPrice?.toDouble()
			}
		}
	}

	// Requires more than one step; a null quantity is taken as exactly one step and so gives
	// false.
	private val isIntervalGreaterThanMinimum
		get() = when (ProductUnit.fromString(unit)) {
			ProductUnit.PIECE -> (quantity ?: 1.0) > 1.0
			ProductUnit.WEIGHT -> (quantity ?: 0.1) > 0.1
		}

	// Turns a unit price into a line total for the current quantity, or for one interval when
	// quantity is null, rounded half up to cents. Example: 5.33 for 1.6 kg gives 8.528, returned
	// as 8.53. Both factors go through toString so the product is exact before rounding.
	private fun Double.getPriceValue() = BigDecimal((this).toString())
		.multiply(BigDecimal((quantity ?: interval).toString()))
		.setScale(2, RoundingMode.HALF_UP)
		.toDouble()

	// Only the code "ST" is rewritten to PIECE's string; any other unit string is returned as it
	// is, and a null unit becomes PIECE's string.
	val unitAsString get() = (unit?.let { if (it == "ST") ProductUnit.PIECE.toString() else null } ?: unit
		?: ProductUnit.PIECE).toString()

	val priceLogicCcUnit get() = "1 ${unitAsString}"

	val quantityAsString
		get(): String {
			// Reading this getter can change state: a null quantity is first set by initQuantity.
			if (quantity == null) {
				initQuantity()
			}
			// Weight keeps Double formatting (0.5 gives "0.5", 1.0 gives "1.0"); pieces are
			// truncated to an integer (2.0 gives "2").
			return when (ProductUnit.fromString(unit)) {
				ProductUnit.WEIGHT -> quantity?.toString()
				ProductUnit.PIECE -> quantity?.toInt()?.toString()
			} ?: ""
		}

	// Formats like quantityAsString but without the side effect; a null limit gives an empty
	// string.
	val limitAsString: String
		get() {
			val value: Number? = limit?.toDouble()?.let { limitDouble ->
				when (ProductUnit.fromString(unit)) {
					ProductUnit.WEIGHT -> limitDouble
					ProductUnit.PIECE -> limitDouble.toInt()
				}
			}
			return value?.toString() ?: ""
		}

	val limitMinAsString: String
		get() {
			val value: Number? = limitMin?.toDouble()?.let { limitDouble ->
				when (ProductUnit.fromString(unit)) {
					ProductUnit.WEIGHT -> limitDouble
					ProductUnit.PIECE -> limitDouble.toInt()
				}
			}
			return value?.toString() ?: ""
		}

	// Step for every quantity change and the fallback quantity in price totals; it depends only on
	// the unit, not on the limits.
	val interval
		get() = when (ProductUnit.fromString(unit)) {
			ProductUnit.PIECE -> 1.0
			ProductUnit.WEIGHT -> 0.1
		}

	// Stays null when quantity is null, and no limit is checked here; callers consult
	// isCanIncrement. BigDecimal keeps 0.1 + 0.2 at 0.3 instead of a double's 0.30000000000000004.
	fun increaseQuantity() {
		quantity = quantity?.toString()?.toBigDecimal()?.add(interval.toString().toBigDecimal())?.toDouble()
	}

	fun decreaseQuantity() {
		quantity?.let {
			// Steps down only while quantity is above zero; the limitMin floor is left to
			// isCanDecrement.
			if (it.toString().toBigDecimal() > BigDecimal.ZERO) {
				quantity = quantity?.toString()?.toBigDecimal()?.subtract(interval.toString().toBigDecimal())?.toDouble()
			}
		}
	}


	// Only an exact 0.0 counts as no limit; a null limit also gives true.
	val hasLimit get() = limit != 0.0
	val hasLimitMin get() = limitMin != 0.0

	// A null or zero limit means no upper bound. Example with pieces and limit 3: quantity 2 gives
	// 3 >= 3, true; quantity 3 gives 3 >= 4, false.
	val isCanIncrement get() = (limit.takeIf { it != null && it != 0.0 } ?: Double.MAX_VALUE) >= (quantity ?: 0.0) + interval

	// Allowed while one step down stays at or above limitMin, with missing values taken as zero.
	// Example: limitMin 1 and quantity 2 gives true, quantity 1 gives false.
	val isCanDecrement get() = (quantity ?: 0.0) >= (limitMin ?: 0.0) + interval

	// Missing stock counts as zero, so any positive quantity exceeds it when inStockQuantity is
	// null.
	val hasExceededStockQuantity get() = (quantity ?: 0.0) > (inStockQuantity ?: 0.0)

	// Inside the body the parameters shadow the same-named properties, so the cart options come
	// from the arguments, and quantity falls back to this instance's. The copy gets null for
	// isPolishProduct and priceCnc, false for isFreezed, and the default null for unitPrice, which
	// is not passed.
	fun copyProduct(
		quantity: Double? = null,
		isCanSubstitute: Boolean = true,
		isMixsort: Boolean = false,
		mixsortPlaceholder: String? = null,
		isCuttable: Boolean = false,
		canCut: Boolean? = null,
		mixsortComment: String? = null,
		inStockQuantity: Double? = null,
		isMillable: Boolean? = null,
		canMill: Boolean? = null,
	) = ProductModel(
		alcohol,
		availabilityDescription,
		description,
		details,
		id,
		isClickAndCollect,
		isFrozen,
		null,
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
		photos,
		null,
		priceLogic,
		priceLogicCc,
		priceLogicUnit,
		priceLoyalty,
		priceWithApp,
		promotionalText,
		video,
		weight,
		weightScaler,
		canCut,
		canMill,

		errorType,
		inStockQuantity,
		isCanSubstitute,
		isCuttable,
		false,
		isMillable,
		isMixsort,
		limitMin,
		mixsortComment,
		mixsortPlaceholder,
		price,
		priceOmnibus,
		pricePromotional,
		quantity ?: this.quantity,
		unit,
		activeFromDatetime = activeFromDatetime,
		activeToDatetime = activeToDatetime,
		displayFromDatetime = displayFromDatetime,
		displayToDatetime = displayToDatetime,
		productDescription = productDescription,
		regularPrice = regularPrice,
		priceDescription = priceDescription,
		type = type,
		code = code,
		omnibusPrice = omnibusPrice,
		isVisible = isVisible,
		isActive = isActive,
	)

	// Overwrites every cart option, so omitted arguments reset them to defaults (isMixsort and
	// isCuttable false, the rest null except isCanSubstitute true); only quantity keeps its old
	// value when null is passed.
	fun updateValues(
		quantity: Double? = null,
		isCanSubstitute: Boolean = true,
		isMixsort: Boolean = false,
		mixsortPlaceholder: String? = null,
		isCuttable: Boolean = false,
		canCut: Boolean? = null,
		mixsortComment: String? = null,
		inStockQuantity: Double? = null,
		isMillable:Boolean? = null,
		canMill: Boolean? = null,
	) {
		this.quantity = quantity ?: this.quantity
		this.isCanSubstitute = isCanSubstitute
		this.isCuttable = isCuttable
		this.isMixsort = isMixsort
		this.mixsortPlaceholder = mixsortPlaceholder
		this.canCut = canCut
		this.mixsortComment = mixsortComment
		this.inStockQuantity = inStockQuantity
		this.isMillable = isMillable
		this.canMill = canMill
	}

	val inStockId get() = listOfNotNull(number)

	fun updateValues(product: ProductModel) {
		// A null isMixsort or isCuttable on the source arrives as false. The stock stays this
		// product's own, just read for its store: a cart line's may be old or missing.
		updateValues(
			product.quantity,
			product.isCanSubstitute,
			product.isMixsort.isTrue,
			product.mixsortPlaceholder,
			product.isCuttable.isTrue,
			product.canCut,
			product.mixsortComment,
			inStockQuantity,
			product.isMillable,
			product.canMill
		)
	}

	// Joins weight, kind and manufacturer, skipping null and blank ones. Example: "500 g", null,
	// "" gives "500 g".
	fun getParamsString(separator: String = ", ") =
		listOfNotNull(weight, kind, manufacturer)
			.filter { it.isNotBlank() }
			.joinToString(separator)

	// A null or blank placeholder falls back to the app's cart note hint string.
	fun getMixsortPlaceHolder(context: Context) = mixsortPlaceholder?.takeIfNotBlank() ?: context.getString(R.string.shopping_cart_note_hint)

	// Start value is limitMin, except that a null or zero limitMin gives one interval. Example:
	// weight with no limitMin gives 0.1; pieces with limitMin 3 give 3.0.
	fun initQuantity(){
		quantity = if ((limitMin ?: interval) == 0.0) interval else limitMin ?: interval
	}

	override fun describeContents(): Int {
		return 0
	}

	// Write order here and read order in Creator.createFromParcel must match field by field.
	// Nullable non-string values get a 0/1 presence int before the value, strings go straight
	// through writeString, which carries null itself, and enums go by name.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (alcohol == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(alcohol.name)
		}

		parcel.writeString(availabilityDescription)

		parcel.writeString(description)

		// Writes the size, then for each element a presence flag followed by the element's own
		// parcel data.
		if (details == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(details.size)
			details.forEach {
				if(it == null){
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}

		parcel.writeString(id)

		if (isClickAndCollect == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isClickAndCollect) 1 else 0)
		}

		if (isFrozen == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isFrozen) 1 else 0)
		}

		if (isPolishProduct == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isPolishProduct) 1 else 0)
		}

		if (isSmsProduct == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSmsProduct) 1 else 0)
		}

		parcel.writeString(kind)

		if (limit == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(limit)
		}

		parcel.writeString(limitText)

		if (loyaltyCampaign == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			loyaltyCampaign.writeToParcel(parcel, flags)
		}

		parcel.writeString(manufacturer)

		parcel.writeString(name)

		parcel.writeString(number)

		parcel.writeString(pdf)

		parcel.writeString(photo)

		parcel.writeStringList(photos)

		parcel.writeString(priceCnc)

		parcel.writeString(priceLogic)

		if (priceLogicCc == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			priceLogicCc.writeToParcel(parcel, flags)
		}

		parcel.writeString(priceLogicUnit)

		parcel.writeString(priceLoyalty)

		parcel.writeString(priceWithApp)

		parcel.writeString(promotionalText)

		parcel.writeString(video)

		parcel.writeString(weight)

		parcel.writeString(weightScaler)

		val canCut = canCut
		if (canCut == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (canCut) 1 else 0)
		}

		val canMill = canMill
		if (canMill == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (canMill) 1 else 0)
		}

		val errorType = errorType
		if (errorType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			errorType.writeToParcel(parcel, flags)
		}

		val inStockQuantity = inStockQuantity
		if (inStockQuantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(inStockQuantity)
		}

		parcel.writeInt(if(isCanSubstitute) 1 else 0)

		val isCuttable = isCuttable
		if (isCuttable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isCuttable) 1 else 0)
		}

		parcel.writeInt(if (isFreezed) 1 else 0)

		val isMillable = isMillable
		if (isMillable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isMillable) 1 else 0)
		}

		val isMixsort = isMixsort
		if (isMixsort == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isMixsort) 1 else 0)
		}

		val limitMin = limitMin
		if (limitMin == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(limitMin)
		}

		parcel.writeString(mixsortComment)

		parcel.writeString(mixsortPlaceholder)

		parcel.writeString(price)

		parcel.writeString(priceOmnibus)

		parcel.writeString(pricePromotional)

		val quantity = quantity
		if (quantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(quantity)
		}

		parcel.writeString(unit)

		parcel.writeString(unitPrice)

		// Dates go as Serializable and come back through readSerializable with a cast.
		parcel.writeSerializable(activeFromDatetime)

		parcel.writeSerializable(activeToDatetime)

		parcel.writeSerializable(displayFromDatetime)

		parcel.writeSerializable(displayToDatetime)

		parcel.writeString(productDescription)

		parcel.writeString(regularPrice)

		parcel.writeString(priceDescription)

		val type = type
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(type.name)
		}

		parcel.writeString(code)

		parcel.writeString(omnibusPrice)

		val isVisible = isVisible
		if (isVisible == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isVisible) 1 else 0)
		}

		val isActive = isActive
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isActive) 1 else 0)
		}
	}

	// Reads values in exactly the order writeToParcel wrote them. A missing id or name makes the
	// !! throw, and an unknown enum name makes valueOf throw IllegalArgumentException.
	class Creator : Parcelable.Creator<ProductModel> {
		override fun createFromParcel(parcel: Parcel): ProductModel {
			val alcoholTemp: AlcoholType? = if (parcel.readInt() == 0) {
				null
			} else {
				AlcoholType.valueOf(parcel.readString()!!)
			}

			val availabilityDescriptionTemp = parcel.readString()

			val descriptionTemp = parcel.readString()

			val detailsTemp: List<ProductDetailsModel>? = if (parcel.readInt() == 0) {
				null
			} else {
				val readSize = parcel.readInt()
				val mutableList = mutableListOf<ProductDetailsModel?>()
				repeat(readSize) {
					mutableList.add(if(parcel.readInt() == 0) {
						null
					} else {
						ProductDetailsModel.CREATOR.createFromParcel(parcel)
					})
				}
				// The nullable list is cast unchecked to the declared element type, so null
				// entries read from the parcel remain in it.
				@Suppress("UNCHECKED_CAST")
				(mutableList.toList() as List<ProductDetailsModel>)
			}

			val idTemp = parcel.readString()

			val isClickAndCollectTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val isFrozenTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val isPolishProductTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val isSmsProductTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val kindTemp = parcel.readString()

			val limitTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readDouble()
			}

			val limitTextTemp = parcel.readString()

			val loyaltyCampaignTemp = if (parcel.readInt() == 0) {
				null
			} else {
				LoyaltyCampaign.CREATOR.createFromParcel(parcel)
			}

			val manufacturerTemp = parcel.readString()

			val nameTemp = parcel.readString()

			val numberTemp = parcel.readString()

			val pdfTemp = parcel.readString()

			val photoTemp = parcel.readString()

			val photosTemp = parcel.createStringArrayList()

			val priceCncTemp = parcel.readString()

			val priceLogicTemp = parcel.readString()

			val priceLogicCcTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcelableCreator<PriceLogicCc>().createFromParcel(parcel)
			}

			val priceLogicUnitTemp = parcel.readString()

			val priceLoyaltyTemp = parcel.readString()

			val priceWithAppTemp = parcel.readString()

			val promotionalTextTemp = parcel.readString()

			val videoTemp = parcel.readString()

			val weightTemp = parcel.readString()

			val weightScalerTemp = parcel.readString()

			val canCutTemp = if (parcel.readInt() == 0) {
				null
			} else parcel.readInt() != 0

			val canMillTemp = if (parcel.readInt() == 0) {
				null
			} else parcel.readInt() != 0

			val errorTypeTemp = if (parcel.readInt() == 0) {
				null
			} else parcelableCreator<ProductModelError>().createFromParcel(parcel)

			val inStockQuantityTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readDouble()
			}

			val isCanSubstituteTemp = parcel.readInt() != 0

			val isCuttableTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val isFreezedTemp = parcel.readInt() != 0

			val isMillableTemp = if (parcel.readInt() == 0) {
				null
			} else parcel.readInt() != 0

			val isMixsorTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val limitMinTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readDouble()
			}

			val mixsortCommentTemp = parcel.readString()

			val mixsortPlaceholderTemp = parcel.readString()

			val priceTemp = parcel.readString()

			val priceOmnibusTemp = parcel.readString()

			val pricePromotionalTemp = parcel.readString()

			val quantityTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readDouble()
			}

			val unitTemp = parcel.readString()

			val unitPriceTemp = parcel.readString()

			val activeFromDatetimeTemp = parcel.readSerializable() as Date?

			val activeToDatetimeTemp = parcel.readSerializable() as Date?

			val displayFromDatetimeTemp = parcel.readSerializable() as Date?

			val displayToDatetimeTemp = parcel.readSerializable() as Date?

			val productDescriptionTemp = parcel.readString()

			val priceRegularTemp = parcel.readString()

			val priceDescriptionTemp = parcel.readString()

			val typeTemp = if (parcel.readInt() == 0) {
				null
			} else {
				ProductPriceType.valueOf(parcel.readString()!!)
			}

			val codeTemp = parcel.readString()

			// Holds the value written from omnibusPrice, a separate field from priceOmnibus read
			// above.
			val priceOmnibusTempV2 = parcel.readString()

			val isVisibleTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			val isActiveTemp = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt() != 0
			}

			// Arguments are positional and follow the constructor order. Construction runs init,
			// so a null quantity read here comes back set by initQuantity.
			return ProductModel(
				alcoholTemp,
				availabilityDescriptionTemp,
				descriptionTemp,
				detailsTemp,
				idTemp!!,
				isClickAndCollectTemp,
				isFrozenTemp,
				isPolishProductTemp,
				isSmsProductTemp,
				kindTemp,
				limitTemp,
				limitTextTemp,
				loyaltyCampaignTemp,
				manufacturerTemp,
				nameTemp!!,
				numberTemp,
				pdfTemp,
				photoTemp,
				photosTemp,
				priceCncTemp,
				priceLogicTemp,
				priceLogicCcTemp,
				priceLogicUnitTemp,
				priceLoyaltyTemp,
				priceWithAppTemp,
				promotionalTextTemp,
				videoTemp,
				weightTemp,
				weightScalerTemp,
				canCutTemp,
				canMillTemp,
				errorTypeTemp,
				inStockQuantityTemp,
				isCanSubstituteTemp,
				isCuttableTemp,
				isFreezedTemp,
				isMillableTemp,
				isMixsorTemp,
				limitMinTemp,
				mixsortCommentTemp,
				mixsortPlaceholderTemp,
				priceTemp,
				priceOmnibusTemp,
				pricePromotionalTemp,
				quantityTemp,
				unitTemp,
				unitPriceTemp,
				activeFromDatetimeTemp,
				activeToDatetimeTemp,
				displayFromDatetimeTemp,
				displayToDatetimeTemp,
				productDescriptionTemp,
				priceRegularTemp,
				priceDescriptionTemp,
				typeTemp,
				codeTemp,
				priceOmnibusTempV2,
				isVisibleTemp,
				isActiveTemp
			)
		}

		override fun newArray(size: Int): Array<ProductModel?> {
			return arrayOfNulls(size)
		}

	}

	// Named CREATOR so Android finds it as the static CREATOR field when reading this Parcelable;
	// it delegates every call to a Creator instance.
	companion object CREATOR : Parcelable.Creator<ProductModel> by Creator()
}
