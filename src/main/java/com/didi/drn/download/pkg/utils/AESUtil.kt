/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Each encryption uses a
 * fresh random 16-byte IV, places it before the ciphertext, and Base64-encodes the result. encrypt
 * and decrypt both get their key from generateKey, so they share one key, and decrypt reads the IV
 * back from the first 16 bytes. Both print any exception and return an empty string, so a failure
 * looks the same as empty output.
 */
package com.didi.drn.download.pkg.utils

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESUtil {

    companion object {
        const val ALGORITHM = "AES/CBC/PKCS5Padding"
        /**
         * Key size in bits; dividing by 8 gives the 16 key bytes.
         */
        private const val KEY_LENGTH = 128

        /**
         * 加密
         *
         * @param plainText 待加密的文本
         * @param password  密码（当前未参与密钥生成）
         * @return IV 与密文拼接后的Base64编码字符串，失败时返回空字符串
         */
        fun encrypt(plainText: String, password: String): String {
            val key = generateKey(password)
            val iv = generateRandomIV()
            try {
                val cipher = Cipher.getInstance(ALGORITHM)
                cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
                val encryptedBytes = cipher.doFinal(plainText.toByteArray())
                // The IV goes first so decrypt can split at byte 16; for example, a 5-byte
                // plaintext pads to one 16-byte block, giving 32 bytes and 44 Base64 characters.
                val encryptedWithIv = iv + encryptedBytes
                return Base64.getEncoder().encodeToString(encryptedWithIv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * 解密
         *
         * @param encryptedText Base64编码的加密文本（前16字节为IV）
         * @param password      密码（当前未参与密钥生成）
         * @return 解密后的文本，失败时返回空字符串
         */
        fun decrypt(encryptedText: String, password: String): String {
            try {
                val encryptedBytes = Base64.getDecoder().decode(encryptedText)
                // Input shorter than 16 bytes throws here and ends in the empty result.
                val iv = encryptedBytes.copyOfRange(0, 16)
                val encryptedData = encryptedBytes.copyOfRange(16, encryptedBytes.size)
                val key = generateKey(password)
                val cipher = Cipher.getInstance(ALGORITHM)
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                // A wrong key or altered data usually fails the padding check and throws.
                val decryptedBytes = cipher.doFinal(encryptedData)
                // Both this and toByteArray use Kotlin's UTF-8 default, so text comes back
                // unchanged.
                return String(decryptedBytes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * 生成密钥（使用固定密钥，password 未被使用）
         *
         * @param password 密码
         * @return 密钥
         */
        fun generateKey(password: String): SecretKeySpec {
            val keyBytes = "<AES_KEY_PLACEHOLDER>".toByteArray()
            // The key is the first 16 bytes of the string's encoding; a shorter string would throw
            // here.
            val aesKeyBytes = keyBytes.copyOfRange(0, KEY_LENGTH / 8)
            return SecretKeySpec(aesKeyBytes, "AES")
        }

        /**
         * 生成随机的IV
         *
         * @return IV字节数组
         */
        fun generateRandomIV(): ByteArray {
            val iv = ByteArray(16)
            // A new IV on each call makes equal plaintexts encrypt to different output.
            val random = SecureRandom()
            random.nextBytes(iv)
            return iv
        }
    }
}
