/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key derived from a caller-supplied
 * secret through PBKDF2. Both methods rebuild the same key, IV and cipher from the fixed salt and
 * IV constants, so decrypt must receive the same secret that encrypt used. Ciphertext goes in and
 * out as Base64 text. Both methods report failure by returning the literal string "error" rather
 * than throwing.
 */
package com.lorrovia.riderapp.utility

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class EncryptionUtil {
    companion object {
        private const val salt = "QWlGNHNhMTJTQWZ2bGhpV3U="
        private const val iv = "bVQzNFNhRkQ1Njc4UUFaWA=="

        fun encrypt(strToEncrypt: String, secretKey: String): String {
            try {
                val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                // 10000 iterations with a 256-bit output give a 32-byte key, so the cipher runs as
                // AES-256.
                val spec = PBEKeySpec(
                    secretKey.toCharArray(), Base64.decode(salt, Base64.DEFAULT), 10000, 256
                )
                val tmp = factory.generateSecret(spec)
                val secretKeySpec = SecretKeySpec(tmp.encoded, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
                // Base64.DEFAULT wraps long output and ends it with a newline; decrypt decodes
                // with the same flag, so that form is read back.
                return Base64.encodeToString(
                    cipher.doFinal(strToEncrypt.toByteArray(charset("UTF-8"))), Base64.DEFAULT
                )
            } catch (e: Exception) {
                // Any exception, such as a missing algorithm or bad padding, is printed and falls
                // through to return "error", so callers must compare against that string.
                println("Error while encrypting: $e")
            }
            return "error"
        }

        fun decrypt(strToDecrypt: String, secretKey: String): String {
            try {
                val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                val spec = PBEKeySpec(
                    secretKey.toCharArray(), Base64.decode(salt, Base64.DEFAULT), 10000, 256
                )
                val tmp = factory.generateSecret(spec)
                val secretKeySpec = SecretKeySpec(tmp.encoded, "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                // Input must be Base64 of the raw ciphertext, as encrypt produces it; a wrong
                // secret or altered text normally fails the padding check and yields "error".
                return String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)), Charsets.UTF_8)
            } catch (e: Exception) {
                println("Error while decrypting: $e")
            }
            return "error"
        }
    }
}
