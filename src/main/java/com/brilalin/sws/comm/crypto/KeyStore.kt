/*
 * Exposes strings and one byte array that come from a native library through JNI. The init block
 * loads that library the first time the object is used, so the library is present before any
 * external function can run.
 */
package com.brilalin.sws.comm.crypto

// Values are provided by the native library
object KeyStore {

    init {
        System.loadLibrary("key_store-lib")
    }

    /**
     * Each external function must have an implementation in the loaded library; a missing symbol
     * throws UnsatisfiedLinkError when that function is called.
     */
    external fun initCheck(): String

    external fun userDecodeKey(): String

    external fun dbFiSecretKey(): String

    external fun dbFiIvKey(): String

    external fun commonFrontKey(): String

    external fun krxConferenceUserDecodeKey(): String

    external fun krxConferenceDevUrl(): String

    external fun krxConferenceDownloadDevUrl(): String

    external fun jSessionServerKey(): String

    external fun ivByteKey(): ByteArray

    external fun docDecodeKey(): String
}
