package com.galnetec.tqliulanqi.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * DES codec of the server's answers: DES/ECB/PKCS5Padding with the key's first 8 UTF-8 bytes (zero
 * padded), UTF-8 text, ciphertext as lower-case hex.
 */
class DESPlus(key: String) {
    private val key = SecretKeySpec(key.toByteArray().copyOf(8), "DES")

    fun encrypt(text: String): String =
        cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun decrypt(text: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()))

    private fun cipher(mode: Int) = Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(mode, key) }
}
