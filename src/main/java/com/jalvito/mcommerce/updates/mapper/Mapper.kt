/*
 * Flattens a version response into the UI's update model by lifting the nested app button and
 * common visual fields up to top-level properties.
 */
package com.jalvito.mcommerce.updates.mapper

import com.jalvito.mcommerce.updates.service.model.GetVersionResponse
import com.jalvito.mcommerce.updates.ui.model.UpdateVersionModel

internal fun GetVersionResponse.toVersionModel(): UpdateVersionModel {
    // Each visual field is read through the nullable app chain, so a response without app, or
    // without one of its sections, gives null for those fields while description, required and
    // versionCode still come from the top level; the download and dismiss sections fill same-named
    // fields from separate sources.
    return UpdateVersionModel(
        btnColor = app?.visualDownloadButton?.btnColor,
        btnDes = app?.visualDownloadButton?.btnDesc,
        btnText = app?.visualDownloadButton?.btnText,
        btnTextColor = app?.visualDownloadButton?.btnTextColor,
        customImage = app?.visualCommon?.customImage,
        customText = app?.visualCommon?.customText,
        description = description,
        dismissBtnColor = app?.visualDismissButton?.btnColor,
        dismissBtnDesc = app?.visualDismissButton?.btnDesc,
        dismissBtnText = app?.visualDismissButton?.btnText,
        dismissBtnTextColor = app?.visualDismissButton?.btnTextColor,
        required = required,
        versionCode = code
    )
}
