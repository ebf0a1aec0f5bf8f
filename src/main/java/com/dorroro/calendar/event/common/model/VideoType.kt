package com.dorroro.calendar.event.common.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import core.conf.R

/**
 * 이벤트의 화상회의 타입을 정의하는 열거형
 *
 * @property value 화상회의 타입을 나타내는 문자열 값
 * @property iconRes 해당 화상회의 타입을 나타내는 아이콘 리소스
 * @property joinTextRes 해당 화상회의 타입의 참여 버튼 텍스트 리소스
 */
@Immutable
enum class VideoType(
    val value: String,
    @DrawableRes val iconRes: Int = R.drawable.ic_016,
    @StringRes val joinTextRes: Int = R.string.WSCHD_A_054,
) {
    /** Zoom 화상회의 */
    ZOOM(
        value = "Zoom",
        iconRes = R.drawable.ic_zoom_20,
        joinTextRes = R.string.WSCHD_A_038,
    ),

    /** JWT 토큰을 사용하는 Zoom 화상회의 */
    ZOOM_JWT(
        value = "ZoomJWT",
        iconRes = R.drawable.ic_zoom_20,
        joinTextRes = R.string.WSCHD_A_038,
    ),

    /** Microsoft Teams 화상회의 */
    TEAMS(
        value = "MsTeams",
        iconRes = R.drawable.ic_teams,
        joinTextRes = R.string.WSCHD_A_053,
    ),

    /** JWT 토큰을 사용하는 Microsoft Teams 화상회의 */
    TEAMS_JWT(
        value = "MsTeamsJWT",
        iconRes = R.drawable.ic_teams,
        joinTextRes = R.string.WSCHD_A_053,
    ),

    /** WebEx 화상회의 */
    WEBEX(
        value = "WebEx",
        iconRes = R.drawable.ic_webex,
        joinTextRes = R.string.WSCHD_A_056,
    ),

    /** JWT 토큰을 사용하는 WebEx 화상회의 */
    WEBEX_JWT(
        value = "WebExJWT",
        iconRes = R.drawable.ic_webex,
        joinTextRes = R.string.WSCHD_A_056,
    ),

    /** Google Meet 화상회의 */
    GOOGLE_MEET(
        value = "GoogleMeet",
        iconRes = com.morningmate.flow.R.drawable.ic_google_meet,
        joinTextRes = R.string.WSCHD_A_065,
    ),
    /**
     * The entry list ends with a semicolon so members can follow. Each value string must stay
     * unique ignoring case, since of() returns the first match.
     */
    ;

    /** JWT 토큰을 사용하는 화상회의 타입인지 확인합니다. */
    fun isJWT(): Boolean =
        this == ZOOM_JWT || this == TEAMS_JWT || this == WEBEX_JWT

    /**
     * isJWT() names the three JWT entries explicitly, so a new JWT entry must also be added there
     * or it will report false.
     */
    companion object {
        /**
         * 주어진 문자열 값에 해당하는 [VideoType]를 반환합니다. (대소문자 구분 없음)
         *
         * @param videoOrg 화상회의 타입 문자열
         * @return 일치하는 [VideoType] 또는 null
         */
        fun of(videoOrg: String): VideoType? {
            // Matching lowercases both sides, so "zoomjwt" or "ZOOMJWT" both give ZOOM_JWT. Any
            // string matching no entry's value, including an empty one, returns null rather than
            // throwing.
            return entries.find { it.value.lowercase() == videoOrg.lowercase() }
        }
    }
}
