package com.jalvito.mcommerce.updates.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What AppUpdateActivity shows; colours are strings for toColor, customImage a URL.
 */
@Parcelize
data class UpdateVersionModel(
    val btnColor: String?,
    val btnDes: String?,
    val btnText: String?,
    val btnTextColor: String?,
    val customImage: String?,
    val customText: String?,
    val description: String?,
    val dismissBtnColor: String?,
    val dismissBtnDesc: String?,
    val dismissBtnText: String?,
    val dismissBtnTextColor: String?,
    val required: Boolean?,
    val versionCode: String?
) : Parcelable
