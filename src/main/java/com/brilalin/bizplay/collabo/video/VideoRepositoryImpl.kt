/*
 * Wraps the network calls for video meetings (Jitsi, Zoom, Teams, Webex, Google Meet and Saeha)
 * behind one repository. Calls made straight to FlowService first pass the request and its apiKey
 * through FlowApiUtils.addCommonData with the application context, and send the result as params.
 * Calls through VideoRemoteDataSource already return flows, which are relabelled or mapped here.
 * The Flow builders here are cold, so their network calls run only when a caller collects them. Of
 * these flows, only the two Saeha flows move their work onto Dispatchers.IO.
 */
package com.brilalin.bizplay.collabo.video

import android.content.Context

import com.data.remote.datasource.video.VideoRemoteDataSource
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.remote.dto.video.ZoomVideo
import com.data.remote.dto.video.mapper
import com.domain.entity.video.VideoConferenceItem
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Hilt builds this with the application context, so the Context held here never points at an
 * Activity.
 */
class VideoRepositoryImpl @Inject constructor(
    private val flowService: FlowService,
    private val videoRemoteDataSource: VideoRemoteDataSource,
    @ApplicationContext private val appContext: Context,
) : VideoRepository {

    /**
     * The data source's responses are turned into domain items one by one, so one item goes out
     * for each response.
     */
    override suspend fun createJitsiRoomUseCase(request: RequestCreateJitsiRoom): Flow<VideoConferenceItem> = flow {
        videoRemoteDataSource.createJitsiRoomUseCase(request).collect { response ->
            if(response.errCd == "200"){
                // Only errCd "200" counts as success, and only then is videoMeet fixed to JITSI.
                emit(VideoConferenceItem(vcTtl = response.vcTtl, startUrl = response.vcStartUrl, vcSrno = response.vcSrno, videoOrg = response.videoOrg, videoMeet = VideoMeet.JITSI))
            }else{
                // Any other code sends an item built with no arguments rather than an error, so
                // callers must check its fields to tell failure apart.
                emit(VideoConferenceItem())
            }
        }
    }

    override suspend fun createVideoConference(request: RequestColabo2VideoConferenceC002): Flow<ResponseVideoConferenceC002> =
        videoRemoteDataSource.createVideoConference(request = request)

    /**
     * Returns a plain count instead of a flow, and reads only the first record of respData.
     */
    override suspend fun getKyowonLicensesCount(request: RequestActEmplM365R001): Int {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val result = flowService.inquiryLicenses(params = common)

        // "Y" gives 2 and any other value, null included, gives 1.
        return if(result.respData[0].m365UseYn  == "Y"){
            2
        }else{
            1
        }
    }

    /**
     * Only the first record's videoOrg is used, and null becomes an empty string before
     * VideoMeet.of maps it.
     */
    override suspend fun getRecentlyUsedVideo(request: RequestActRecentlyUseVideoR001): VideoMeet {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val result = flowService.getRecentlyUsedVideo(params = common)
        return VideoMeet.of(videoOrg = result.respData[0].videoOrg ?: "")
    }

    /**
     * Gives the extServiceNm of each entry in the first record's extServiceRec, in the same order.
     */
    override suspend fun getRegisteredVideoMeet(request: RequestFlowExtServiceR001): List<String> {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val result = flowService.getRegisteredVideoMeet(params = common)
        return result.respData[0].extServiceRec.map {
            it.extServiceNm
        }
    }

    override suspend fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceR001): Flow<VideoConferenceItem> = flow {
        videoRemoteDataSource.getVideoConferenceInfo(request = request).collect { result ->
            val conferenceInfo = Gson().fromJson(result.resultMsg, VideoConferenceItem::class.java)
            // videoMeet is set after parsing, from the parsed videoOrg, so any videoMeet value in
            // the JSON is replaced.
            conferenceInfo.videoMeet = VideoMeet.of(conferenceInfo.videoOrg)
            PrintLog.printSingleLog("SG2", "getVideoConferenceInfo : result : $conferenceInfo")
            emit(conferenceInfo)
        }
    }

    /**
     * The response goes out through emitRemote rather than emit, unlike the other direct
     * FlowService calls.
     */
    override suspend fun requestGoogleMeetC001(request: RequestFlowGoogleMeetC001): Flow<ResponseFlowGoogleMeetC001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestGoogleMeetC001(params = common)
        emitRemote(remote)
    }

    /**
     * The MS Teams D001, R001 and U001 token calls all make one call and emit the raw response
     * with no status check.
     */
    override suspend fun requestMsTeamsTokenD001(request: RequestColaboMsTeamsTokenD001): Flow<ResponseColaboMsTeamsTokenD001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestMsTeamsTokenD001(params = common)
        emit(remote)
    }

    override suspend fun requestMsTeamsTokenR001(request: RequestColaboMsteamsTokenR001): Flow<ResponseColaboMsteamsTokenR001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestMTeamsTokenR001(params = common)
        emit(remote)
    }

    override suspend fun requestMsTeamsTokenU001(request: RequestColaboMsTeamsTokenU001): Flow<ResponseColaboMsTeamsTokenU001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestMsTeamsTokenU001(params = common)
        emit(remote)
    }

    override suspend fun requestSaehaC001(roomSrno: String?): Flow<ResponseSaehaC001> = flow {
        // A non-blank roomSrno selects confType "messenger"; null, empty or blank selects "COLABO"
        // and still passes roomSrno through.
        val request = RequestSaehaC001(userId = BizPref.Config.getUserId(appContext), confType = if(!roomSrno.isNullOrBlank()){"messenger"}else{"COLABO"}, roomSrno = roomSrno)
        // The user id comes from stored preferences, so this request needs no user data from the
        // caller.
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestSaehaC001(params = common)
        emit(remote)
    }.flowOn(Dispatchers.IO)

    /**
     * The request is built here from the stored user id, meetingKey and vcSrno, and flowOn runs
     * both the preference read and the network call on IO.
     */
    override suspend fun requestSaehaU001(meetingKey: String, vcSrno: String): Flow<ResponseSaehaU001> = flow {
        val request = RequestSaehaU001(userId = BizPref.Config.getUserId(appContext), meetingKey = meetingKey, vcSrno = vcSrno)
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestSaehaU001(params = common)
        emit(remote)
    }.flowOn(Dispatchers.IO)

    /**
     * The Webex token calls work like the Teams ones: one call and one unchecked emit each.
     */
    override suspend fun requestWebexTokenD001(request: RequestColaboWebexTokenD001): Flow<ResponseColaboWebexTokenD001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestWebexTokenD001(params = common)
        emit(remote)
    }

    override suspend fun requestWebexTokenR001(request: RequestColaboWebexTokenR001): Flow<ResponseColaboWebexTokenR001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestWebexTokenR001(params = common)
        emit(remote)
    }

    override suspend fun requestWebexTokenU001(request: RequestColaboWebexTokenU001): Flow<ResponseColaboWebexTokenU001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestWebexTokenU001(params = common)
        emit(remote)
    }

    /**
     * The Zoom auth and D001 and U001 token calls pass responses through as they come. Only the
     * R001 read below changes its output.
     */
    override suspend fun requestZoomAuthR001(request: RequestColaboZoomAuthR001): Flow<ResponseColaboZoomAuthR001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestZoomAuthR001(params = common)
        emit(remote)
    }

    override suspend fun requestZoomTokenD001(request: RequestColaboZoomTokenD001): Flow<ResponseColaboZoomTokenD001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestZoomTokenD001(params = common)
        emit(remote)
    }

    /**
     * Unlike the other Zoom calls, this goes through the data source, and each response is turned
     * into a ZoomVideo by mapper.
     */
    override suspend fun requestZoomTokenR001(request: RequestColaboZoomTokenR001): Flow<ZoomVideo> = videoRemoteDataSource.requestZoomTokenR001(request = request).map { it.mapper() }

    override suspend fun requestZoomTokenU001(request: RequestColaboZoomTokenU001): Flow<ResponseColaboZoomTokenU001> = flow {
        val common = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val remote = flowService.requestZoomTokenU001(params = common)
        emit(remote)
    }
}
