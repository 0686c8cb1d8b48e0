package pl.quamerio.push.provider

import common.BaseContentProvider
import core.Logger
import core.PushSdk

internal class QuamerioProvider : BaseContentProvider() {

    /**
     * Android creates providers before Application.onCreate, so the SDK initialises at app start.
     * A null context is logged, not thrown.
     */
    override fun onCreate(): Boolean {
        context?.let {
            PushSdk.init(it)
        } ?: Logger.error("Nimbus app cannot be initialized - context is null")
        return false
    }
}
