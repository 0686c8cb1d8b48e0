/*
 * Holds compile-time constants shared across the app: request delays, a platform name, a rounding
 * scale, query and delivery parameter keys, a unit code, product keys and app-feedback thresholds.
 */
package pl.zennolia.android.util

object Constants {
  /**
   * Both delays are in milliseconds, and the long one is twice the short one.
   */
  const val REQUEST_SHORT_DELAY_IN_MS = 250L
  const val REQUEST_LONG_DELAY_IN_MS = 500L

  const val PLATFORM_NAME = "Android"
  const val ROUNDING_MODE_SCALE = 2

  const val STORE_QUERY_PARAM_KEY = "store"
  const val STORE_QUERY_DELIVERY_KEY = "delivery"
  const val VALUE_QUERY_PARAM_KEY = "value"
  const val STORE_NUMBER_QUERY_PARAM_KEY = "store_number"
  const val DELIVERY_CITY_KEY = "city"
  const val DELIVERY_STREET_ID_KEY = "street_id"
  const val DELIVERY_STREET_KEY = "street"
  const val DELIVERY_HOUSE_KEY = "house"

  const val UNIT_PIECE = "ST"

  //Product
  const val PRODUCT_BRANDBANK_STORE = "store"
  /**
   * PRODUCT_BRANDBANK_STORE has the same text as STORE_QUERY_PARAM_KEY.
   */
  const val PRODUCT_BRANDBANK_FORMAT = "format_bb"

  /**
   * All four feedback launch and day counts are set to 10.
   */
  const val APP_FEEDBACK_SDK_MIN_LAUNCHES = 10
  const val APP_FEEDBACK_SDK_MIN_DAYS = 10
  const val APP_FEEDBACK_SDK_REMIND_LAUNCHES = 10
  const val APP_FEEDBACK_SDK_REMIND_DAYS = 10
}
