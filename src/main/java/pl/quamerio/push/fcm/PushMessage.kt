package pl.quamerio.push.fcm

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import pl.quamerio.push.extension.createJsonObjectOrNull
import pl.quamerio.push.extension.getStringOrNull
import pl.quamerio.push.extension.jsonToMap
import pl.quamerio.push.fcm.action.Action
import pl.quamerio.push.fcm.action.ActionButtons
import pl.quamerio.push.service.model.KeyValue

/**
 * Data class reprezentująca push notyfikację wraz z wszystkimi informacjami
 * konfigaracyjnymi, które mogą być przekazywane w wiadomoścach push
 */
data class PushMessage(
	/** Pelna mapa danych push notyfikacji.  */
	val data: Map<String, String>
) : Parcelable {

	/**
	 * Parsed once per instance, unlike largeIcon, which parses the entry again on every read.
	 */
	private val androidObject: JSONObject? = data["android"].createJsonObjectOrNull()

	/** Identyfikator push notyfikacji  */
	val id: String?
		get() = data["id"]

	/** Tytuł push notyfikacji  */
	val title: String?
		get() = data["title"]

	/** Zawartość push notyfikacji  */
	val body: String?
		get() = data["body"]

	/** Wykonywana w momencie kliknięcia w push notyfikację akcja. */
	val action: Action?
		get() = Action.fromJson(data["action"])

	/** Dźwięk push notyfikacji  */
	val sound: String?
		get() = data["sound"]

	/** Obraz push notyfikacji  */
	val image: String?
		get() = data["image"]

	/** Tekst rozwijalny push notyfikacji (style: big text)  */
	val expandText: String?
		get() = androidObject?.getStringOrNull("expanded_text")

	/** Duża ikona push notyfikacji  */
	val largeIcon: String?
		get() = data["android"].createJsonObjectOrNull()
			?.getStringOrNull("large_icon")

	/** Własciwośc small icon  */
	val smallIcon: String?
		get() = androidObject?.getStringOrNull("small_icon")

	/**
	 * toBoolean gives true only for "true", ignoring case; any other text gives false.
	 */
	val silent: Boolean?
		get() = data["silent"]?.toBoolean()

	/**
	 * toLong throws NumberFormatException on non-numeric text instead of returning null.
	 */
	val forceVisibilityTil: Long?
		get() = data["force_visibility_until"]?.toLong()

	val lockScreenVisibility: String?
		get() = androidObject?.getStringOrNull("lockscreen_visibility")

	val actions: ActionButtons?
		get() = ActionButtons.fromJson(data["action_buttons"])

	val customData: List<KeyValue>?
		get() = KeyValue.fromJson(data["custom_data"])

	fun has(key: String): Boolean {
		return data.containsKey(key)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Format: entry count, then key and value for each entry; Creator reads them back in the same
	 * order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(data.size)
		data.forEach {
			out.writeString(it.key)
			out.writeString(it.value)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<PushMessage> =
			Creator()

		@Throws(JSONException::class)
		fun fromIntent(intent: Intent?): PushMessage? {
			val extra = intent?.getStringExtra("pl.quamerio.push.fcm.EXTRA_PUSH_MESSAGE")
			extra?.let {
				return PushMessage(it.jsonToMap())
			}
			return null
		}
	}

	class Creator : Parcelable.Creator<PushMessage> {
		override fun createFromParcel(source: Parcel): PushMessage {
			// Reads exactly as many pairs as writeToParcel wrote; a repeated key keeps the last
			// value.
			val size = source.readInt()
			val data = mutableMapOf<String?, String?>()

			repeat(size) {
				val key = source.readString()
				val value = source.readString()
				data[key] = value
			}

			// The cast is unchecked, so any null read from the parcel reaches data as it is.
			@Suppress("UNCHECKED_CAST")
			return PushMessage(data as Map<String, String>)
		}

		override fun newArray(size: Int) = arrayOfNulls<PushMessage>(size)
	}
}
