// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.template.model.FeedTemplate

class LinkResult(val intent: Intent)

class LinkClient private constructor() {
    fun isKakaoLinkAvailable(context: Context): Boolean = false

    fun defaultTemplate(context: Context, template: FeedTemplate, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) =
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available"))

    companion object {
        val instance: LinkClient by lazy { LinkClient() }
    }
}

class WebSharerClient private constructor() {
    /**
     * Always Uri.EMPTY; the SDK returns a web sharing link.
     */
    fun defaultTemplateUri(template: FeedTemplate): Uri = Uri.EMPTY

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
