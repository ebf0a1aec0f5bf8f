// Stand-in for the Kakao Android SDK (com.kakao.sdk v2: common, auth, user, link, template), which no registry here
// serves. Written from the project's callers, with only the members they call. Sign-in and sharing are not
// available: no KakaoTalk app, no token, login and profile calls end in an error, logout succeeds.
package com.kakao.sdk.template.model

class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
)

class Content(
    val description: String?,
    val imageUrl: String?,
    val link: Link,
    val title: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)

class Button(val title: String, val link: Link)

class FeedTemplate(val content: Content, val buttons: List<Button>? = null)
