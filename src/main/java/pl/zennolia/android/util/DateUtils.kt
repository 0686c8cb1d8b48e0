/*
 * Turns dates into display text. It parses day-month-year strings that use dashes and reformats
 * them with weekday and month names, formats Date objects with dots, reads epoch seconds from
 * ISO-8601 instants, and compares dates by calendar day. Parse and format failures print a stack
 * trace and return an empty string or 0 instead of throwing. Display results pass through
 * capitalizeWords.
 */
package pl.zennolia.android.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant

object DateUtils {
  /**
   * These formatters use the default locale, so weekday and month names follow the device
   * language.
   */
  private val dotDateFormat = SimpleDateFormat("dd.MM.yyyy")
  private val dateFormat = SimpleDateFormat("dd-MM-yyyy")
  private val shortDateFormat = SimpleDateFormat("EEE, dd MMM")
  private val longDateFormat = SimpleDateFormat("EEEE, dd MMM")

  fun getShortDisplayDate(dateFormatAsString: String): String {
    return try {
      val date = dateFormat.parse(dateFormatAsString)
      val shortDateAsString = shortDateFormat.format(date)
      capitalizeWords(shortDateAsString)
    } catch (t: Throwable) {
      t.printStackTrace()
      ""
    }
  }

  /**
   * A null date gives an empty string.
   */
  fun getShortDotDate(date: Date?): String {
    return try {
      val shortDotDateAsString = date?.let { dotDateFormat.format(it) }
      capitalizeWords(shortDotDateAsString ?: "")
    } catch (t: Throwable) {
      t.printStackTrace()
      ""
    }
  }

  fun getLongDisplayDate(dateFormatAsString: String): String {
    return try {
      val date = dateFormat.parse(dateFormatAsString)
      val longDateAsString = longDateFormat.format(date)
      capitalizeWords(longDateAsString)
    } catch (t: Throwable) {
      t.printStackTrace()
      ""
    }
  }

  /**
   * Anything that cannot be parsed as an ISO-8601 instant returns 0, which callers cannot tell
   * apart from the epoch itself.
   */
  fun getEpochSecond(dateFormatAsString: String): Long {
    return try {
      Instant.parse(dateFormatAsString).epochSecond
    } catch (t: Throwable) {
      t.printStackTrace()
      0L
    }
  }

  /**
   * Year, month and day of month are read in the default time zone, so the times within the day
   * are ignored. A null on either side gives false.
   */
  fun isTheSameDay(date1: Date?, date2: Date?): Boolean {
    return if ((date1 != null) && (date2 != null)) {
      val calendar1 = Calendar.getInstance()
      val calendar2 = Calendar.getInstance()
      calendar1.time = date1
      calendar2.time = date2
      (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) &&
        (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
        (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH))
    } else {
      false
    }
  }

  /**
   * The value is split on single spaces, so runs of spaces produce empty words that are kept
   * unchanged. Example: "abc def" becomes "Abc Def".
   */
  private fun capitalizeWords(value: String) = value
    .split(" ")
    .joinToString(separator = " ") { word ->
      if (word.isNotEmpty()) {
        val firstChar = word[0]
        val capitalizedFirstChar = if (firstChar.isLowerCase()) {
          firstChar.titlecase(Locale.getDefault())
        } else {
          firstChar.toString()
        }

        capitalizedFirstChar + word.substring(1)
      } else word
    }
}
