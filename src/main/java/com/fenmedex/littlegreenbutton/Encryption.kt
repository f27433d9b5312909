/*
 * Decrypts Base64 text that holds AES-CBC ciphertext with PKCS5 padding and returns it as a
 * string. Each String-keyed overload converts its key and IV to bytes and delegates to the
 * ByteArray version, which takes the IV from the caller or from the decoded data.
 */
package com.fenmedex.littlegreenbutton

import android.util.Base64
import android.util.Log
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Encryption {
    fun decrypt(message: String?, key: String): String = decrypt(message, key.toByteArray(), null)

    fun decrypt(message: String?, key: String?, ivBytesIn: String?): String = decrypt(message, key?.toByteArray(), ivBytesIn?.toByteArray())

    fun decrypt(message: String?, key: String, ivBytesIn: ByteArray?): String = decrypt(message, key.toByteArray(), ivBytesIn)

    fun decrypt(message: String?, key: ByteArray?, ivBytesIn: ByteArray? = null): String {
        val data = Base64.decode(message, Base64.DEFAULT)
        val ivBytes: ByteArray
        val messageBytes: ByteArray

        // Without an explicit IV, the first 16 bytes of the decoded message are the IV
        if (ivBytesIn == null) {
            // Base64 decoding and this split sit outside the try, so their exceptions reach the
            // caller; a message shorter than 16 bytes fails here.
            ivBytes = data.copyOfRange(0,16)
            messageBytes = data.copyOfRange(16,data.size)
        } else {
            ivBytes = ivBytesIn
            messageBytes = data
        }

        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            val secretKey = SecretKeySpec(key, "AES")
            // Only the first blockSize bytes of the IV are used, which is 16 for AES. A shorter IV
            // fails, and that failure is caught below.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivBytes, 0, cipher.blockSize))
            val out = cipher.doFinal(messageBytes)
            // The plaintext bytes are decoded with the platform's default charset.
            return String(out)
        } catch (e: Exception) {
            Log.d("Encryption", ""+e.message)
        }

        // A null or wrong-length key, a bad IV, or bad padding each end here with an empty string.
        return ""
    }
}
