/*
 * Computes a file's MD5 as lowercase hex by feeding it through a MessageDigest in 1024-byte
 * chunks, and returns null on any exception, such as a missing or unreadable file.
 */
package com.didi.drn.download.pkg.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

class MD5Utils {
    companion object {
        fun calculateMD5(file: File): String? {
            val digest: MessageDigest
            val inputStream: FileInputStream
            val buffer = ByteArray(1024)
            var len: Int
            return try {
                inputStream = FileInputStream(file)
                digest = MessageDigest.getInstance("MD5")
                len = inputStream.read(buffer)
                while (len != -1) {
                    digest.update(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
                inputStream.close()
                val md5Bytes = digest.digest()
                val sb = StringBuilder()
                for (byte in md5Bytes) {
                    // Each of the 16 digest bytes becomes two hex digits, so the result is 32
                    // characters; %02x pads a value like 0x0a to "0a".
                    sb.append(String.format("%02x", byte))
                }
                sb.toString()
            } catch (exception: Exception) {
                null
            }
        }
    }
}
