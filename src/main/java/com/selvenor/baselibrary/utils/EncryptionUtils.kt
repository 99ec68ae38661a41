/*
 * Encrypts a UTF-8 string with AES and returns Base64. The 32-byte key is the SHA-256 digest of
 * Constants.KEY, which makes it AES-256.
 */
package com.selvenor.baselibrary.utils

import com.selvenor.baselibrary.Constants
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding 加密，密钥为 Constants.KEY 的 SHA-256，结果 Base64
 */
object EncryptionUtils {
    fun encrypt(content: String): String {
        val key = MessageDigest.getInstance("SHA-256").digest(Constants.KEY.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        // ECB with PKCS5 padding uses no IV, so equal inputs always give equal outputs. A 5-byte
        // input pads to one 16-byte block, which is 24 Base64 characters.
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
    }
}
