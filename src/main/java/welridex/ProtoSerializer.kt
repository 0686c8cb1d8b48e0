/*
 * Lets DataStore read and write StoreData as protobuf, with the default instance used before
 * anything is stored.
 */
package welridex

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.glance.appwidget.protobuf.a0_2
import java.io.InputStream
import java.io.OutputStream

object ProtoSerializer : Serializer<StoreData> {
  override val defaultValue: StoreData = StoreData.getDefaultInstance()

  override suspend fun readFrom(stream: InputStream) =
    try {
      StoreData.parseFrom(stream)
    } catch (e: a0_2) {
      // Rethrowing as CorruptionException marks the stored file as corrupt for DataStore.
      throw CorruptionException("Cannot read proto.", e)
    }

  override suspend fun writeTo(t: StoreData, stream: OutputStream) {
    t.q(stream)
  }
}
