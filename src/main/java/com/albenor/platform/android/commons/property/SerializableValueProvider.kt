/*
 * Turns values into bytes and back with Java object serialization, on top of the Base64 preference
 * storage.
 */
package com.albenor.platform.android.commons.property

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class SerializableValueProvider<T>(defaultValue: T) : Base64StringValueProvider<T>(defaultValue) {
    override fun decodeBytes(bytes: ByteArray): T {
        try {
            // Any failure while reading, including a malformed stream, yields defaultValue instead
            // of throwing.
            ByteArrayInputStream(bytes).use { bis -> ObjectInputStream(bis).use { ois -> return ois.readObject() as T } }
        } catch (e: Exception) {
            return defaultValue
        }

    }

    override fun encodeBytes(value: T): ByteArray {
        ByteArrayOutputStream().use { bos ->
            ObjectOutputStream(bos)
                    .use { oos ->
                        oos.writeObject(value)
                        // Flush pushes buffered object data into the byte stream before its
                        // contents are copied.
                        oos.flush()
                        return bos.toByteArray()
                    }
        }
    }
}
