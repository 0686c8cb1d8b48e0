/*
 * Pairs a title and a message string resource for each kind of error. Every subclass uses the
 * general title and differs only in its message.
 */
package pl.zennolia.android.ui.model

import androidx.annotation.StringRes
import pl.zennolia.android.R

sealed class ErrorModel(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int
) {

    /**
     * These are plain classes, not objects, so each construction makes a new instance and
     * instances compare by identity.
     */
    class General : ErrorModel(
        titleResId = R.string.error_general_title,
        messageResId = R.string.error_general_message
    )

    class Unauthorized : ErrorModel(
        titleResId = R.string.error_general_title,
        messageResId = R.string.error_401_message
    )

    class NotFound : ErrorModel(
        titleResId = R.string.error_general_title,
        messageResId = R.string.error_404_message
    )

    class Server : ErrorModel(
        titleResId = R.string.error_general_title,
        messageResId = R.string.error_500_message
    )
}
