package com.dorroro.calendar.event.detail

import android.app.Activity
import android.content.Intent

import com.domain.entity.video.VideoConferenceItem
import com.dorroro.calendar.event.common.model.VideoType
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

fun Activity.joinVideo(
    videoInfo: VideoConferenceItem,
    joinVideo: (type: VideoType, conferenceId: String) -> Unit = { _, _ -> },
) {
    try {
        VideoType.of(videoInfo.videoOrg)?.let {
            when (it) {
                VideoType.ZOOM_JWT -> {
                    if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) {
                        joinVideo(it, videoInfo.reservationId)
                    } else {
                        startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))
                    }
                }

                VideoType.ZOOM -> {
                    val intent = Intent(this, WebBrowser::class.java)
                    intent.putExtra(
                        "KEY_URL",
                        if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) {
                            videoInfo.startUrl
                        } else {
                            videoInfo.joinUrl
                        },
                    )
                    this.startActivity(intent)
                }

                VideoType.TEAMS -> startActivity(
                    Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME),
                )

                VideoType.WEBEX -> {}
                VideoType.WEBEX_JWT -> {}
                VideoType.TEAMS_JWT -> startActivity(Intent.parseUri(videoInfo.joinUrl, Intent.URI_INTENT_SCHEME))

                VideoType.GOOGLE_MEET -> startActivity(
                    Intent.parseUri(
                        if (videoInfo.vcRgsrId == BizPref.Config.getUserId(this)) videoInfo.startUrl else videoInfo.joinUrl,
                        Intent.URI_INTENT_SCHEME,
                    ),
                )
            }
        }
    } catch (e: Exception) {
        PrintLog.printException(e)
    }
}
