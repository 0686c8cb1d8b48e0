/*
 * Converts objects to and from bytes using Java serialization. An I/O failure gives null, and a
 * byte array from serialize can be passed back to deserialize.
 */
package app.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun emptyInputStream(): ByteArrayInputStream = ByteArrayInputStream(byteArrayOf())

fun ByteArray.deserialize(): Any? = try {
    // Only IOException becomes null; other exceptions from readObject, such as
    // ClassNotFoundException, reach the caller.
    ByteArrayInputStream(this).use { byteArrayInputStream ->
        ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
            objectInputStream.readObject()
        }
    }
} catch (_: IOException) {
    null
}

fun Any.serialize(): ByteArray? = try {
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
            objectOutputStream.writeObject(this)
            // The bytes are read while the object stream is still open.
            byteArrayOutputStream.toByteArray()
        }
    }
} catch (_: IOException) {
    null
}
