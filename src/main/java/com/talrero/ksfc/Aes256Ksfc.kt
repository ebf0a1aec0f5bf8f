/*
 * AES helpers that turn strings into Base64 ciphertext and back. encrypt runs an unpadded
 * single-key transform over UTF-8 text zero-filled to a 32-byte multiple and returns null on any
 * failure. encryptWithEncoding and decryptWithDecoding form a CBC/PKCS5 pair that needs the same
 * key and IV to round-trip and lets exceptions reach the caller. generateFixedKeyAndIv derives
 * such a pair from a SHA-256 digest, so every call yields equal values.
 */
package com.talrero.ksfc

import android.util.Base64
import com.brilalin.sws.comm.debug.PrintLog
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// AES 암호화 유틸
object Aes256Ksfc {
    /**
     * Used both as the key size and as the padding unit in padToBlockSize.
     */
    private const val keyLength = 32 // AES-256 키 길이: 32바이트
    const val cipherTransformation = "AES_256/ECB/NoPadding"
    val keyRange = 100000..999999

    /**
     * A 5-byte input gets 27 zero bytes to reach 32, a 40-byte input grows to 64, and a 32-byte or
     * empty input stays as it is. Any 32-byte multiple is also a whole number of 16-byte AES
     * blocks.
     */
    fun padToBlockSize(input: ByteArray): ByteArray {
        val remainder = input.size % keyLength
        val paddedSize = if (remainder == 0) input.size else input.size + (keyLength - remainder)
        return input.copyOf(paddedSize)  // 32바이트 배수까지 0으로 채움
    }

    fun encrypt(plainText: String, hashKey: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance(cipherTransformation)
            // copyOf truncates a longer key to 32 bytes or zero-fills a shorter one, so any
            // hashKey length yields a 256-bit key.
            val fixedKey = hashKey.copyOf(keyLength)  //키 길이 고정
            val secretKey = SecretKeySpec(fixedKey, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey) // ECB, NoPadding

            val dataBytes = plainText.toByteArray(Charsets.UTF_8)
            // The transformation adds no padding, so the input must already fill whole blocks, and
            // decrypted output will end in these zero bytes.
            val paddedData = padToBlockSize(dataBytes)
            Base64.encodeToString(cipher.doFinal(paddedData), Base64.NO_WRAP)
        } catch (e: Exception) {
            PrintLog.printException(e)
            null
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptWithEncoding(data: String, secretKeySpec: SecretKeySpec, ivParameterSpec: IvParameterSpec): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        val encryptedInputData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedInputData, Base64.NO_WRAP)
    }

    fun decryptWithDecoding(encryptedEncodingData: String, secretKeySpec: SecretKeySpec, ivParameterSpec: IvParameterSpec): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
        // NO_WRAP matches the encoder. A wrong key or IV usually surfaces from doFinal as
        // BadPaddingException.
        val decodedData = Base64.decode(encryptedEncodingData, Base64.NO_WRAP)
        val decryptedOutputData = cipher.doFinal(decodedData)
        return String(decryptedOutputData, Charsets.UTF_8)
    }

    fun generateFixedKeyAndIv(): Pair<SecretKeySpec, IvParameterSpec> {
        val secretKeyString = "YOUR_VPN_KEY_SEED"
        val messageDigest = MessageDigest.getInstance("SHA-256")
        // SHA-256 yields 32 bytes, which serve whole as the AES-256 key.
        val secretKeyBytes = messageDigest.digest(secretKeyString.toByteArray(Charsets.UTF_8))
        // The IV is the first 16 bytes of that same digest, the IV length CBC needs for AES.
        val iv = secretKeyBytes.sliceArray(0 until 16)
        val secretKey = SecretKeySpec(secretKeyBytes, "AES")
        val ivSpec = IvParameterSpec(iv)
        return Pair(secretKey, ivSpec)
    }

    const val PASSWORD_RESET_ENCRYPT_ID = "+I5epgQHTxn4G6AyhaChFI=="
    const val PASSWORD_RESET_ENCRYPT_PW = "NqkS/xIPnRRSW51+iGsP7B=="
}
