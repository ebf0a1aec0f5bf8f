package com.brilalin.bizplay.collabo.video

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.brilalin.bizplay.collabo.R

/**
 * 화상회의 유형 아이콘
 */
sealed class VideoMeetIcon(
    @ColorInt val bgColor: Int,
    @ColorInt val strokeColor: Int,
    @DrawableRes val resId: Int
) {

    /** ZOOM (Zoom) 확인 필요..*/
    data object Zoom: VideoMeetIcon(bgColor = Color.parseColor("#2D8CFF"), strokeColor = Color.TRANSPARENT, resId = R.drawable.svg_sb_009)
    /** TEAMS (MS Teams) */
    data object MsTeams: VideoMeetIcon(bgColor = Color.parseColor("#5558AF"), strokeColor = Color.TRANSPARENT, resId = R.drawable.svg_sb_031)
    /** WEBEX (WebEx) 확인 필요..*/
    data object WebEx: VideoMeetIcon(bgColor = Color.WHITE, strokeColor = Color.parseColor("#1A000000"), resId = R.drawable.svg_sb_032)
    /** GOOGLE_MEET (Google Meet) */
    data object GoogleMeet: VideoMeetIcon(bgColor = Color.WHITE, strokeColor = Color.parseColor("#1A000000"), resId = R.drawable.svg_sb_025)

    /** Default */
    data object Default: VideoMeetIcon(bgColor = Color.WHITE, strokeColor = Color.parseColor("#1A000000"), resId = R.drawable.ic_016)

}
