/*
 * Builds a single-sign-on login URL for a groupware portal, choosing a tablet or phone host and
 * app code. The URL carries the app code, the user id encrypted with AES-256 and URL-encoded, and
 * a SHA-512 token over the app code, user id and current hour.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object KyowonGroupware {

    @JvmField
    val appCode = if (Collabo.isTablet()) "ksp001" else "ksp011"

    // sha512(gb + userId + yyyyMMddHH)
    fun createAuthToken(): String {

        val date = Date(System.currentTimeMillis())
        // Hour precision means the token changes each hour, e.g. 2024031509.
        val dateFormat = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())

        val data = appCode + BizPref.Config.getUserId(Collabo.context) + dateFormat.format(date)
        val auth = EncryptUtil.encryptSHA512(data)

        return auth
    }

    fun createEncryptedGuid () : String {
        val keyString = "AES_KEY_PREFIX_PLACEHOLDER".plus(appCode.uppercase(Locale.getDefault()))

        val encGuidBase64 : String = EncryptUtil.encryptAES256(BizPref.Config.getUserId(Collabo.context), keyString)

        // Plus signs become %2B first, so encoding then yields %252B.
        return URLEncoder.encode(
            encGuidBase64.replace("\\+".toRegex(), "%2B"), "UTF-8")
    }


    val URL: String
        /**
         * Computed on every read, so each access rebuilds the guid and token.
         */
        @JvmName("urlValue") get() = getURL()

    fun getURL() : String {

        val url = if (Collabo.isTablet()) {
            "https://portal.groupware.example/GroupwareLogin.aspx?isLogin=1&gb=" +
                    "$appCode&guid=${createEncryptedGuid()}&authtoken=${createAuthToken()}"
        } else {
            "https://portalm.groupware.example/SSO_MLogin.aspx?isLogin=1&gb=" +
                    "$appCode&guid=${createEncryptedGuid()}&authtoken=${createAuthToken()}"
        }

        return url
    }
}
