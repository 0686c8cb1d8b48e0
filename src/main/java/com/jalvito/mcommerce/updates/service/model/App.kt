/*
 * Turns the "app" object of the version response into App, VisualCommon and VisualButton values.
 * Each section lookup is passed through ?.let, so a null section skips its builder and leaves that
 * property null.
 */
package com.jalvito.mcommerce.updates.service.model

import com.jalvito.mcommerce.core.extension.getJSONObjectOrNull
import com.jalvito.mcommerce.core.extension.getStringOrNull
import org.json.JSONObject

/**
 * The "app" part of the version response: how the update screen looks. A missing section is null.
 */
data class App(
    val visualCommon: VisualCommon? = null,
    val visualDownloadButton: VisualButton? = null,
    val visualDismissButton: VisualButton? = null
) {
    companion object {
        /**
         * Reads the three sections by their snake_case keys. The two button sections share
         * VisualButton.fromJson, so a key change there affects both buttons.
         */
        fun fromJson(json: JSONObject) = App(
            visualCommon = json.getJSONObjectOrNull("visual_common")?.let {
                // The arguments are positional: custom_image fills customImage and custom_text
                // fills customText, following the constructor order.
                VisualCommon(it.getStringOrNull("custom_image"), it.getStringOrNull("custom_text"))
            },
            visualDownloadButton = json.getJSONObjectOrNull("visual_download_button")?.let(VisualButton::fromJson),
            visualDismissButton = json.getJSONObjectOrNull("visual_dismiss_button")?.let(VisualButton::fromJson)
        )
    }
}

/**
 * Both fields stay nullable because fromJson passes the string lookups through unchanged.
 */
data class VisualCommon(val customImage: String?, val customText: String?)

data class VisualButton(
    val btnColor: String?,
    val btnDesc: String?,
    val btnText: String?,
    val btnTextColor: String?
) {
    companion object {
        /**
         * Maps each key one to one, e.g. btn_text_color to btnTextColor. Colours stay text and are
         * not parsed here.
         */
        fun fromJson(json: JSONObject) = VisualButton(
            btnColor = json.getStringOrNull("btn_color"),
            btnDesc = json.getStringOrNull("btn_desc"),
            btnText = json.getStringOrNull("btn_text"),
            btnTextColor = json.getStringOrNull("btn_text_color")
        )
    }
}
