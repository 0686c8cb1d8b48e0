/*
 * Lets a Kotpref model declare a nullable Boolean preference, with null default, property-name key
 * and the model's commit setting.
 */
@file:JvmName("BooleanNullablePrefKt")

package pl.zennolia.android.persistence.preferences

import com.chibatching.kotpref.KotprefModel
import kotlin.properties.ReadWriteProperty

fun KotprefModel.nullableBooleanPref(
    b: Boolean? = null,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault
): ReadWriteProperty<KotprefModel, Boolean?> = BooleanNullablePref(b, key, commitByDefault)
