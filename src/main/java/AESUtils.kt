/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using a key derived from a
 * passphrase. decrypt decodes the Base64, hashes the key string with sha256, runs the cipher and
 * returns the plaintext read as UTF-8.
 */
import java.security.MessageDigest
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES（AES/ECB/PKCS5Padding） + Base64 内容解密。
 */

object AESUtils {
    private const val ALGORITHM = "AES/ECB/PKCS5Padding"

    fun decrypt(encrypted: String, key: String): String? {
        // Decoding sits outside the try, so malformed Base64 throws to the caller instead of
        // yielding null.
        val encryptedBytes = Base64.getDecoder().decode(encrypted)
        // SHA-256 yields 32 bytes, so any key string becomes a 256-bit AES key.
        val aesKey = sha256(key)
        return try {
            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"))
            val original = cipher.doFinal(encryptedBytes)
            String(original, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // A wrong key or bad padding ends here, and the caller gets null.
            null
        }
    }

    private fun sha256(input: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(input.toByteArray(Charsets.UTF_8))
    }

}
