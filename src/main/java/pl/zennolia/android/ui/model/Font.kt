package pl.zennolia.android.ui.model

import androidx.annotation.FontRes
import pl.zennolia.android.R

/**
 * Fonts the app applies in code, each backed by a font resource.
 */
enum class Font(@FontRes val resId: Int) {
    BEBAS_NEUE_BOLD(R.font.bebas_neue_bold)
}
