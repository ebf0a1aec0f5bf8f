// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.user.model

class User(val id: Long?, val kakaoAccount: Account?)

class Account(val email: String?, val profile: Profile?)

class Profile(val nickname: String?, val thumbnailImageUrl: String?)

class AccessTokenInfo(val id: Long?)
