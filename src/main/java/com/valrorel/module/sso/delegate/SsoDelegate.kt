/*
 * Declares the single-sign-on operations the app calls: setup from a bridge URL, key
 * initialisation, ID and password authentication or checks, URL-scheme and Chrome-intent flows,
 * and token lookup. Most report through success and fail callbacks, and only getSsoToken returns a
 * value directly.
 */
package com.valrorel.module.sso.delegate

import android.content.Context

interface SsoDelegate {
    fun initSso(mobileBridgeUrl: String)

    fun ssoInitKey(context: Context, loadingCallback: (Boolean) -> Unit, successCallback: (String) -> Unit, failCallback: (String) -> Unit)

    /**
     * The success callback carries two strings, unlike the single-string callbacks of the other
     * operations.
     */
    fun ssoAuthID(context: Context, id: String, pw: String, successCallback: (String, String) -> Unit, failCallback: (String) -> Unit)

    fun ssoUserChkPwdByUid(id: String, pw: String, successCallback: (String) -> Unit, failCallback: (String) -> Unit)

    fun ssoUrlScheme(context: Context, successCallback: (String) -> Unit, failCallback: (String) -> Unit)

    fun ssoChromeIntent(context: Context, successCallback: (String) -> Unit, failCallback: (String) -> Unit)

    fun getSsoToken(context: Context): String
}
