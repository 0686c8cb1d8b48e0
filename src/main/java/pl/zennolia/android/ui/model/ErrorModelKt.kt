/*
 * Converts throwables into ErrorModel variants and checks which server codes get a specific
 * variant.
 */
@file:JvmName("ErrorModelKt")

package pl.zennolia.android.ui.model

import java.io.IOException
import java.net.UnknownHostException
import pl.zennolia.android.service.exception.ServerException

/**
 * UnknownHostException is a subclass of IOException, so it must be checked first or it would
 * become Server.
 */
fun Throwable.toErrorModel(): ErrorModel = when (this) {
    is UnknownHostException -> ErrorModel.General()
    is IOException -> ErrorModel.Server()
    is ServerException -> when {
        code == 401 -> ErrorModel.Unauthorized()
        code == 404 -> ErrorModel.NotFound()
        code >= 500 -> ErrorModel.Server()
        else -> ErrorModel.General()
    }
    else -> ErrorModel.General()
}

/**
 * Matches exactly the codes that toErrorModel maps to a variant other than General: 503 gives
 * true, 400 gives false.
 */
fun ServerException.shouldHandleException(): Boolean =
    code == 401 || code == 404 || code >= 500
