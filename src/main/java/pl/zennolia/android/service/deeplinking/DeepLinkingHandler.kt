/*
 * Turns an incoming deep-link Intent into the Intent for the screen it should open.
 * getActionIntent reads the URI host and matches it, ignoring case, against localized strings
 * through the nested enums' get helpers. It then reads the query parameters id, type, category,
 * url and cnc to choose a details, list, question or main screen. Any path that finds nothing to
 * open falls through to a plain MainActivity intent. The enums hold resource ids rather than
 * literals, so every lookup needs a Context to resolve the strings.
 */
package pl.zennolia.android.service.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import pl.zennolia.android.R
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.question.QuestionActivity
import pl.zennolia.android.ui.store.list.StoreListActivity

object DeepLinkingHandler {

	/**
	 * Hosts are matched by their resolved string resource. get returns null for a null or
	 * unmatched host, because equals with a null argument is false.
	 */
	enum class Host(@StringRes val hostResId: Int) {
		BRANDS(R.string.deep_linking_host_brands),
		CAMPAIGNS(R.string.deep_linking_host_campaign),
		COASTAL(R.string.deep_linking_host_coastal),
		PRODUCTS(R.string.deep_linking_host_products),
		PROMOTIONS(R.string.deep_linking_host_promotions),
		RECIPES(R.string.deep_linking_host_recipes),
		STORES(R.string.deep_linking_host_stores),
		WEBVIEW(R.string.deep_linking_host_webview),
		CATALOGS(R.string.deep_linking_host_catalogs),
		PAGE(R.string.deep_linking_host_page);

		companion object {
			fun get(context: Context, host: String?) = values().find { context.getString(it.hostResId)
				.equals(host, true) }
		}
	}

	/**
	 * type is matched against the URI's type parameter, while title and filters are resolved and
	 * handed to ProductListActivity.
	 */
	enum class ProductsType(@StringRes val type: Int, @StringRes val title: Int, @StringRes val filters: Int) {
		APP(R.string.deep_linking_type_app, R.string.deep_linking_type_app_title, R.string.deep_linking_type_app_filters),
		CARD(R.string.deep_linking_type_card, R.string.deep_linking_type_card_title, R.string.deep_linking_type_card_filters),
		PROMOTIONS(R.string.deep_linking_type_promotions, R.string.deep_linking_type_promotions_title, R.string.deep_linking_type_promotions_filters);

		companion object {
			fun get(context: Context, type: String?) = values().find { context.getString(it.type)
				.equals(type, true) }
		}
	}

	enum class WebViewUrlType(@StringRes val urlType: Int) {
		OPINELLO(R.string.deep_linking_web_url_type_opinello),
		WINES(R.string.deep_linking_web_url_type_wines),
		TERMS_APP(R.string.deep_linking_web_url_type_terms_app),
		TERMS_PRIVACY_POLICY(R.string.deep_linking_web_url_type_terms_privacy_policy);

		companion object {
			fun get(context: Context, type: String?) = values().find { context.getString(it.urlType)
				.equals(type, true) }
		}
	}

	/**
	 * sectionType becomes MainActivity's sectionId. The same numbers 3 and 4 are used as fallbacks
	 * in the PROMOTIONS and RECIPES host branches.
	 */
	enum class PageType(@StringRes val type: Int, val sectionType: Int) {
		SECTION_HOME(R.string.deep_linking_type_home, 0),
		SECTION_SHOPPING(R.string.deep_linking_type_cnc, 1),
		SECTION_LOYALTY_CARD(R.string.deep_linking_type_card, 2),
		SECTION_PROMOTIONAL(R.string.deep_linking_type_promotions, 3),
		SECTION_RECIPES(R.string.deep_linking_type_recipes, 4);

		companion object {
			fun get(context: Context, type: String?) = values().find { context.getString(it.type)
				.equals(type, true) }
		}
	}

	private const val KEY_ID = "id"

	private const val KEY_CATEGORY = "category"

	private const val KEY_URL = "url"

	private const val KEY_TYPE = "type"

	private const val KEY_CNC = "cnc"

	private fun getId(uri: Uri) = uri.getQueryParameter(KEY_ID)

	private fun getCategory(uri: Uri) = uri.getQueryParameter(KEY_CATEGORY)

	private fun getUrl(uri: Uri) = uri.getQueryParameter(KEY_URL)

	private fun getType(uri: Uri) = uri.getQueryParameter(KEY_TYPE)

	private fun getCnc(uri: Uri) = uri.getQueryParameter(KEY_CNC)

	/**
	 * Never returns null. Each matched branch leaves through a non-local return from inside a let,
	 * and a null intent, missing data or unmatched branch reaches the final default.
	 */
	fun getActionIntent(context: Context, intent: Intent?): Intent {
		intent?.data?.let { uri ->
			when  (Host.get(context, uri.host)) {
				// A brands link without an id produces no intent here and ends at the MainActivity
				// default.
				Host.BRANDS -> getId(uri)?.let { id ->
					return BrandDetailsActivity.newIntent(context, brandId = id)
				}
				Host.CAMPAIGNS -> getId(uri)?.let { id ->
					return CampaignDetailsActivity.newIntent(context, id, campaignType = getType(uri))
				}
				Host.COASTAL -> return QuestionActivity.newIntent(context, QuestionActivity.Question.COASTAL)
				// Without an id, the main screen opens on section 3, the number PageType gives
				// SECTION_PROMOTIONAL.
				Host.PROMOTIONS -> return (getId(uri)?.let { id ->
					PromotionDetailsActivity.newIntent(context, bannerId = id)
				} ?: MainActivity.newIntent(context, sectionId = 3))
				Host.PRODUCTS -> {

					// Only the exact strings "true" and "1" select click-and-collect. "TRUE",
					// "yes" or a missing parameter take the else branch.
					if (listOf("true","1").contains(getCnc(uri))) {
						(getId(uri)?.let { id ->
							ProductDetailsActivity.newClickAndCollectIntent(context, id)
						})?.let { return it } ?: kotlin.run {
							// With no id, a recognized type opens a product list; an unknown or
							// missing type falls through to the default.
							getType(uri)?.let { type ->
								ProductsType.get(context,type)?.run {
									return getProductListActivityIntent(context,this)
								}
							}
						}
					} else {
						(getId(uri)?.let { id ->
							ProductDetailsActivity.newIntent(context, id)
						})?.let { return it } ?: kotlin.run {
							getType(uri)?.let { type ->
								if (type == "cnc"){
									// The literal "cnc" is checked before the resource lookup. Its
									// category is parsed with toIntOrNull, so category=12 passes
									// 12 and category=abc passes null.
									return MainActivity.newShoppingCategoriesIntent(context,getCategory(uri)?.toIntOrNull())
								}
								ProductsType.get(context,type)?.run {
									return getProductListActivityIntent(context,this)
								}
							}
						}
					}
				}
				// Without an id, the main screen opens on section 4, matching PageType
				// SECTION_RECIPES.
				Host.RECIPES -> return (getId(uri)?.let { id ->
					RecipeDetailsActivity.newIntent(context, id)
				} ?: MainActivity.newIntent(context, sectionId = 4))
				Host.STORES -> return StoreListActivity.newIntent(context)
				// This branch reads the category parameter, not type. An unrecognized category
				// still returns MainActivity, with a null webViewUrl, while a missing category
				// falls through.
				Host.WEBVIEW -> getCategory(uri)?.let { type ->
					val url = when(WebViewUrlType.get(context,type)) {
						WebViewUrlType.OPINELLO -> "https://survey.store.example/pl/?code=SURVEY_CODE"
						WebViewUrlType.TERMS_APP -> "https://www.store.example/files/file/app-terms.pdf"
						WebViewUrlType.WINES -> "https://wines.example"
						WebViewUrlType.TERMS_PRIVACY_POLICY -> "https://www.store.example/files/file/app-privacy-policy.pdf"
						else -> null
					}
					return MainActivity.newIntent(context, webViewUrl = url)
				}
                // The url parameter is passed to MainActivity unchanged; without it a plain main
                // intent is returned.
                Host.CATALOGS -> {
                    return (getUrl(uri)?.let { url ->
                        MainActivity.newIntent(context, webViewUrl = url)
                    }) ?: MainActivity.newIntent(context)
                }
                // For example, a type equal to the recipes string resolves to sectionId 4. An
                // unknown or missing type gives a plain main intent.
                Host.PAGE -> {
                   return (getType(uri)?.let { type ->
					   PageType.get(context,type)?.let { pageType ->
						   MainActivity.newIntent(context, sectionId = pageType.sectionType)
					   }
					}) ?: MainActivity.newIntent(context)

                }
				// An unrecognized host does nothing here and reaches the default below.
				null -> {}
			}
		}
		return MainActivity.newIntent(context)
	}

	/**
	 * Resolves the type's title and filters resources to strings before building the list intent.
	 */
	private fun getProductListActivityIntent(context: Context,productsType: ProductsType) = ProductListActivity.newIntent(
		context, context.getString(productsType.title), context.getString(productsType.filters))

}
