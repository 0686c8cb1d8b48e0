/*
 * Turns objects into bytes and back with Java serialization, and gives an empty in-memory byte
 * stream.
 */
package pl.quamerio.push.extension

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun empty() = ByteArrayInputStream(byteArrayOf())

fun Any.toByteArray(): ByteArray? {
    return try {
        ByteArrayOutputStream().use { baos ->
            ObjectOutputStream(baos).use { oos -> oos.writeObject(this) }
            // Read only after the object stream is closed, so its buffered bytes are flushed into
            // the array.
            baos.toByteArray()
        }
    } catch (e: IOException) {
        // An object that is not serializable throws NotSerializableException, an IOException, so
        // it ends here as null.
        null
    }
}

fun ByteArray.toAny() :  Any? {
    return try {
        ByteArrayInputStream(this).use { bis ->
            ObjectInputStream(bis).use { ois -> ois.readObject() }
        }
    } catch (e: IOException) {
        null
    }
}
