/*
 * Declares the remote calls for video meetings: fetching a Zoom token, creating and reading video
 * conferences, and creating a Jitsi room.
 */
package com.data.remote.datasource.video

import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.data.remote.dto.video.ResponseColaboZoomTokenR001
import com.data.remote.dto.video.ResponseCreateJitsiRoom
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.remote.dto.video.ResponseVideoConferenceR001
import kotlinx.coroutines.flow.Flow

/**
 * These are not suspend functions, and each returns a Flow of its response DTO, so results arrive
 * only when that Flow is collected.
 */
interface VideoRemoteDataSource {
    fun requestZoomTokenR001(
        request: RequestColaboZoomTokenR001
    ): Flow<ResponseColaboZoomTokenR001>

    fun createVideoConference(
        request: RequestColabo2VideoConferenceC002
    ): Flow<ResponseVideoConferenceC002>

    fun createJitsiRoomUseCase(
        request: RequestCreateJitsiRoom
    ): Flow<ResponseCreateJitsiRoom>

    fun getVideoConferenceInfo(
        request: RequestColabo2VideoConferenceR001
    ): Flow<ResponseVideoConferenceR001>
}
