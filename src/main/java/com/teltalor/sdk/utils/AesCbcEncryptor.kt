package com.teltalor.sdk.utils

import android.util.Base64
import javax.crypto.Cipher
import unnamed.AesKeySpecProvider
import unnamed.IvSpecFactory

/**
 * AES/CBC/PKCS5Padding over UTF-8 text, Base64 on the wire: the cipher of every request body,
 * response payload and cached config between Tosin and its backend.
 */
class AesCbcEncryptor private constructor() {
    val key: String = "T0s1nAdK3y2O24Cb"
    val iv: String = "T0s1nAdIv1603Cbc"
    val charsetName: String = "UTF-8"
    val algorithm: String = "AES"
    private val transformation = "AES/CBC/PKCS5Padding"

    fun encrypt(text: String): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, AesKeySpecProvider(this).invoke(), IvSpecFactory(this).invoke())
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(charset(charsetName))), Base64.NO_WRAP)
    }

    fun decrypt(text: String?): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, AesKeySpecProvider(this).invoke(), IvSpecFactory(this).invoke())
        return String(cipher.doFinal(Base64.decode(text ?: "", Base64.NO_WRAP)), charset(charsetName))
    }

    companion object {
        @JvmField
        val instance: AesCbcEncryptor = AesCbcEncryptor()

        @JvmStatic
        fun getInstance(): AesCbcEncryptor = instance

        @JvmStatic
        fun a(): AesCbcEncryptor = instance
    }
}
