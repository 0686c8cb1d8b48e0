/*
 * Gives callers a Glide request manager, or null for a null context or an Activity whose
 * finishing-or-destroyed check passes isTrue.
 */
package pl.zennolia.android.ui.common

import android.app.Activity
import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import pl.zennolia.android.util.isTrue

object GlideHelper {

    fun with(context: Context?): RequestManager? {
        return if (context == null || isTrue(if (context is Activity) (context.isFinishing || context.isDestroyed) else null)) null else
            Glide.with(context)
    }

}
