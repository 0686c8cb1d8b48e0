/*
 * Supplies a per-install identifier kept in private shared preferences, creating and saving a
 * random UUID on first use.
 */
package pl.quamerio.push.provider

import android.content.Context

import java.util.UUID

internal object UuidProvider {

    fun provideUuid(context: Context): String? {
        createUuidIfNotExists(context = context)
        // apply() updates the in-memory preferences at once, so the key stored just above is read
        // back and the random default is only a fallback.
        return context.getSharedPreferences("pl.quamerio.push.prefs", Context.MODE_PRIVATE).getString(
            "prefs-uuid",
            UUID.randomUUID().toString()
        )
    }

    private fun createUuidIfNotExists(context: Context) {
        val sharedPreferences = context.getSharedPreferences("pl.quamerio.push.prefs", Context.MODE_PRIVATE)

        if (!sharedPreferences.contains("prefs-uuid")) {
            sharedPreferences.edit()
                .putString("prefs-uuid", UUID.randomUUID().toString())
                .apply()
        }
    }
}
