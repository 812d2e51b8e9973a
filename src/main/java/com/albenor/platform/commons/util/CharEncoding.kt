/*
 * Converts between strings and UTF-8 bytes, and checks a string's encoded byte length against a
 * limit.
 */
package com.albenor.platform.commons.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object CharEncoding {

    private var CHARSET_UTF8 = "UTF8"

    fun toBytes(s: String): ByteArray {
        return try {
            s.toByteArray(Charset.forName(CHARSET_UTF8))
        } catch (e: UnsupportedEncodingException) {
            s.toByteArray(Charsets.UTF_8)
        }
    }

    fun toString(b: ByteArray): String {
        return try {
            String(b, Charset.forName(CHARSET_UTF8))
        } catch (e: UnsupportedEncodingException) {
            String(b, Charsets.UTF_8)
        }
    }

    /**
     * Compares encoded bytes, not characters: "é" is one char but two UTF-8 bytes, so
     * oversize("é", 1) is true.
     */
    fun oversize(s: String, size: Int): Boolean {
        return toBytes(s).size > size
    }
}
