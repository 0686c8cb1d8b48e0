/*
 * Describes one onboarding screen as a set of optional resource ids plus two optional intents, and
 * lets it travel through a Parcel. writeToParcel and CREATOR.createFromParcel form a matched pair:
 * the reader consumes values in exactly the order the writer emits them. Any field that is added,
 * removed or reordered must therefore change both sides together.
 */
package pl.zennolia.android.ui.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class OnboardingPage(
    var imageResId: Int? = null,
    var titleResId: Int? = null,
    var customLayoutId: Int? = null,
    var textResId: Int? = null,
    var primaryButtonResId: Int? = null,
    var secondaryButtonResId: Int? = null,
    val primaryIntent: Intent? = null,
    val secondaryIntent: Intent? = null
) : Parcelable {
    /**
     * Each nullable Int is written as a presence flag, followed by the value only when it is
     * present. For example, imageResId = null writes just 0, while imageResId = 5 writes 1 then 5,
     * so the reader knows whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (imageResId == null) writeInt(0) else {
                writeInt(1)
                writeInt(imageResId!!)
            }
            if (titleResId == null) writeInt(0) else {
                writeInt(1)
                writeInt(titleResId!!)
            }
            if (customLayoutId == null) writeInt(0) else {
                writeInt(1)
                writeInt(customLayoutId!!)
            }
            if (textResId == null) writeInt(0) else {
                writeInt(1)
                writeInt(textResId!!)
            }
            if (primaryButtonResId == null) writeInt(0) else {
                writeInt(1)
                writeInt(primaryButtonResId!!)
            }
            if (secondaryButtonResId == null) writeInt(0) else {
                writeInt(1)
                writeInt(secondaryButtonResId!!)
            }
            // Intents go last, and writeParcelable records null for them itself. The flags are
            // passed through unchanged.
            writeParcelable(primaryIntent, flags)
            writeParcelable(secondaryIntent, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(parcel: Parcel): OnboardingPage {
            // Reads the flag first and reads a value only when the flag is nonzero, mirroring
            // writeToParcel. Skipping or swapping any read shifts every later field.
            val imageResId = if (parcel.readInt() == 0) null else parcel.readInt()
            val titleResId = if (parcel.readInt() == 0) null else parcel.readInt()
            val customLayout = if (parcel.readInt() == 0) null else parcel.readInt()

            val textResId = if (parcel.readInt() == 0) null else parcel.readInt()
            val primaryButtonResId = if (parcel.readInt() == 0) null else parcel.readInt()
            val secondaryButtonResId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The class's own class loader is supplied so that the stored Intent can be
            // re-created.
            val primaryIntent = parcel.readParcelable<Intent?>(OnboardingPage::class.java.classLoader)
            val secondaryIntent = parcel.readParcelable<Intent?>(OnboardingPage::class.java.classLoader)

            return OnboardingPage(
                imageResId,
                titleResId,
                customLayout,
                textResId,
                primaryButtonResId,
                secondaryButtonResId,
                primaryIntent,
                secondaryIntent
            )
        }

        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }
}
