// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {
    /**
     * Fixed false; the SDK is true when KakaoTalk can log in.
     */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) =
        callback(null, unavailable())

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(null, unavailable())

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(null, unavailable())

    fun me(callback: (user: User?, error: Throwable?) -> Unit) = callback(null, unavailable())

    fun logout(callback: (error: Throwable?) -> Unit) = callback(null)

    private fun unavailable() = ClientError(ClientErrorCause.NotSupported, "Kakao login is not available")

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
