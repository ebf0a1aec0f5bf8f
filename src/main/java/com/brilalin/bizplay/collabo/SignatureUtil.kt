package com.brilalin.bizplay.collabo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.brilalin.sws.comm.debug.PrintLog
import java.security.MessageDigest

object SignatureUtil {

    /**
     * The SHA-256 of the app's signing certificate, Base64 without line breaks; sent with the
     * version check so the server can tell a re-signed app. Empty when it cannot be read.
     */
    @JvmStatic
    fun getApplicationSignature(context: Context): String = try {
        val pm = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // From P on the certificates come from signingInfo; apkContentsSigners gives the
            // signers of the installed APK.
            info.signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // Only the first signer is hashed. No signer at all yields the empty string.
        val first = signatures?.firstOrNull()
        if (first == null) "" else {
            // Example: the 32-byte SHA-256 digest becomes a 44-character Base64 string.
            val digest = MessageDigest.getInstance("SHA-256").digest(first.toByteArray())
            Base64.encodeToString(digest, Base64.NO_WRAP)
        }
    } catch (e: Exception) {
        PrintLog.printException(e)
        ""
    }
}
