/* Stand-in for the native library key_store-lib that com.brilalin.sws.comm.crypto.KeyStore loads: the real one is
 * the vendor's build and is not available here. It answers every call of KeyStore with a fixed placeholder of the
 * length the callers need (AES-256 keys of 32 characters, a 16-byte IV, URLs on this machine); it holds no real
 * secret, so nothing encrypted with it can be read by the real servers. Built by scripts/native-stubs.sh. */
#include <jni.h>
#include <string.h>

#define KEY_FN(name, value) \
    JNIEXPORT jstring JNICALL Java_com_brilalin_sws_comm_crypto_KeyStore_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, value); }

KEY_FN(initCheck, "stand-in")
KEY_FN(userDecodeKey, "stand-in-user-key-00000000000000")
KEY_FN(dbFiSecretKey, "stand-in-dbfi-key-00000000000000")
KEY_FN(dbFiIvKey, "stand-in-dbfi-iv")
KEY_FN(commonFrontKey, "stand-in-front-key-0000000000000")
KEY_FN(krxConferenceUserDecodeKey, "stand-in-conf-key-00000000000000")
KEY_FN(krxConferenceDevUrl, "http://localhost/")
KEY_FN(krxConferenceDownloadDevUrl, "http://localhost/")
KEY_FN(jSessionServerKey, "stand-in-session-key-00000000000")
KEY_FN(docDecodeKey, "stand-in-doc-key-000000000000000")

JNIEXPORT jbyteArray JNICALL Java_com_brilalin_sws_comm_crypto_KeyStore_ivByteKey(JNIEnv *env, jobject self) {
    static const char iv[16] = "stand-in-iv-0000";
    jbyteArray out = (*env)->NewByteArray(env, 16);
    (*env)->SetByteArrayRegion(env, out, 0, 16, (const jbyte *) iv);
    return out;
}
