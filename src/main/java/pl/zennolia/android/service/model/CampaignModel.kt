/*
 * Describes a campaign by its image, name, optional products, sticker levels and frikasy values.
 * It writes itself to an Android Parcel and reads itself back by hand. Each nullable object, list,
 * map or number is preceded by an int flag, 0 for null and 1 for present. Lists and maps then
 * carry their size before their entries. createFromParcel must read the fields in exactly the
 * order that writeToParcel writes them, so any new field needs a matching step in both.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.model.ProductModel

data class CampaignModel(
        val animation: Animation? = null,
        var content: ProductModel? = null,
        val description: String? = null,
        val id: String? = null,
        val image: String,
        val link: String? = null,
        val name: String,
        val products: List<ProductModel>? = null,
        val stickerImage: String? = null,
        val stickerLevels: Map<Int, String>? = null,
        val stickerNumber: Int? = null,
        var frikasyPoints:Int? = null,
        var frikasyCount: Int? = null,
        var frikasyItems : MutableList<FrikasBisOffersProductModel>? = null,
        val type : String? = null
) : Parcelable {

    /**
     * Null when stickerLevels is null. For example, levels keyed 5 and 10 give 5 here and 10 from
     * stickerMaxNumber.
     */
    val stickerMinRedeemableNumber: Int? get() {
        return stickerLevels?.keys?.min()
    }

    val stickerMaxNumber: Int? get() {
        return stickerLevels?.keys?.max()
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignModel> = object : Parcelable.Creator<CampaignModel> {
            override fun createFromParcel(source: Parcel): CampaignModel {
                // The flag is read before the object. Skipping this read, or reading the object
                // when the flag is 0, would shift every later field out of place.
                val animation: Animation? = if (source.readInt() == 0) {
                    null
                } else {
                    Animation.CREATOR.createFromParcel(source)
                }
                val content: ProductModel? = if (source.readInt() == 0) {
                    null
                } else {
                    ProductModel.CREATOR.createFromParcel(source)
                }
                // Strings carry their own null marker, so no flag precedes them. The !! on image
                // and name throws if either was written as null.
                val description = source.readString()
                val id = source.readString()
                val image = source.readString()!!
                val link = source.readString()
                val name = source.readString()!!
                // The layout is flag, then size, then that many ProductModel entries. For example,
                // flag 1 with size 2 yields a two-item list, while flag 1 with size 0 yields an
                // empty list rather than null.
                val products: List<ProductModel>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = arrayListOf<ProductModel>()

                    repeat(size) {
                        list.add(ProductModel.CREATOR.createFromParcel(source))
                    }
                    list
                }
                val stickerImage = source.readString()
                // Each pair is read as a key int followed by a value string. A LinkedHashMap keeps
                // the entries in the order they were written, and a repeated key would overwrite
                // the earlier value.
                val stickerLevels: Map<Int, String>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val map = LinkedHashMap<Int, String>(size)

                    repeat(size) {
                        map[source.readInt()] = source.readString()!!
                    }
                    map
                }
                // Numbers use the same flag: a lone 0 means null, and 1 is followed by the value.
                // So a present value of 0 is stored as 1, 0.
                val stickerNumber: Int? = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val frikasyPoints : Int? = if( source.readInt() == 0) null else { source.readInt()}
                val frikasyCount: Int? = if(source.readInt() == 0) null else { source.readInt()}
                // Frikasy items follow the same flag, size and entries layout as products, and
                // they come back as a mutable list.
                val frikasy: MutableList<FrikasBisOffersProductModel>? = if(source.readInt() == 0) null else {
                    val size = source.readInt()
                    val frikasyList = arrayListOf<FrikasBisOffersProductModel>()

                    repeat(size){
                        frikasyList.add(FrikasBisOffersProductModel.CREATOR.createFromParcel(source))
                    }
                    frikasyList
                }
                // type is read last, matching the final writeString in writeToParcel.
                val type = source.readString()

                // The arguments are passed by position, so they must follow the constructor's
                // parameter order exactly.
                return CampaignModel(
                        animation,
                        content,
                        description,
                        id,
                        image,
                        link,
                        name,
                        products,
                        stickerImage,
                        stickerLevels,
                        stickerNumber,
                        frikasyPoints,
                        frikasyCount,
                        frikasy,
                        type
                )
            }

            override fun newArray(size: Int): Array<CampaignModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Inside with(dest), writeInt and writeString act on dest. The sequence of writes here defines
     * the layout that createFromParcel expects.
     */
    override fun writeToParcel(
            dest: Parcel,
            flag: Int
    ) = with(dest) {
        if (animation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            animation.writeToParcel(dest, flag)
        }
        // content is a var, so it is copied into a local before the null check to let Kotlin
        // smart-cast it. frikasyPoints, frikasyCount and frikasyItems are handled the same way.
        val content = content
        if (content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            content.writeToParcel(dest, flag)
        }
        writeString(description)
        writeString(id)
        writeString(image)
        writeString(link)
        writeString(name)
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the items so the reader knows how many ProductModel entries to
            // read.
            writeInt(products.size)

            for (aProduct in products) {
                aProduct.writeToParcel(dest, flag)
            }
        }
        writeString(stickerImage)
        if (stickerLevels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            val map = stickerLevels

            writeInt(map.size)

            // Each entry is written as key then value, which is the order the reader's loop
            // consumes.
            for ((key, value) in map) {
                writeInt(key)
                writeString(value)
            }
        }
        if (stickerNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stickerNumber)
        }
        val frikasyPoints = frikasyPoints
        if (frikasyPoints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(frikasyPoints)
        }

        val frikasyCount = frikasyCount
        if (frikasyCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(frikasyCount)
        }

       // The flag is followed by the size and then each FrikasBisOffersProductModel, mirroring the
       // products block.
       val frikasyItems = frikasyItems
       if(frikasyItems == null)
       {
            writeInt(0)
       }
       else
       {
           writeInt(1)
           writeInt(frikasyItems.size)

           for(element in frikasyItems)
           {
                element.writeToParcel(dest,flag)
           }
       }

     // Written last. Moving this write would require moving the matching readString as well.
     writeString(type)
    }
}
