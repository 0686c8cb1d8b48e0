package pl.zennolia.android.util

import android.util.Patterns
import java.net.URLDecoder
import java.text.Normalizer

private const val PHONE_NUMBER_PREFIX = "+48"
private val COMBINING_MARKS = "\\p{Mn}+".toRegex()
private val DIGITS = "[0-9]+".toRegex()

/**
 * Null when the string is null, empty or only whitespace.
 */
fun String?.takeIfNotBlank(): String? = takeIf { !it.isNullOrBlank() }

@JvmName("takeIfNotBlankValue")
fun takeIfNotBlank(value: String?): String? = value.takeIfNotBlank()

/**
 * Drops diacritics so searches match with or without them, e.g. "Łódź żółć" gives "Lodz zolc".
 * Ł and ł have no decomposed form, so they are mapped by hand.
 */
fun String.stripAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(COMBINING_MARKS, "")
        .replace('Ł', 'L')
        .replace('ł', 'l')

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Only ASCII digits, at least one: no sign, separator or spaces.
 */
fun String.isNumber(): Boolean = matches(DIGITS)

/**
 * False for null; otherwise true when any of the values occurs in the string.
 */
fun String?.containsAny(vararg values: String): Boolean = this != null && values.any { contains(it) }

/**
 * "brand=1&type=a%20b" gives {brand=1, type=a b}. Names and values are URL-decoded, a pair without
 * '=' gets an empty value, and a repeated name keeps its last value.
 */
fun String.decodeQueryString(): Map<String, String> =
    split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val name = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

@JvmName("decodeQueryStringValue")
fun decodeQueryString(query: String): Map<String, String> = query.decodeQueryString()

/**
 * Drops a leading "+48", e.g. "+48123456789" gives "123456789"; other strings are returned as
 * they are.
 */
fun String.removePhoneNumberPrefix(): String = removePrefix(PHONE_NUMBER_PREFIX)

@JvmName("removePhoneNumberPrefixValue")
fun removePhoneNumberPrefix(phoneNumber: String): String = phoneNumber.removePhoneNumberPrefix()

/**
 * Groups of three from the left, e.g. "123456789" gives "123 456 789".
 */
fun String.addSpacesToPhoneNumber(): String = chunked(3).joinToString(" ")
