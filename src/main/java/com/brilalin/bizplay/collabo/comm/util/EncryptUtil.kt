/*
 * Turns strings into text digests and ciphertext. SHA-512 output is a fixed-width uppercase hex
 * string. AES uses CBC with PKCS5 padding and an IV from KeyStore.ivByteKey, and its output is
 * Base64 on one line.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.util.Base64

import com.brilalin.sws.comm.crypto.KeyStore

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtil {
    /**
     * Kotlin's toByteArray encodes as UTF-8. BigInteger(1, …) reads the 64-byte digest as
     * positive, and %0128x pads it back to 128 hex digits so leading zero bytes are kept.
     */
    fun encryptSHA512(str: String):String{
        val md = MessageDigest.getInstance("SHA-512")
        md.reset()
        md.update(str.toByteArray())
        return String.format("%0128x", BigInteger(1, md.digest())).uppercase(Locale.getDefault())
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The key's UTF-8 bytes must be 16, 24 or 32 long, and 32 gives AES-256. Other lengths throw
     * InvalidKeyException. Only the ciphertext is encoded, without the IV, so decryption needs the
     * same IV.
     */
    fun encryptAES256(str: String, key: String): String {
        val iv = IvParameterSpec(KeyStore.ivByteKey())
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, keySpec, iv)
        val cipherByte = c.doFinal(str.toByteArray())

        // NO_WRAP 해서 줄바꿈 안되게 한다.
        return Base64.encodeToString(cipherByte, Base64.NO_WRAP)
    }
}
