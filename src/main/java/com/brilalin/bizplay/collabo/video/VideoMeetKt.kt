/*
 * Maps a possibly null VideoMeet to display data. getVideoMeetIcon picks the icon variant, and
 * isVideoMeet tells whether the value is one of the listed external services.
 */
@file:JvmName("VideoMeetKt")

package com.brilalin.bizplay.collabo.video

/**
 * 화상회의 아이콘 타입
 */
fun VideoMeet?.getVideoMeetIcon(): VideoMeetIcon {
    // Null and any unlisted value, such as JITSI, fall through to VideoMeetIcon.Default.
    return when(this) {
        VideoMeet.ZOOM, VideoMeet.ZOOM_JWT, VideoMeet.ZOOM_WEB -> VideoMeetIcon.Zoom
        VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> VideoMeetIcon.MsTeams
        VideoMeet.WEBEX, VideoMeet.WEBEX_JWT -> VideoMeetIcon.WebEx
        VideoMeet.GOOGLE_MEET -> VideoMeetIcon.GoogleMeet
        else -> VideoMeetIcon.Default
    }
}

/**
 * 외부 화상회의 여부
 */
fun VideoMeet?.isVideoMeet(): Boolean {
    return when(this) {
        VideoMeet.ZOOM, VideoMeet.ZOOM_JWT, VideoMeet.ZOOM_WEB,
        VideoMeet.TEAMS, VideoMeet.TEAMS_JWT,
        VideoMeet.WEBEX, VideoMeet.WEBEX_JWT,
        VideoMeet.GOOGLE_MEET -> true
        else -> false
    }
}
