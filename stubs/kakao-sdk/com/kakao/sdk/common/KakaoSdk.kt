// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
