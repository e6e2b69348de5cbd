/*
 * Decodes Base64 text into a UTF-8 string. A public wrapper calls a private helper that uses
 * Android's default Base64 flags.
 */
package topica.edumall.edu.vn.common

import android.util.Base64

import java.nio.charset.Charset

object Utils {
    fun decodeBase64(value: String) = decode(value)

    private fun decode(encoded: String): String {
        val valueDecoded = Base64.decode(encoded, Base64.DEFAULT)
        val utf8 = Charset.forName("UTF-8")
        return String(valueDecoded, utf8)
    }
}
