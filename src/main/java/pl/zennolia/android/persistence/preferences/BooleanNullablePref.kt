/*
 * Persists a nullable Boolean for Kotpref delegates, where a missing key reads as the given
 * default. Writing null removes the key. Writes go either through a fresh editor finished by
 * execute with commitByDefault, or into an editor supplied by a batch.
 */
package pl.zennolia.android.persistence.preferences

import android.content.SharedPreferences
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty

class BooleanNullablePref(
    val default: Boolean?,
    override val key: String?,
    private val commitByDefault: Boolean
) : AbstractPref<Boolean?>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): Boolean? =
        if (!preference.contains(getKey(property))) default
        else preference.getBoolean(getKey(property), false)

    override fun setToPreference(property: KProperty<*>, value: Boolean?, preference: SharedPreferences) {
        preference.edit()
            .run {
                if (value == null) remove(getKey(property))
                else putBoolean(getKey(property), value)
            }
            .execute(commitByDefault)
    }

    override fun setToEditor(property: KProperty<*>, value: Boolean?, editor: SharedPreferences.Editor) {
        if (value == null) editor.remove(getKey(property))
        else editor.putBoolean(getKey(property), value)
    }

    /**
     * An explicit key wins; otherwise the property name is the storage key.
     */
    private fun getKey(property: KProperty<*>) = key ?: property.name
}
