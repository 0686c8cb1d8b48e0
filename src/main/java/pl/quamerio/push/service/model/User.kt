package pl.quamerio.push.service.model

import org.json.JSONObject
import pl.quamerio.push.manager.user.QuamerioUser
import pl.quamerio.push.manager.user.QuamerioUserData

/**
 * Body of the user-data update: the profile values and the custom values of the stored user.
 */
class User(private val userData: QuamerioUserData = QuamerioUser.get()) : CustomData() {

    init {
        booleanFields = userData.customBooleanValues
        integerFields = userData.customIntValues
        stringFields = userData.customStringValues
        dateFields = userData.customDateValues
    }

    override fun toJsonObject(): JSONObject = JSONObject()
        .put("user_profile", JSONObject(userData.quamerioValues))
        .put("custom", super.toJsonObject())
}
