/*
 * Implements SsoDelegate with empty bodies: no passed callback, including loadingCallback, is ever
 * invoked, so callers get neither a success nor a failure signal. getSsoToken returns an empty
 * string without reading the context.
 */
package com.valrorel.module.sso.delegate

import android.content.Context

class SsoDelegateImpl: SsoDelegate {
    override fun initSso(mobileBridgeUrl: String) {

    }

    /**
     * Neither loading state changes nor results are reported here, so any loading indicator a
     * caller starts is left to the caller to stop.
     */
    override fun ssoInitKey(
        context: Context,
        loadingCallback: (Boolean) -> Unit,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {

    }

    override fun ssoAuthID(
        context: Context, id: String, pw: String,
        successCallback: (String, String) -> Unit,
        failCallback: (String) -> Unit
    ) {

    }

    override fun ssoUserChkPwdByUid(
        id: String,
        pw: String,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {

    }

    override fun ssoUrlScheme(
        context: Context,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {

    }

    override fun ssoChromeIntent(
        context: Context,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {

    }

    /**
     * The same empty string is returned for every context.
     */
    override fun getSsoToken(context: Context): String {
        return ""
    }

}
