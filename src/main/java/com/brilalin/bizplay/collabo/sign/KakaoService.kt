/*
 * Signs users in through the Kakao SDK and reports the outcome through a pair of success and fail
 * callbacks. login picks one path: it checks a cached token if one exists, otherwise it uses
 * KakaoTalk app login when available, otherwise Kakao account login. Every successful path ends in
 * requestUserInfo, which hands the fetched User to success. The on…Result handlers turn each SDK
 * reply, a value plus an error, into a call to fail or the next step. logout is separate and only
 * turns the SDK's error result into fail or success.
 */
package com.brilalin.bizplay.collabo.sign

import android.util.Log

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User
import com.brilalin.bizplay.collabo.Collabo

object KakaoService {
    fun login(success: (User) -> Unit, fail: (t: Throwable) -> Unit) {
        // A cached token is checked with the server rather than starting a new login screen.
        if (AuthApiClient.instance.hasToken()) {
            checkTokenInfo(success, fail)
        } else {
            // Collabo.context is used for the availability check and for both login calls below.
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(Collabo.context)) {
                loginWithKakaoTalk(success, fail)
            } else {
                loginWithKakaoAccount(success, fail)
            }
        }
    }
//캐시에 카카오 로그인 토큰이 남아있을 때 토큰 정보를 확인하고, 오류가 없으면 사용자 정보를 요청합니다.
    fun checkTokenInfo(success: (User) -> Unit, fail: (t: Throwable) -> Unit) {
        // The SDK calls back asynchronously, so the result is handled in onAccessTokenInfoResult
        // rather than returned.
        UserApiClient.instance.accessTokenInfo { tokenInfo, error ->
            onAccessTokenInfoResult(fail, success, tokenInfo, error)
        }
    }
// login with kakao talk
    fun loginWithKakaoTalk(success: (User) -> Unit, fail: (t: Throwable) -> Unit) {
        UserApiClient.instance.loginWithKakaoTalk(Collabo.context) { token, error ->
            onKakaoTalkLoginResult(fail, success, token, error)
        }
    }
    //login with kakao account
    fun loginWithKakaoAccount(success: (User) -> Unit, fail: (t: Throwable) -> Unit) {
        UserApiClient.instance.loginWithKakaoAccount(Collabo.context) { token, error ->
            onKakaoAccountLoginResult(fail, success, token, error)
        }
    }


    fun requestUserInfo(success: (User) -> Unit, fail: (t: Throwable) -> Unit) {
        UserApiClient.instance.me { user, error ->
            onUserInfoResult(fail, success, user, error)
        }
    }

    fun logout(success: () -> Unit, fail: (t: Throwable) -> Unit) {
        UserApiClient.instance.logout { error ->
            onLogoutResult(fail, success, error)
        }
    }

    fun onAccessTokenInfoResult(fail: (t: Throwable) -> Unit,
                                success: (user: User) -> Unit,
                                tokenInfo: AccessTokenInfo?,
                                error: Throwable?){
        if (error != null) {
           fail (error)
        } else {
            // The token details themselves are not read. Only the absence of an error matters
            // before the profile is fetched.
            requestUserInfo(success, fail)
        }
    }

    fun onKakaoTalkLoginResult(fail: (t: Throwable) -> Unit,
                               success: (user: User) -> Unit,
                               token: OAuthToken?,
                               error: Throwable?){
        if (error != null) {
            // User cancellation ends the flow at once. Any other KakaoTalk error falls back to
            // account login, so fail then reports that second attempt's error.
            if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        fail(error)
            } else {
                loginWithKakaoAccount(success, fail)
            }
        } else if (token != null) {
            requestUserInfo(success, fail)
        }
    }

    fun onKakaoAccountLoginResult(fail: (t: Throwable) -> Unit,
                                  success: (user: User) -> Unit,
                                  token: OAuthToken?,
                                  error: Throwable?){
        if (error != null) {
            fail(error)
        } else if (token != null) {
            requestUserInfo(success, fail)
        }
    }


    fun onUserInfoResult(fail: (t: Throwable) -> Unit,
                         success: (user: User) -> Unit,
                         user: User?,
                         error: Throwable?){
        if (error != null) {
            fail(error)
        } else if (user != null) {
            // Optional profile fields that are missing appear as "null" in the log, because Kotlin
            // string templates render null that way.
            Log.i(
                "jsh", "사용자 정보 요청 성공" +
                        "\n회원번호: ${user.id}" +
                        "\n이메일: ${user.kakaoAccount?.email}" +
                        "\n닉네임: ${user.kakaoAccount?.profile?.nickname}" +
                        "\n프로필사진: ${user.kakaoAccount?.profile?.thumbnailImageUrl}"
            )
            success(user)
        }
    }


    fun onLogoutResult(fail: (t: Throwable) -> Unit,
                       success: () -> Unit,
                       error: Throwable?){
        // A logout error goes to fail, and no error means success.
        if (error != null) {
           fail(error)
        }
        else {
           success()
        }
    }


}
