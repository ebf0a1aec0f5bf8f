package com.brilalin.bizplay.collabo.video

import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoConferenceItem
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the video-conference server calls. Most methods both suspend and return a Flow, so
 * callers must call them from a coroutine and then also collect the result. A few return plain
 * values instead, and getRegisteredVideoMeet may return null or a list with null entries.
 */
interface VideoRepository {
    /**
     * 특정비디오 회의예약 등록.
     * @param request 요청 파라미터
     * @return Flow<ResponseVideoConferenceC002>
     */
    suspend fun createVideoConference(request: RequestColabo2VideoConferenceC002): Flow<ResponseVideoConferenceC002>

    /**
     * 비디오회의 독립형에서 회의 참여시 필요한 정보 리턴.
     * @param request 요청 파라미터
     * @return Flow<VideoConferenceItem>
     */
    suspend fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceR001): Flow<VideoConferenceItem>

    /**
     * 비디오미팅 가입자 리스트
     * @return List<String>
     */
    suspend fun getRegisteredVideoMeet(request: RequestFlowExtServiceR001): List<String>

    /**
     * Google Meet API 호출 후 등록된 서비스 URL 수신
     * @param request RequestFlowGoogleMeetC001
     * @return Flow<ResponseFlowGoogleMeetC001>
     */
    suspend fun requestGoogleMeetC001(request: RequestFlowGoogleMeetC001): Flow<ResponseFlowGoogleMeetC001>

    /**
     * 비디오 회의 요청(독립실행형) 를 서버에 보내는 데이터
     * @param request RequestCreateJitsiRoom
     * @return Flow<VideoConferenceItem>
     */
    suspend fun createJitsiRoomUseCase(request: RequestCreateJitsiRoom): Flow<VideoConferenceItem>

    /**
     * 이전 사용한 비디오 서비스 (기본썸네일에 이걸 가져옴)
     * @param request RequestActRecentlyUseVideoR001
     * @return VideoMeet
     */
    suspend fun getRecentlyUsedVideo(request: RequestActRecentlyUseVideoR001): VideoMeet

    /**
     * 업넷비디오회의 실행시 해당 회원이 엑셀로 등록한 협업코드 정상여부 확인
     * @param roomSrno 협업방 번호
     * @return Flow<ResponseSaehaC001>
     */
    suspend fun requestSaehaC001(roomSrno: String?): Flow<ResponseSaehaC001>

    /**
     * 업넷비디오회의에 참석한 인원수 확인용 업데이트
     * @param meetingKey 회의 키
     * @param vcSrno 비디오회의 번호
     * @return Flow<ResponseSaehaU001>
     */
    suspend fun requestSaehaU001(
        meetingKey: String,
        vcSrno: String
    ): Flow<ResponseSaehaU001>

    /**
     * 라이선스 수 조회
     * @return Int
     */
    suspend fun getKyowonLicensesCount(request: RequestActEmplM365R001): Int

    /**
     * MS Teams 방을 삭제
     * @param request RequestColaboMsTeamsTokenD001
     * @return Flow<ResponseColaboMsTeamsTokenD001>
     */
    suspend fun requestMsTeamsTokenD001(request: RequestColaboMsTeamsTokenD001): Flow<ResponseColaboMsTeamsTokenD001>
    /**
     * The request and response types here are spelled "Msteams", unlike the "MsTeams" used by the
     * D001 and U001 calls. Imports must match that spelling exactly.
     */
    suspend fun requestMsTeamsTokenR001(request: RequestColaboMsteamsTokenR001): Flow<ResponseColaboMsteamsTokenR001>
    suspend fun requestMsTeamsTokenU001(request: RequestColaboMsTeamsTokenU001): Flow<ResponseColaboMsTeamsTokenU001>
    /**
     * Zoom auth lookup. It is kept separate from the Zoom token calls and has its own request and
     * response types.
     */
    suspend fun requestZoomAuthR001(request: RequestColaboZoomAuthR001): Flow<ResponseColaboZoomAuthR001>
    suspend fun requestZoomTokenD001(request: RequestColaboZoomTokenD001): Flow<ResponseColaboZoomTokenD001>
    suspend fun requestZoomTokenU001(request: RequestColaboZoomTokenU001): Flow<ResponseColaboZoomTokenU001>
    /**
     * Unlike its sibling token calls, this one emits the ZoomVideo type rather than a Response
     * DTO, so callers get that type directly.
     */
    suspend fun requestZoomTokenR001(request: RequestColaboZoomTokenR001): Flow<ZoomVideo>
    /**
     * The Webex calls follow the same D001, R001 and U001 suffix pattern as the MS Teams and Zoom
     * token calls, each with its own request and response types.
     */
    suspend fun requestWebexTokenD001(request: RequestColaboWebexTokenD001): Flow<ResponseColaboWebexTokenD001>
    suspend fun requestWebexTokenR001(request: RequestColaboWebexTokenR001): Flow<ResponseColaboWebexTokenR001>
    suspend fun requestWebexTokenU001(request: RequestColaboWebexTokenU001): Flow<ResponseColaboWebexTokenU001>
}
