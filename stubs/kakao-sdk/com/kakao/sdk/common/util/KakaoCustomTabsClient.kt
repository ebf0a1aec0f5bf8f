// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri

object KakaoCustomTabsClient {
    /**
     * Always throws; the SDK opens the page.
     */
    fun openWithDefault(context: Context, uri: Uri) {
        throw UnsupportedOperationException("Kakao custom tabs are not available")
    }

    fun open(context: Context, uri: Uri) {
        throw ActivityNotFoundException("Kakao custom tabs are not available")
    }
}
