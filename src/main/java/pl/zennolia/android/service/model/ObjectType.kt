/*
 * Names the content object kinds, and each SerializedName gives the JSON string that Gson maps to
 * that constant.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class ObjectType (val value: String) {
  @SerializedName("banners")
  BANNERS("banners"),
  @SerializedName("banners_fullscreen")
  BANNERS_FULLSCREEN("banners_fullscreen"),
  @SerializedName("banners_promotional")
  BANNERS_PROMOTIONAL("banners_promotional"),
  @SerializedName("products")
  PRODUCTS("products"),
  @SerializedName("recipes")
  RECIPES("recipes"),
  @SerializedName("brands")
  BRANDS("brands"),
  @SerializedName("coupons")
  COUPONS("coupons"),
  @SerializedName("loyalty_campaigns")
  LOYALTY_CAMPAIGNS("loyalty_campaigns"),
  /**
   * EMPTY has no SerializedName, so Gson matches it by its constant name "EMPTY" and not by its
   * value "_".
   */
  EMPTY("_");

}
