/*
 * Declares the Retrofit service through which the app calls its server's mobile gateway. Each
 * suspend function becomes one form-encoded POST to a relative path under MobileGateway/AOS/. The
 * caller's string map is sent as the form fields. The reply is parsed into the declared type: a
 * BaseResponse or BaseResponseK wrapper, a standalone model, Any, or nothing. The interface holds
 * no state and imposes no call order, so every method is an independent request. Several paths are
 * declared by more than one method, with different result types or annotations, so the path alone
 * does not identify the request.
 */
package com.brilalin.bizplay.collabo.retrofit.flow

import com.data.dto.documentcentral.ResponseActEcmDriveApi
import com.data.dto.documentcentral.ResponseKrxKDriveApi
import com.data.dto.post.ResponseActColaboRangeHstrR001
import com.data.remote.dto.calendar.ResponseActDeleteCalendarPlus
import com.data.remote.dto.calendar.ResponseActGetCalendarPlus
import com.data.remote.dto.calendar.ResponseActGetCalendarPlusList
import com.data.remote.dto.calendar.ResponseActPostCalendarPlus
import com.data.remote.dto.calendar.ResponseActUpdateCalendarPlus
import com.data.remote.dto.calendar.ResponseActUpdateCalendarPlusAtd
import com.data.remote.dto.chat.ResponseActChatTranslation
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.chat.ResponseActForeignLanguageExist
import com.data.remote.dto.chat.ResponseActGetReactionEmojiList
import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji
import com.data.remote.dto.chat.ResponseActSingleChatTranslation
import com.data.remote.dto.chat.ResponseChatBotInfoR001
import com.data.remote.dto.chat.ResponseChatBotResponseApi
import com.data.remote.dto.chat.ResponseChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfoLegacy
import com.data.remote.dto.chat.ResponseChatSocketIdList
import com.data.remote.dto.chat.ResponseColabo2ChatMsgC001
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU002
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU005
import com.data.remote.dto.chat.ResponseColabo2ChatU001
import com.data.remote.dto.chat.ResponseColabo2EmotiR001
import com.data.remote.dto.chat.ResponseColabo2EmotiR002
import com.data.remote.dto.chat.ResponseColabo2GetJoinState
import com.data.remote.dto.chat.ResponseDetectLanguage
import com.data.remote.dto.chat.ResponseFlowChatLostCheckR001
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.data.remote.dto.ecommerce.ResponseActEcommerceProductList
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.data.remote.dto.ecommerce.ResponseActProductSearch
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.data.remote.dto.enter.krx.ResponseActKrxSecretR001
import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import com.data.remote.dto.file.ResponseFlowStorageLimitChecker
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import com.data.remote.dto.groupware.ResponseFlowUseInttLinkR001
import com.data.remote.dto.invite.ResponseFlowJoinR001
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.data.remote.dto.lock.ResponseOnePassProcess
import com.data.remote.dto.login.ResponseGetSubDomain
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.data.remote.dto.modifyhistory.ResponseHstrR001
import com.data.remote.dto.note.ResponseActDeleteMessageSttsUpdate
import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.data.remote.dto.note.ResponseActMessageInsert
import com.data.remote.dto.note.ResponseActReceivedMessageRead
import com.data.remote.dto.note.ResponseActSentMessageRead
import com.data.remote.dto.note.ResponseActWhoReceivedMessageRead
import com.data.remote.dto.note.bookmark.ResponseActFlowMessageBookmarkRead
import com.data.remote.dto.note.readalarm.ResponseActFlowMessageReadConfrimRead
import com.data.remote.dto.note.setting.ResponseActFlowMessageSettingRead
import com.data.remote.dto.note.temporary.ResponseActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.ResponseActFlowMessageTemporaryRead
import com.data.remote.dto.notice.ResponseActNoticeFindDeploy
import com.data.remote.dto.post.ResponseColabo2BringC001
import com.data.remote.dto.post.ResponseColabo2PostEmtU001
import com.data.remote.dto.project.ResponseActCommtCheckR001
import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import com.data.remote.dto.reminder.ResponseActFindColaboReminder
import com.data.remote.dto.reminder.ResponseActSaveColaboReminder
import com.data.remote.dto.reply.ResponseActCheckReplyExist
import com.data.remote.dto.routine.ResponseActFindRoutinePostInfo
import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.remote.dto.search.ResponseActPublicLinkR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.data.remote.dto.search.ResponseElasticChatSearchApi
import com.data.remote.dto.search.ResponseElasticChattingFileSearchApi
import com.data.remote.dto.search.ResponseElasticFileSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticProjectSearchApi
import com.data.remote.dto.search.ResponseTotalSearchApi
import com.data.remote.dto.security.ResponseActAppIronSuiteR001
import com.data.remote.dto.task.ResponseEmailExportC001
import com.data.remote.dto.task.ResponseFlowSubtaskC001
import com.data.remote.dto.task.ResponseLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.ResponseSrnosPrompt
import com.data.remote.dto.translate.ResponseActCommentTranslation
import com.data.remote.dto.translate.ResponseActPostTranslation
import com.data.remote.dto.translate.ResponseActReplyTranslation
import com.data.remote.dto.version.ResponseActPwdLimitSelect
import com.data.remote.dto.video.ResponseColaboZoomTokenR001
import com.data.remote.dto.video.ResponseCreateJitsiRoom
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.remote.dto.video.ResponseVideoConferenceR001
import com.domain.entity.routine.RoutineSettingRecData
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActPinNumberCheck
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActPinNumberCreate
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActTaskListData
import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.config.model.ResponseActBannerOpen
import com.brilalin.bizplay.collabo.config.model.ResponseActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.ResponseActPortalTotalAppList
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.ResponseActPublicKeyInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2AtMeR101
import com.brilalin.bizplay.collabo.config.model.ResponseColabo2BringR001
import com.brilalin.bizplay.collabo.config.model.ResponseFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.config.model.ResponseKrxExecStandbyCount
import com.brilalin.bizplay.collabo.config.model.ResponseKrxMenuCntInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseSimpleColabo2R104
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2CnplU001
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowSendSesmail
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.ResponseDisableProjectInfo
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckRespData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActAddReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActEditReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActUpsertEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import com.brilalin.bizplay.collabo.content.read.data.ResponseActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import com.brilalin.bizplay.collabo.content.survey.data.ResponseActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.schedule.data.ResponseFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.vote.ResponseActGenerateS3PresignedUrl
import com.brilalin.bizplay.collabo.content.template.vote.ResponseActS3PresignedUrlUploadSuccess
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteAlertC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteListC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVotingStatusR001
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.ResponseTwoFactorC001
import com.brilalin.bizplay.collabo.main.data.AppUpdateCheckData
import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.ResponseColabo2BuyR001
import com.brilalin.bizplay.collabo.main.data.ResponseInttStatusU001
import com.brilalin.bizplay.collabo.main.data.ResponseLinkUrl
import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnInfmR003
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2U101
import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import com.brilalin.bizplay.collabo.status.data.ResponseFuncDeployList
import com.brilalin.bizplay.collabo.task.model.ResponseActSectionList
import com.brilalin.bizplay.collabo.video.ResponseActEmplM365R001
import com.brilalin.bizplay.collabo.video.ResponseActRecentlyUseVideoR001
import com.brilalin.bizplay.collabo.video.ResponseColaboMsTeamsTokenD001
import com.brilalin.bizplay.collabo.video.ResponseColaboMsTeamsTokenU001
import com.brilalin.bizplay.collabo.video.ResponseColaboMsteamsTokenR001
import com.brilalin.bizplay.collabo.video.ResponseColaboWebexTokenD001
import com.brilalin.bizplay.collabo.video.ResponseColaboWebexTokenR001
import com.brilalin.bizplay.collabo.video.ResponseColaboWebexTokenU001
import com.brilalin.bizplay.collabo.video.ResponseColaboZoomAuthR001
import com.brilalin.bizplay.collabo.video.ResponseColaboZoomTokenD001
import com.brilalin.bizplay.collabo.video.ResponseColaboZoomTokenU001
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.ResponseSaehaC001
import com.brilalin.bizplay.collabo.video.ResponseSaehaU001

import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActGetEwsCalendar
import core.data.model.response.ResponseActPostEwsCalendar
import core.data.model.response.ResponseActUpdateEwsCalendar
import core.data.model.response.ResponseAlarmData
import core.data.model.response.ResponseColabo2AlamL103RespData
import core.data.model.response.ResponseColabo2AlamL104
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatSendienceD001
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.response.ResponseColabo2U001
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.ResponseCurrentRegion
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowEmplR001
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.retrofit.converter.JsonConverter
import core.model.ResponseColabo2FileExtensionBlockR001Data
import core.model.version.ResponseFlowWsVerR001

import java.util.HashMap

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 	자체 API Server 연결하기 위한 Interface
 */
interface FlowService
{
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	외부 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	/**
	 * 최신버전 체크
	 *
	 * @param params
	 * @return 최신버전
	 */
	@POST("MobileGateway/AOS/FLOW_WS_VER_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getEditorVersionCheck(@FieldMap params: Map<String, String>): BaseResponseK<ResponseFlowWsVerR001>

	/**
	 * 앱 업데이트 체크
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/FLOW_MG_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkUpdateApp(@FieldMap params: Map<String, String?>): BaseResponseK<AppUpdateCheckData>

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	*	Common 
	*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/SELECT_AVAILABLE_LOCATION")
	@FormUrlEncoded
	suspend fun requestSelectAvailableLocation(@FieldMap params: Map<String, String>): BaseResponse<ResponseSelectAvailableLocation>
	
	// Sends its map as form fields to CUD_MANAGE_LOCATION and parses the reply as
	// BaseResponse<ResponseCUDManageLocation>. Like the SELECT_AVAILABLE_LOCATION call above it,
	// it carries no @JsonConverter and uses BaseResponse rather than BaseResponseK. A caller
	// moving between the two location calls therefore reads the same wrapper type.
	@POST("MobileGateway/AOS/CUD_MANAGE_LOCATION")
	@FormUrlEncoded
	suspend fun requestCUDManageLocation(@FieldMap params: Map<String, String>): BaseResponse<ResponseCUDManageLocation>

	// The only method in this section that requires a HashMap instead of any Map, so a caller
	// holding a read-only mapOf result must copy it first. Retrofit walks the map's entries in
	// iteration order, and HashMap gives no fixed order, so the form fields may appear in any
	// sequence in the body.
	@POST("MobileGateway/AOS/GDRIVE_ITEM")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getGoogleDocsPreview(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseGoogleDocsLink>

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	공통 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	/**
	 * 유저프로필 정보 조회
	 *
	 * @param params
	 * @return 유저정보
	 */
	@POST("MobileGateway/AOS/COLABO2_USER_PRFL_R002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getUserProfile(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2UserPrflR002RespData>


	/**
	 * 바로가기 기능 정보 리스트
	 *
	 * @param params
	 * @return deploy_list
	 */
	@POST("MobileGateway/AOS/ACT_FUNC_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFuncDeployList(@FieldMap params: Map<String, String>): ResponseFuncDeployList

	/**
	 * 외부 플랫폼 연동 url
	 *
	 * @param params
	 * @return DB 컬럼들
	 */
	@POST("MobileGateway/AOS/ACT_EXTERNAL_INTT_FUNC_R002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActExternalInttFuncR002(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActExternalInttFuncR002>

	/**
	 * 현재 포탈 도메인 정보
	 *
	 * @param params
	 * @return 도메인정보
	 */
	@POST("MobileGateway/AOS/FLOW_SUB_DOM_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getSubDomain(@FieldMap params: Map<String, String>): BaseResponseK<ResponseGetSubDomain>

	/**
	 * 2.0 프로젝트 폴더 조회
	 *
	 * @param params
	 * @return 프로젝트 폴더 리스트
	 */
	@POST("MobileGateway/AOS/COLABO2_FLD_L102")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getProjectFolderList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2FldL102>


	/**
	 * 2.0 - 이력 전체조회
	 *
	 * @param params
	 * @return 수정된 내역들
	 */
	@POST("MobileGateway/AOS/COLABO_COMMT_HSTR_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getModifyHistoryList(@FieldMap params: Map<String, String>): ResponseHstrR001


	/**
	 * 챗봇(aLLM) 기능 정보 조회
	 */
	@POST("MobileGateway/AOS/FLOW_CHATBOT_INFO_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatBotInfo(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseChatBotInfoR001>

	/**
	 * 챗봇(aLLM) APP용 챗봇 응답 API
	 */
	@POST("MobileGateway/AOS/FLOW_CHATBOT_RESPONSE_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatBotResponseApi(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseChatBotResponseApi>

	/**
	 * 오피셜라인정보
	 */
	@POST("MobileGateway/AOS/COLABO2_ADM_R002")
	@FormUrlEncoded
	suspend fun getNotice(@FieldMap params: Map<String, String>): ResponseColabo2AdmR002

	/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	* 	Chatting API
	*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	/**
	 * 챗방 참가자 리스트
	 *
	 * @param params
	 * @return 참가자 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getParticipantList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2ChatSendienceR001Data>

	/**
	 * 2.0 챗방 참가자 리스트
	 *
	 * @param params
	 * @return 참가자 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_R002")
	@FormUrlEncoded
	suspend fun getChatReadList(@FieldMap params: Map<String, String>): ResponseColabo2ChatSendienceR002

	/**
	 * List < Link >
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_R001")
	@FormUrlEncoded
	suspend fun getLinkList(@FieldMap params: HashMap<String, String>): BaseResponse<ResponseColabo2ChatMsgR001Data>

	/**
	 * 채팅 파일 리스트
	 */
	@POST("MobileGateway/AOS/ACT_FILE_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActFileList(@FieldMap params: Map<String, String>): ResponseActFileList

	/**
	 * 회원참가자 리스트(초대용 in 첫방생성 시)
	 *
	 * @param params
	 * @return 참가자 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_CNPL_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getContactList(@FieldMap params: Map<String, String?>): ResponseColabo2ChatCnplR001

	/**
	 * 채팅방 정보 가져오기
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatRoom(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseChatRoomInfo>

	/**
	 * 채팅방 정보 가져오기 (Legacy API)
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_LIST_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatRoomLegacy(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseChatRoomInfoLegacy>

	/**
	 * 기준 채팅 메세지 기점으로 하나 이전 채팅 메세지 가져오기
	 *
	 * @param params
	 * @return 채팅메세지 리스트
	 */
	@POST("MobileGateway/AOS/ACT_PREVIOUS_CHAT_LIST")
	@FormUrlEncoded
	suspend fun getPrevChatMessage(@FieldMap params: Map<String, String>): BaseResponse<ResponseActPreviousChatList>

	/**
	 * 채팅방 이름 수정 (전체)
	 */
	@JsonConverter
	@POST("MobileGateway/AOS/COLABO2_CHAT_U001")
	@FormUrlEncoded
	suspend fun updateChatNameAll(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2ChatU001>

	/**
	 * 채팅방 이름 수정 (나)
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatNameMe(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2ChatSendienceU002>

	/**
	 * 채팅 알림 수신 여부
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatPushAlarm(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 구글 번역 옵션 변경
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U009")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateUseGoogleTranslation(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 공지사항 고정 상태 Update
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U007")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatNoticeStatus(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 나에게만 보이기 옵션 변경
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_SEE_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteChatNoticeMe(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>

	/**
	 * 고정한 공지사항 Off
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U008")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteChatNoticeAll(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>

	/**
	 * 채팅메세지 삭제
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_READ_U002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteChatMessage(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>

	/**
	 * 채팅방 생성
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createChatRoom(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2ChatC001>

	/**
	 * 전사방 1:1채팅방 생성
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_C002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createDvsnChatRoom(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2ChatC002>

	/**
	 * 채팅방 퇴장
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun exitChatRoom(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 채팅방 나가기
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteChatRoom(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2ChatSendienceD001>

	/**
	 * 채팅방 고정(핀) 변경
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U005")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatRoomFix(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2ChatSendienceU005>

	/**
	 * 시크릿 채팅 옵션 변경
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U004")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateSecretMessageOption(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>

	/**
	 * 채팅 메세지 생성 챗뽇 Emit 사전 작업
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createChatMessage(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2ChatMsgC001>

	/**
	 * 채팅 메세지 업데이트 (파일 송/수신)
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatMessageLink(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>

	/**
	 * 웹엑세스 토큰 진위 여부
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO_WEBEX_TOKEN_R001")
	@FormUrlEncoded
	suspend fun requestWebexTokenR001(@FieldMap params: Map<String, String>): ResponseColaboWebexTokenR001

	/**
	 * 웹엑세스 토큰 Upsert
	 */
	@POST("MobileGateway/AOS/COLABO_WEBEX_TOKEN_U001")
	@FormUrlEncoded
	suspend fun requestWebexTokenU001(@FieldMap params: Map<String, String>): ResponseColaboWebexTokenU001

	/**
	 * 웹엑세스 토큰 delete
	 */
	@POST("MobileGateway/AOS/COLABO_WEBEX_TOKEN_D001")
	@FormUrlEncoded
	suspend fun requestWebexTokenD001(@FieldMap params: Map<String, String>): ResponseColaboWebexTokenD001

	/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	* 	HashTag API
	*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	/**
	 * 해시태그 조회
	 */
	@POST("MobileGateway/AOS/FLOW_TAG_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getTagList(@FieldMap params: HashMap<String, String>): ResponseTagR001

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Invite API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 사용자 초대 신청내역 및 결과
	 *
	 * @param params
	 * @return 사용자가 초대받은 내역
	 */
	@POST("MobileGateway/AOS/FLOW_JOIN_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getInviteRequestList(@FieldMap params: HashMap<String, String?>): BaseResponseK<ResponseFlowJoinR001>
	
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Project API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 새 프로젝트 목록 조회(홈 - 프로젝트 탭)
	 *
	 * @param params
	 * @return 프로젝트 데이터
	 */
	@POST("MobileGateway/AOS/ACT_PROJECT_LIST")
	@FormUrlEncoded
	suspend fun getProjectListRenewal(@FieldMap params: Map<String, String>): ResponseActProjectList

	/**
	 * 2.0 프로젝트 검색 시 프로젝트 조회
	 *
	 * @param params
	 * @return 프로젝트추가 필요한 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_U101")
	@FormUrlEncoded
	suspend fun updateColabo2U101(@FieldMap params: Map<String, String>): ResponseColabo2U101

	/**
	 * 2.0 프로젝트 정보 업데이트 (즐겨찾기)
	 *
	 * @param params
	 * @return 콜라보 업데이트 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_U001")
	@FormUrlEncoded
	suspend fun updateProjectFavorites(@FieldMap params: Map<String, String>): ResponseColabo2U001

	/**
	 * 2.0 프로젝트 삭제 (ROLL 확인 필요)
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO_D101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun removeProject(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 2.0 프로젝트 신규 폴더 생성
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_FLD_C101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createProjectFolder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 2.0 프로젝트 폴더 삭제
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_FLD_D101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteProjectFolder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * 프로젝트 비활성 상태 업데이트
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_DISABLE_PROJECT_U001")
	@FormUrlEncoded
	suspend fun requestColaboDisableProjectUpdate(@FieldMap params: Map<String, String>): ResponseDisableProjectInfo

	/**
	 * 2.0 프로젝트 폴더 수정
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_FLD_U101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun modifyProjectFolder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>


	/**
	 * 2.0 프로젝트 폴더 이동
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_C103")
	@FormUrlEncoded
	@JsonConverter
	suspend fun selectProjectFolder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Returns ResponseFlowJoinReqR001 directly, with no wrapper and no @JsonConverter. A non-2xx
	// status makes the suspend call throw retrofit2.HttpException instead of returning a value. If
	// the converter yields null for this non-nullable return type, Retrofit raises an exception
	// rather than handing null to the caller.
	@POST("MobileGateway/AOS/FLOW_JOIN_REQ_R001")
	@FormUrlEncoded
	suspend fun getProjectJoinReqCount(@FieldMap params: Map<String, String>): ResponseFlowJoinReqR001
	
	// Posts to ACT_PROJECT_LIST, the same path, annotations and result type as
	// getProjectListRenewal. Both names therefore produce identical requests. Editing the path or
	// the return type on one of them leaves the other unchanged, so a change meant for the
	// endpoint has to be made in both places.
	@POST("MobileGateway/AOS/ACT_PROJECT_LIST")
	@FormUrlEncoded
	suspend fun getProjectList(@FieldMap params: Map<String, String>): ResponseActProjectList

	/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Drive Service(documentcentral_api)
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/

	/**
	 * ECM 드라이브 API
	 *
	 * @param params
	 * @return file_fld_srno
	 */
	@POST("MobileGateway/AOS/ACT_ECM_DRIVE_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getEcmDriveApi(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActEcmDriveApi>

	/**
	 * KDrive 파일 탐색기
	 *
	 * @param params
	 * @return file_fld_srno
	 */
	@POST("MobileGateway/AOS/KRX_KDRIVE_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getKrxKDriveApi(@FieldMap params: Map<String, String>): BaseResponseK<ResponseKrxKDriveApi>

	/**
	 * 토큰 최종접속 시간 등록 , 토큰 유효성검사 API
	 *
	 * @param params
	 * @return 성공 실패
	 */
	@POST("MobileGateway/AOS/ONEPASS_PROCESS")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getOnePassProcess(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseOnePassProcess>


	/**
	 * 본인 정보 조회
	 *
	 * @param params
	 * @return 본인정보 데이터
	 */
	@POST("MobileGateway/AOS/ACT_GET_EMPL_INFM_R01")
	@FormUrlEncoded
	suspend fun getActGetEmplInfomR01(@FieldMap params: Map<String, String>): ResponseKrxActGetEmplInfmR01


	/**
	 * 보안서약서 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_KRX_SECRET_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getActKrxSecretR001(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActKrxSecretR001>
	
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Detail API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 답글 등록
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_ADD_REPLY")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createReply(@FieldMap params: Map<String, String>): ResponseActAddReply

	
	/**
	 * 답글 삭제
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_REMOVE_REPLY")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteReply(@FieldMap params: Map<String, String>): ResponseActRemoveReply

	
	/**
	 * Core 답글수정(action명) 데이터 가져오는 부분
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_EDIT_REPLY")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateReply(@FieldMap params: Map<String, String>): ResponseActEditReply

	
	/**
	 * 답글 조회
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/ACT_FETCH_REPLY_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getReplyList(@FieldMap params: Map<String, String>): ResponseActFetchReplyList
	
	
	/**
	 * 첨부파일 정보 (READ)
	 *
	 * @param params
	 * @return 첨부파일 정보
	 */
	@POST("MobileGateway/AOS/COLABO2_ATCH_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2AtchR001(@FieldMap params: Map<String, String>): ResponseColabo2AtchR001
	
	
	/**
	 * Flow 의 본문 GPS 호출
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_PROJECT_INFO")
	@FormUrlEncoded
	suspend fun initDetailViewData(@FieldMap params: Map<String, String>): ResponseActProjectInfo
	
	// Marked @JsonConverter but returns the bare ResponseActFetchMoreReplyList model, not a
	// BaseResponseK wrapper. It matches the neighbouring reply calls (getReplyList,
	// getNotifiedReplyList), which also parse straight into their own response classes. Any status
	// field has to be read from that model itself.
	@POST("MobileGateway/AOS/ACT_FETCH_MORE_REPLY_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getMoreReplyList(@FieldMap params: Map<String, String>): ResponseActFetchMoreReplyList
	
	
	/**
	 * Thread 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_FETCH_NOTIFIED_REPLY")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getNotifiedReplyList(@FieldMap params: Map<String, String>): ResponseActFetchNotifiedReply
	
	// Parses the ACT-style wrapper BaseResponseK with a ResponseColabo2BringC001 payload. Its
	// counterpart on COLABO2_BRING_D001 just below returns BaseResponseK<Unit>. Only the C001 call
	// hands back a typed body, so anything the caller needs after adding must come from this
	// response.
	@POST("MobileGateway/AOS/COLABO2_BRING_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun addBookmark(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2BringC001>
	
	// Declared with a Unit type argument, so the caller gets no typed payload, only whatever
	// BaseResponseK itself exposes. A failed HTTP status still surfaces as an exception thrown
	// from the suspend call, not as a returned value.
	@POST("MobileGateway/AOS/COLABO2_BRING_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun removeBookmark(@FieldMap params: Map<String, String>): BaseResponseK<Unit>
	
	// Pairs with removePin on COLABO2_PIN_D001. Both take a plain Map, both are marked
	// @JsonConverter, and both return BaseResponseK<Unit>. Success or failure has to be judged
	// from the wrapper or from an exception, because no pin data comes back.
	@POST("MobileGateway/AOS/COLABO2_PIN_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun addPin(@FieldMap params: Map<String, String>): BaseResponseK<Unit>
	
	// Mirrors addPin exactly except for the path. Keeping the two signatures alike lets callers
	// handle both with the same BaseResponseK<Unit> result path, so a change to one usually needs
	// the same change in the other.
	@POST("MobileGateway/AOS/COLABO2_PIN_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun removePin(@FieldMap params: Map<String, String>): BaseResponseK<Unit>
	
	// Takes a HashMap and returns BaseResponseK<ResponseFlowChatLostCheckR001> through
	// @JsonConverter. It is one of the chat calls placed in the detail section, and its position
	// in the file has no effect on how Retrofit builds the request.
	@POST("MobileGateway/AOS/FLOW_CHAT_LOST_CHECK_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkLostChatMessage(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseFlowChatLostCheckR001>

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Writing Activity API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/COLABO2_NTNL_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2NtnlR001(@FieldMap params: Map<String, String>): ResponseColabo2NtnlR001
	
	// Sends the map to COLABO2_CRTC_R001 and parses ResponseColabo2CrtcR001 directly under
	// @JsonConverter. It has a sibling on COLABO2_CRTC_R002 with the same annotations and a
	// different result model, so choosing between them picks both the path and the parsed type.
	@POST("MobileGateway/AOS/COLABO2_CRTC_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2CtrcR001(@FieldMap params: Map<String, String>): ResponseColabo2CrtcR001
	
	
	// Same form-encoding and converter setup as the R001 call above, but targeting
	// COLABO2_CRTC_R002 and yielding ResponseColabo2CrtcR002. Passing the R001 parameter set here
	// still compiles, because both take Map<String, String>; nothing in the signature checks which
	// keys the server expects.
	@POST("MobileGateway/AOS/COLABO2_CRTC_R002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2CtrcR002(@FieldMap params: Map<String, String>): ResponseColabo2CrtcR002
	
	// Returns ResponseColabo2FileFldR001 without a wrapper. Retrofit percent-encodes each key and
	// value it takes from the map. A folder value containing & or = therefore stays one field, so
	// the caller must not pre-encode it, or it would be encoded twice.
	@POST("MobileGateway/AOS/COLABO2_FILE_FLD_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2FileFldR001(@FieldMap params: Map<String, String>): ResponseColabo2FileFldR001
	
	
	/**
	 * 게시글 등록하기
	 *
	 * @param params
	 * @return Core 등록하기(action명) 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_COMMT_C101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestCommtC101(@FieldMap params: Map<String, String>): ResponseColabo2CommtC101
	
	
	/**
	 * 게시글 수정하기
	 *
	 * @param params
	 * @return Core 수정하기(action명) 데이터
	 */
	@POST("MobileGateway/AOS/COLABO2_COMMT_U101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestCommtU101(@FieldMap params: Map<String, String>): ResponseColabo2CommtU101
	

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Reminder
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	/**
	 * CORE 본문작성 액티비티에서 pluse icon 리마인더 add(remind o)
	 *
	 * @param params
	 * @return status
	 */
	@POST("MobileGateway/AOS/ACT_SAVE_COLABO_REMINDER")
	@FormUrlEncoded
	@JsonConverter
	suspend fun saveReminder(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActSaveColaboReminder>


	/**
	 * CORE 본문작성 액티비티에서 pluse icon 리마인더 delete(remind x)
	 *
	 * @param params
	 * @return status
	 */
	@POST("MobileGateway/AOS/ACT_DELETE_COLABO_REMINDER")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteReminder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	/**
	 * CORE 본문작성 액티비티에서 pluse icon 리마인더 find
	 *
	 * @param params
	 * @return reminder_reg_dttm
	 */
	@POST("MobileGateway/AOS/ACT_FIND_COLABO_REMINDER")
	@FormUrlEncoded
	@JsonConverter
	suspend fun findReminder(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActFindColaboReminder>

	/**
	 * CORE 본문작성 액티비티에서 pluse icon 리마인더 check
	 *
	 * @param params
	 * @return exist
	 */
	@POST("MobileGateway/AOS/ACT_COLABO_REMINDER_CHECK")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkReminder(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActColaboReminderCheck>

	/**
	 * CORE 본문작성 액티비티에서 pluse icon 리마인더 ALL DELETE
	 *
	 * @param params
	 * @return status
	 */
	@POST("MobileGateway/AOS/ACT_DELETE_ALL_COLABO_REMINDER")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteAllReminder(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Video API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 엠티즈 토큰 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO_MSTEAMS_TOKEN_R001")
	@FormUrlEncoded
	suspend fun requestMTeamsTokenR001(@FieldMap params: Map<String, String>): ResponseColaboMsteamsTokenR001
	
	
	/**
	 * 엠티즈 토큰 등록
	 *
	 * @param params
	 * @return 엠티즈 토큰 등록 결과
	 */
	@POST("MobileGateway/AOS/COLABO_MSTEAMS_TOKEN_U001")
	@FormUrlEncoded
	suspend fun requestMsTeamsTokenU001(@FieldMap params: Map<String, String>): ResponseColaboMsTeamsTokenU001
	
	// Completes the MS Teams token trio (R001, U001, D001). None of the three is marked
	// @JsonConverter, and each returns its own standalone model. A delete reply therefore arrives
	// as ResponseColaboMsTeamsTokenD001, not as a generic Unit wrapper.
	@POST("MobileGateway/AOS/COLABO_MSTEAMS_TOKEN_D001")
	@FormUrlEncoded
	suspend fun requestMsTeamsTokenD001(@FieldMap params: Map<String, String>): ResponseColaboMsTeamsTokenD001
	
	/**
	 * 화상회의 조회
	 *
	 * @param params
	 * @return 참여자용 화상주소
	 */
	@POST("MobileGateway/AOS/COLABO2_VIDEO_CONFERENCE_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getVideoConferenceR001(@FieldMap params: HashMap<String, String?>): BaseResponseK<ResponseVideoConferenceR001>
	
	
	/**
	 * 화상회의 등록
	 *
	 * @param params
	 * @return 화상회의 데이터 srno
	 */
	@POST("MobileGateway/AOS/COLABO2_VIDEO_CONFERENCE_C002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createVideoConferenceC002(@FieldMap params: HashMap<String, String?>): BaseResponseK<ResponseVideoConferenceC002>
	
	
	/**
	 * 구글 미트 등록
	 *
	 * @param params
	 * @return 구글 미트 meeting Code
	 */
	@POST("MobileGateway/AOS/FLOW_GOOGLE_MEET_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestGoogleMeetC001(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseFlowGoogleMeetC001>
	
	
	/**
	 * Saeha 등록
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/SAEHA_API_C001")
	@FormUrlEncoded
	suspend fun requestSaehaC001(@FieldMap params: Map<String, String>): ResponseSaehaC001
	
	/**
	 * Saeha 수정
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/SAEHA_API_U001")
	@FormUrlEncoded
	suspend fun requestSaehaU001(@FieldMap params: Map<String, String>): ResponseSaehaU001
	
	
	/**
	 * 줌 인증 여부 read
	 *
	 * @param params
	 * @return 줌 인증 여부
	 */
	@POST("MobileGateway/AOS/COLABO_ZOOM_AUTH_R001")
	@FormUrlEncoded
	suspend fun requestZoomAuthR001(@FieldMap params: Map<String, String>): ResponseColaboZoomAuthR001
	
	
	/**
	 * 줌 토큰 read
	 *
	 * @param params
	 * @return 줌 토큰
	 */
	@POST("MobileGateway/AOS/COLABO_ZOOM_TOKEN_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestZoomTokenR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColaboZoomTokenR001>
	
	
	/**
	 * 줌 토큰 update
	 *
	 * @param params
	 * @return 줌 토큰 수정 결과
	 */
	@POST("MobileGateway/AOS/COLABO_ZOOM_TOKEN_U001")
	@FormUrlEncoded
	suspend fun requestZoomTokenU001(@FieldMap params: Map<String, String>): ResponseColaboZoomTokenU001
	
	
	/**
	 * 줌 토큰 delete
	 *
	 * @param params
	 * @return 줌 토큰 삭제 결과
	 */
	@POST("MobileGateway/AOS/COLABO_ZOOM_TOKEN_D001")
	@FormUrlEncoded
	suspend fun requestZoomTokenD001(@FieldMap params: Map<String, String>): ResponseColaboZoomTokenD001
	
	/**
	 * 줌 화상 등록 전 등록한 인증정보 조회
	 *
	 * @param params
	 * @return 인증정보 조회 결과
	 */
	@POST("MobileGateway/AOS/FLOW_EXT_SERVICE_R001")
	@FormUrlEncoded
	suspend fun getRegisteredVideoMeet(@FieldMap params: Map<String, String>): ResponseFlowExtServiceR001
	
	/**
	 * 최근 화상회의 정보 READ
	 *
	 * @param params
	 * @return 최근 화상회의 정보 조회 결과
	 */
	@POST("MobileGateway/AOS/ACT_RECENTLY_USE_VIDEO_R001")
	@FormUrlEncoded
	suspend fun getRecentlyUsedVideo(@FieldMap params: Map<String, String>): ResponseActRecentlyUseVideoR001

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Sign API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 실행 대기 건수 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/KRX_EXEC_STANDBY_COUNT")
	@FormUrlEncoded
	suspend fun getKrxExecStandbyCount(@FieldMap params: Map<String, String>): ResponseKrxExecStandbyCount
	
	
	/**
	 * 비밀번호 변경 기한 업데이트 하기
	 *
	 * @param params
	 */

	@POST("MobileGateway/AOS/ACT_PWD_LIMIT_UPDATE")
	@FormUrlEncoded
	@JsonConverter
	suspend fun delayPasswordUpdate(@FieldMap params: Map<String, String?>): BaseResponseK<Unit>


	/**
	 * 예외기간 확인
	 *
	 * @param params
	 * @return 예외기간 확인 결과
	 */
	@POST("MobileGateway/AOS/ACT_PWD_LIMIT_SELECT")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getPasswordStatus(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActPwdLimitSelect>
	
	
	/**
	 *	현재 시간 가져오기
	 *
	 * @param params
	 * @return 현재시간, rskey 결과
	 */
	@POST("MobileGateway/AOS/FLOW_CUR_TIME_R001")
	@FormUrlEncoded
	suspend fun getRsaKey(@FieldMap params: Map<String, String>): ResponseFlowCurTimeR001
	
	
	/**
	 * 메뉴 건수 정보 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/KRX_MENUCNT_INFM")
	@FormUrlEncoded
	suspend fun getKrxMenuCntInfmR001(@FieldMap params: Map<String, String>): ResponseKrxMenuCntInfmR001
	
	
	/**
	 * 비밀번호 재설정 첫번째 OTP SEND
	 *
	 * @param params
	 * @return 인증번호 제대로가는지 확인 결과
	 */
	@POST("MobileGateway/AOS/FLOW_AUTH_NO_CHECK_R002")
	@FormUrlEncoded
	suspend fun resendAuthNumberCheck(@FieldMap params: Map<String, String>): ResponseFlowAuthNumberCheckR002
	
	/**
	 * Repeat OTP 확인 (SaaS or Cloud)
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/TWO_FACTOR_C001")
	@FormUrlEncoded
	suspend fun resendAuthNumberCheckCloud(@FieldMap params: Map<String, String>): ResponseTwoFactorC001
	
	/**
	 * Repeat OTP 확인 (Enterprise)
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/FLOW_AUTH_NO_CHECK_R002")
	@FormUrlEncoded
	suspend fun resendAuthNumberCheckEnterprise(@FieldMap params: Map<String, String>): ResponseFlowAuthNumberCheckR002
	
	/**
	 * 메일 전송하기
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/FLOW_SEND_SESMAIL")
	@FormUrlEncoded
	suspend fun requestFlowSendSesmail(@FieldMap params: Map<String, String?>): ResponseFlowSendSesmail
	
	/**
	 * 유저 두어번 인증번호 입력 실패시 제한 걸림
	 *
	 * @param params
	 * @return 인증번호 제대로 입력하는 지 확인 결과
	 */
	@POST("MobileGateway/AOS/FLOW_AUTH_TYPE_CHECK_U001")
	@FormUrlEncoded
	suspend fun updateAuthTypeCheck(@FieldMap params: Map<String, String>): ResponseFlowAuthTypeCheckU001
	
	/**
	 * 포탈 전체 앱 목록 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_PORTAL_TOTAL_APP_LIST")
	@FormUrlEncoded
	suspend fun requestActPortalTotalAppList(@FieldMap params: HashMap<String, String?>): ResponseActPortalTotalAppList
	
	/**
	 * 공개키 정보 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_PUBLIC_KEY_INFO")
	@FormUrlEncoded
	suspend fun getPublicKeyInfo(@FieldMap params: Map<String, String?>): ResponseActPublicKeyInfo
	
	/**
	 *	중분류 조회
	 *
	 * @param params
	 * @return 중분류 결과
	 */
	@POST("MobileGateway/AOS/COLABO2_R104")
	@FormUrlEncoded
	suspend fun requestSimpleR104(@FieldMap params: Map<String, String>): ResponseSimpleColabo2R104
	
	/**
	 * 유저 프로필 등록
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_USER_PRFL_U008")               // 콜라보 유저프로필 입력
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2UserPrflU008(@FieldMap params: Map<String, String>): ResponseColabo2UserPrflU008
	
	/**
	 *	유저상태메세지 등록, 연차입력
	 *
	 * @param params
	 * @return params coruser_srno, coruser_sttus_mssage (Sign up 이후 return data)
	 */
	@POST("MobileGateway/AOS/ACT_USER_PRFL_DAYOFF_UPDATE")               // 연차 upsert
	@FormUrlEncoded
	suspend fun requestUserProfileDayoffUpdate(@FieldMap params: Map<String, String>): ResponseActUserPrflDayoffUpdate
	

	/**
	 *	연차 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_DAYOFF_INFM_R001")                  //연차가져오기
	@FormUrlEncoded
	suspend fun requestDayoffInfmR001(@FieldMap params: Map<String, String>): ResponseActDayoffInfmR001
	
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Notification 
 *----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 내 알림설정 불러오기
	 *
	 * @param params
	 * @return ALARM_NOTI_STU 알람 설정값들
	 */
	@POST("MobileGateway/AOS/COLABO2_SET_R101")
	@FormUrlEncoded
	suspend fun getAlarmData(@FieldMap params: Map<String, String>): ResponseColabo2SetR101
	
	
	/**
	 * 내 알림 설정 설정 업데이트
	 *
	 * @param params
	 * @return ALARM_NOTI_STU 알람 값 업데이트
	 */
	@POST("MobileGateway/AOS/COLABO2_SET_U101")
	@FormUrlEncoded
	suspend fun updateUserSetting(@FieldMap params: Map<String, String>): ResponseColabo2SetU101
	
	
	// Declared with no return type, so the suspend call resolves to Unit and the response body is
	// discarded. The caller learns of failure only when Retrofit throws: HttpException for a
	// non-2xx status, IOException for a transport error.
	@POST("MobileGateway/AOS/COLABO2_NOTI_U101")
	@FormUrlEncoded
	suspend fun requestColabo2NotiU101(@FieldMap params: Map<String, String>)
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Background
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	@POST("MobileGateway/AOS/ALARM")
	@FormUrlEncoded
	suspend fun getNotificationList(@FieldMap params: Map<String, String>): BaseResponse<ResponseAlarmData>
	/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	조직도/조직관리 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/INTT_STATUS_U001")
	@FormUrlEncoded
	suspend fun requestInttStatusU001(@FieldMap params: Map<String, String>): ResponseInttStatusU001
	
	/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	자료실/계산서/의견방 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/COLABO2_L105")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2L105(@FieldMap params: Map<String, String>): ResponseColabo2L105
	
	// Requires a HashMap and returns ResponseActPostList with no converter annotation. Since
	// HashMap iteration order is unspecified, field order in the encoded body can vary from call
	// to call. This is harmless only as long as the server reads fields by name.
	@POST("MobileGateway/AOS/ACT_POST_LIST")
	@FormUrlEncoded
	suspend fun getActPostList(@FieldMap params: HashMap<String, String>): ResponseActPostList

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	Discount API, Pay API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/PLAN_BASIC_BUY_C001")
	@FormUrlEncoded
	suspend fun requestBusinessDowngrade(@FieldMap params: Map<String, String>): ResponsePlanBasicBuyC001
	
	// Returns ResponseColabo2BuyR001 directly. It sits beside PLAN_BASIC_BUY_C001 in the pay
	// section, but the interface links the two calls in no way. Any ordering between them is left
	// entirely to the caller.
	@POST("MobileGateway/AOS/COLABO2_BUY_R001")
	@FormUrlEncoded
	suspend fun requestBuyR001(@FieldMap params: Map<String, String>): ResponseColabo2BuyR001

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	email API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/EMAIL_EXPORT_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun exportEmail(@FieldMap params: Map<String, String>): BaseResponseK<ResponseEmailExportC001>

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	link
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/ACT_LINK_URL")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestLinkUrl(@FieldMap params: Map<String, String>): ResponseLinkUrl
	

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	계산서 api
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 계산서 export
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/FLOW_CNTT_C001")
	@FormUrlEncoded
	suspend fun requestFlowCnttC001(@FieldMap params: Map<String, String>): ResponseFlowCnttC001

/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	부가기능 api (모바일 갤러리페이지)
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/COLABO2_REMARK_C101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createRemark(@FieldMap params: Map<String, String>): ResponseColabo2RemarkC101
	
	// Reads remarks from COLABO2_REMARK_R101 into ResponseColabo2RemarkR101. With the C101, D101
	// and U101 calls around it, each remark operation has its own result class, and all four are
	// marked @JsonConverter.
	@POST("MobileGateway/AOS/COLABO2_REMARK_R101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getRemarkList(@FieldMap params: Map<String, String>): ResponseColabo2RemarkR101
	
	// Deletes through COLABO2_REMARK_D101 and returns ResponseColabo2RemarkD101 rather than Unit.
	// Unlike the BaseResponseK<Unit> deletes elsewhere in this interface, the caller receives a
	// parsed model it can inspect after the request.
	@POST("MobileGateway/AOS/COLABO2_REMARK_D101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteRemark(@FieldMap params: Map<String, String>): ResponseColabo2RemarkD101
	
	// Updates through COLABO2_REMARK_U101. It has the same Map<String, String> input as the create
	// call, so only the path and the expected keys distinguish creating a remark from editing one.
	@POST("MobileGateway/AOS/COLABO2_REMARK_U101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateRemark(@FieldMap params: Map<String, String>): ResponseColabo2RemarkU101
	
	// Posts to ACT_REMARK_PIN_C001 and parses ResponseActRemarkPinC001. It is separate from the
	// COLABO2_PIN_C001 pin call earlier, which returns BaseResponseK<Unit>, so the two pin
	// operations differ in both path and result shape.
	@POST("MobileGateway/AOS/ACT_REMARK_PIN_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActRemarkPinC001(@FieldMap params: Map<String, String>): ResponseActRemarkPinC001
	
	// Counterpart of the remark pin create call, on ACT_REMARK_PIN_D001, with its own
	// ResponseActRemarkPinD001 result. Both remark pin calls carry @JsonConverter and take
	// non-null string values.
	@POST("MobileGateway/AOS/ACT_REMARK_PIN_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActRemarkPinD001(@FieldMap params: Map<String, String>): ResponseActRemarkPinD001
	
	
	/**
	 * 이모션 조회
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/COLABO2_EMT_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getColabo2EmtR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2EmtR001>
	
	/**
	 * 이모티콘 종류 리스트
	 */
	@POST("MobileGateway/AOS/COLABO2_EMOTI_R002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatEmoticonCategoryList(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2EmotiR002>
	
	/**
	 * 이모티콘 상세 조회
	 */
	@POST("MobileGateway/AOS/COLABO2_EMOTI_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatEmoticonList(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseColabo2EmotiR001>
	
	/**
	 * 일정 즉시반영
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/FLOW_REPEAT_SCHD_ATD_U001")
	@FormUrlEncoded
	suspend fun updateFlowRepeatSchdAtdU001(@FieldMap params: Map<String, String>): ResponseFlowRepeatSchdAtdU001
	
	/**
	 * 채팅 관련 CHatID 등 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_CHAT_SOCKET_ID_LIST_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatSocketIdList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseChatSocketIdList>
	
	/**
	 * 초대장 correct
	 *
	 * @param params
	 * @return
	 */
	@POST("MobileGateway/AOS/FLOW_JOIN_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestJoinRequestModify(@FieldMap params: HashMap<String, String>): BaseResponseK<Unit>
	
	/**
	 * 첨부파일 목록 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_ATCH_L101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestColabo2AtchL101(@FieldMap params: Map<String, String?>): ResponseColabo2AtchL101
	
	
/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	일정이동 api
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 일정이동 api
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/FLOW_SCHD_ATD_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateFlowSchdAtdU001(@FieldMap params: Map<String, String>): BaseResponseK<Unit>
	
	/**
	 * 일정 선택할때마다 GPS 불러오기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/FLOW_SCHD_ATD_R02")
	@FormUrlEncoded
	suspend fun getFlowSchdAtdR02(@FieldMap params: Map<String, String>): ResponseFlowSchdAtdR02
	
	/**
	 * 의견 확인을 위해 필요한 것 READ
	 *
	 * @param params
	 * @return 담당자 입장 정보
	 */
	@POST("MobileGateway/AOS/ACT_EMPLOYEE_OPINION_PROJECT_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkNickName(@FieldMap params: Map<String, String>): ResponseActEmployeeOpinionProjectR001
	
	// Declares FLOW_CUR_TIME_R001, the same path as getRsaKey, with the same return type and
	// annotations. The two methods send identical requests. Keeping them in step matters, because
	// a change to one path or result type silently splits them.
	@POST("MobileGateway/AOS/FLOW_CUR_TIME_R001")
	@FormUrlEncoded
	suspend fun getFlowCurTimeR001(@FieldMap params: Map<String, String>): ResponseFlowCurTimeR001
	
	// Returns ResponseFlowDvsnInfmR003 from FLOW_DVSN_R003 without a converter annotation. The
	// model class lives under organization.invitation.models, so changes to that class affect how
	// this reply is parsed.
	@POST("MobileGateway/AOS/FLOW_DVSN_R003")
	@FormUrlEncoded
	suspend fun getDvsnInfo(@FieldMap params: Map<String, String>): ResponseFlowDvsnInfmR003
	
	/**
	 * 파일 뷰어 정보 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_FILE_CHECK")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getFileViewerInfo(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActFileCheckRespData>
	
	/**
	 * 범위 이력 조회
	 *
	 * @param params
	 * @return res_body
	 */
	@POST("MobileGateway/AOS/ACT_COLABO_RANGE_HSTR_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActColaboRangeHistoryR001(@FieldMap params: Map<String, String>): ResponseActColaboRangeHstrR001
	
	/**
	 * 게시물 범위 수정
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_COMMT_RANGE_U001")
	@FormUrlEncoded
	suspend fun requestActCommtRangeU001(@FieldMap params: Map<String, String>): Any
	
	
	/**
	 * 파일 다운로드 이력 등록
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/FLOW_FILE_DOWN_HSTR_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun postAddFileDownHistory(@FieldMap params: Map<String, String>): BaseResponseK<Unit>
	
	
	/**
	 * mq RabbitMQ API(전서) - 지우기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_DELETE_MESSAGE_STTS_UPDATE")
	@FormUrlEncoded
	suspend fun requestActDeleteMessageSttsUpdate(@FieldMap params: Map<String, String>): ResponseActDeleteMessageSttsUpdate
	
	/**
	 * mq RabbitMQ API(전서) - 읽기(외부용)
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_DETAIL_MESSAGE_READ")
	@FormUrlEncoded
	suspend fun requestActDetailMessageRead(@FieldMap params: Map<String, String>): ResponseActDetailMessageRead
	
	/**
	 * mq RabbitMQ API(전서) - 읽기(내부용)
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_READ_ALL_MESSAGE_UPDATE")
	@FormUrlEncoded
	suspend fun requestActReadAllMessageUpdate(@FieldMap params: Map<String, String>): Any
	
	/**
	 * mq RabbitMQ API(전서) -  받은쪽지읽기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_RECEIVED_MESSAGE_READ")
	@FormUrlEncoded
	suspend fun requestActReceivedMessageRead(@FieldMap params: Map<String, String>): BaseResponse<ResponseActReceivedMessageRead>
	
	/**
	 * mq RabbitMQ API(전서) -  보낸쪽지읽기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_SENT_MESSAGE_READ")
	@FormUrlEncoded
	suspend fun requestActSentMessageRead(@FieldMap params: Map<String, String>): BaseResponse<ResponseActSentMessageRead>
	
	/**
	 * mq RabbitMQ API(전서) -  메세지전송자 check
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_WHO_MESSAGE_READ")
	@FormUrlEncoded
	suspend fun requestActWhoMessageRead(@FieldMap params: Map<String, String>): ResponseActWhoMessageRead
	
	/**
	 * mq RabbitMQ API(전서) -  메세지 수신자 check
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_WHO_RECEIEVED_MESSAGE_READ")
	@FormUrlEncoded
	suspend fun requestActWhoReceivedMessageRead(@FieldMap params: Map<String, String>): ResponseActWhoReceivedMessageRead
	
	/**
	 * mq RabbitMQ API(전서) - 메세지 전송
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_INSERT")
	@FormUrlEncoded
	suspend fun requestActFlowMessageInsert(@FieldMap params: Map<String, String>): ResponseActMessageInsert
	
	/******************************************************************
	 * 외부 연동
	 *******************************************************************/
	/**
	 * 그룹웨어 사용여부 확인
	 *
	 * @param params
	 * @return use_yn
	 */
	@POST("MobileGateway/AOS/FLOW_USE_INTT_LINK_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFlowUseInttLinkR001(@FieldMap params: Map<String, String>): ResponseFlowUseInttLinkR001
	
	/**
	 * 설문조사 결과 링크 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/ACT_FIND_SURVEY_ANSWER_RESULT_LINK")
	@FormUrlEncoded
	suspend fun requestFindSurveyAnswerLink(@FieldMap params: HashMap<String, String>): ResponseActFindSurveyAnswerLink


/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	지역 정보 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	/**
	 * 대륙/코드 정보 가져오기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/CURRENT_CONTINENT")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getCurrentContinent(@FieldMap params: Map<String, String>): BaseResponseK<ResponseCurrentContinent>
	
	/**
	 * 지역 정보 보내서 대륙 전화코드 실제 지역명등 가져오기
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/CURRENT_REGION")
	@FormUrlEncoded
	suspend fun getCurrentRegion(@FieldMap params: Map<String, String>): ResponseCurrentRegion


/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	이 달의 일정들 API
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	
	@POST("MobileGateway/AOS/FLOW_CALENDAR_COUNT_API")
	@FormUrlEncoded
	suspend fun getFlowCalendarCountApi(@FieldMap params: Map<String, String>): ResponseFlowCalendarCountApi


/*------------------------------------------------------------------------------------------------------------------------------------------------------------------------
* 	MyBestFriend
*----------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
	@POST("MobileGateway/AOS/ACT_TASK_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getNewTaskItemList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActTaskListData>

	// Accepts Map<String, String?>, but Retrofit throws IllegalArgumentException when a @FieldMap
	// entry holds null. Every value therefore has to be non-null by the time the call is made; a
	// caller should drop absent keys rather than map them to null.
	@POST("MobileGateway/AOS/ACT_SECTION_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getSectionList(@FieldMap params: Map<String, String?>): ResponseActSectionList

	// =================================================== routine ===================================================

	/**
	 * 루틴 설정 정보 조히, 루틴 게시글이 생성되지 않은 게시판 선택시 호출
	 */
	@POST("MobileGateway/AOS/ACT_FIND_ROUTINE_SETTING_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getFindRoutineSettingInfo(@FieldMap params: Map<String, String>): BaseResponseK<RoutineSettingRecData>

	/**
	 * 루틴 설정 정보 등록
	 */
	@POST("MobileGateway/AOS/ACT_SAVE_ROUTINE_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun postActSaveRoutineInfo(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseRoutinePostSrno>

	/**
	 * 루틴 설정 정보 수정
	 */
	@POST("MobileGateway/AOS/ACT_UPDATE_ROUTINE_SETTING_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun patchActUpdateRoutineSettingInfo(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseRoutinePostSrno>

	/**
	 * 루틴 설정 정보 삭제
	 */
	@POST("MobileGateway/AOS/ACT_DELETE_ROUTINE_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteActDeleteRoutineInfo(@FieldMap params: Map<String, String?>): BaseResponseK<Unit>

	/**
	 * 루틴 게시글 정보 조회, 게시판 선택시 호출
	 */
	@POST("MobileGateway/AOS/ACT_FIND_ROUTINE_POST_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getFindRoutinePostInfo(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActFindRoutinePostInfo>

	/**
	 * 루틴 게시글 신규생성
	 */
	@POST("MobileGateway/AOS/COLABO2_TASK_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun patchColabo2TaskU001(@FieldMap params: Map<String, String?>): BaseResponseK<Unit>

	/**
	 * 루틴 게시글 업데이트
	 */
	@POST("MobileGateway/AOS/ACT_UPDATE_ROUTINE_POST_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun patchActUpdateRoutinePostInfo(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseRoutinePostSrno>

	//생성형 AI API
	/**
	 * AI RECOMMEND WORKER
	 * AI 추천 담당자 받기
	 */
	@POST("MobileGateway/AOS/ACT_WORKER_RECOMMEND")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getRecommendWorker(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActWorkerRecommend>

	/**
	 * Recommend List
	 * AI 추천 일정 받기
	 */
	@POST("MobileGateway/AOS/ACT_ATTENDANCE_RECOMMEND")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getRecommendAttendance(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActWorkerRecommend>

	/**
	 * AI 추천 하위업무
	 */
	@POST("MobileGateway/AOS/LLM_PROMPT")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getRecommendSubtasks(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseGptRecommendSubtasks>

	/*==============================
	*  SubTask
	*==============================*/
	/**
	 * 하위업무 상태 수정
	 */
	@POST("MobileGateway/AOS/FLOW_SUBTASK_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateFlowSubtaskU001(@FieldMap params: Map<String, String?>): BaseResponseK<Unit>

	/**
	 * 하위업무 등록
	 */
	@POST("MobileGateway/AOS/FLOW_SUBTASK_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun insertFlowSubtaskC001(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseFlowSubtaskC001>

	/**
	 * 하위업무 삭제
	 */
	@POST("MobileGateway/AOS/FLOW_SUBTASK_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun removeFlowSubtaskD001(@FieldMap params: Map<String, String?>): BaseResponseK<Unit>

	/**
	 * 팀 초대
	 */
	@POST("MobileGateway/AOS/FLOW_TEAM_INVT_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestTeamInvite(@FieldMap params: HashMap<String, String?>): BaseResponseK<Unit>


	// Adds a chat reaction through ACT_POST_CHAT_REACTION_EMOJI and returns
	// BaseResponseK<ResponseActPostChatReactionEmoji>. Together with the list and delete calls
	// that follow, this forms three @JsonConverter endpoints, and each one has its own typed
	// payload.
	@POST("MobileGateway/AOS/ACT_POST_CHAT_REACTION_EMOJI")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateChatReactionEmoji(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActPostChatReactionEmoji>


	// Lists reactions from ACT_GET_REACTION_EMOJI_LIST. It takes the same non-null Map<String,
	// String> as the add and delete calls, so a caller can reuse one parameter-building routine
	// while changing the keys per endpoint.
	@POST("MobileGateway/AOS/ACT_GET_REACTION_EMOJI_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getReactionEmojiList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActGetReactionEmojiList>


	// Removes a reaction and, unlike most deletes here, returns a typed payload,
	// ResponseActDeleteChatReactionEmoji, inside BaseResponseK. The caller can read the server's
	// post-delete data from it instead of refetching the list.
	@POST("MobileGateway/AOS/ACT_DELETE_CHAT_REACTION_EMOJI")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteChatReactionEmoji(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActDeleteChatReactionEmoji>

/***********************************************
* Get google translation
*/
	@POST("MobileGateway/AOS/DETECT_LANGUAGE")
	@FormUrlEncoded
	@JsonConverter
	suspend fun detectLanguage(@FieldMap params: Map<String, String>): BaseResponseK<ResponseDetectLanguage>

	// Returns Any and has no @JsonConverter, so the caller receives an untyped value and must cast
	// it or ignore it. The String? map still must not contain null values, because Retrofit
	// rejects them before sending.
	@POST("MobileGateway/AOS/COLABO2_ALAM_U002")
	@FormUrlEncoded
	suspend fun getColabo2AlamU002(@FieldMap params: Map<String, String?>): Any

	// Same shape as the COLABO2_ALAM_U002 call: a nullable-typed map and an Any result. Only the
	// path differs. Changing the return type of either would require every caller that casts the
	// Any result to be updated.
	@POST("MobileGateway/AOS/COLABO2_ALAM_U102")
	@FormUrlEncoded
	suspend fun getColabo2AlamU102(@FieldMap params: Map<String, String?>): Any

	// Posts to ACT_CHAT_TRANSLATION with a String? map and returns
	// BaseResponseK<ResponseActChatTranslation>. The single-message variant,
	// ACT_SINGLE_CHAT_TRANSLATION, is a separate path with a non-null map and its own result type.
	@POST("MobileGateway/AOS/ACT_CHAT_TRANSLATION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatGoogleTranslation(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseActChatTranslation>

	// Reads COLABO2_ALAM_L103 into BaseResponseK<ResponseColabo2AlamL103RespData>. Its model lives
	// in core.data.model.response, not in the app packages, so a change to that shared class
	// affects this call too.
	@POST("MobileGateway/AOS/COLABO2_ALAM_L103")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getColabo2AlamL103(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseColabo2AlamL103RespData>

	// Parallel to the L103 call above, but parsing ResponseColabo2AlamL104 inside BaseResponseK.
	// The two list calls share the nullable-typed map signature, and both require non-null values
	// at send time.
	@POST("MobileGateway/AOS/COLABO2_ALAM_L104")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getColabo2AlamL104(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseColabo2AlamL104>

	/***********************************************
	 * 쪽지 북마크 추가 / 삭제
	 */
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_BOOKMARK_INSERT")
	@FormUrlEncoded
	suspend fun requestActFlowMessageBookmarkInsert(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	// Uses BaseResponse<Unit> with no converter annotation, whereas the @JsonConverter deletes
	// elsewhere use BaseResponseK<Unit>. All the message calls in this block share the
	// BaseResponse form, so a caller handling them must not expect the K wrapper.
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_BOOKMARK_DELETE")
	@FormUrlEncoded
	suspend fun requestActFlowMessageBookmarkDelete(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	//message read
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_READ_CONFIRM_READ")
	@FormUrlEncoded
	suspend fun requestActFlowMessageReadConfirmRead(@FieldMap params: HashMap<String, String?>): BaseResponse<ResponseActFlowMessageReadConfrimRead>

	//message read confirm delete
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_READ_CONFIRM_DELETE")
	@FormUrlEncoded
	suspend fun requestActFlowMessageReadConfirmDelete(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	//readFlowMessageSetting
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_SETTING_READ")
	@FormUrlEncoded
	suspend fun requestActFlowMessageSettingRead(@FieldMap params: HashMap<String, String?>): BaseResponse<ResponseActFlowMessageSettingRead>

	//bookmark read
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_BOOKMARK_READ")
	@FormUrlEncoded
	suspend fun requestActFlowMessageBookmarkRead(@FieldMap params: HashMap<String, String?>): BaseResponse<ResponseActFlowMessageBookmarkRead>

	//message temporary Read
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_TEMPORARY_READ")
	@FormUrlEncoded
	suspend fun requestActFlowMessageTemporaryRead(@FieldMap params: HashMap<String, String?>): BaseResponse<ResponseActFlowMessageTemporaryRead>

	//Detail message temporary Read
	@POST("MobileGateway/AOS/ACT_DETAIL_FLOW_MESSAGE_TEMPORARY_READ")
	@FormUrlEncoded
	suspend fun requestActDetailFlowMessageTemporaryRead(@FieldMap params: HashMap<String, String?>): BaseResponse<ResponseActDetailFlowMessageTemporaryRead>

	//message temporary Update
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_TEMPORARY_UPDATE")
	@FormUrlEncoded
	suspend fun requestActFlowMessageTemporaryUpdate(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	//message temporary insert
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_TEMPORARY_INSERT")
	@FormUrlEncoded
	suspend fun requestActFlowMessageTemporaryInsert(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	//message temporary stts update
	@POST("MobileGateway/AOS/ACT_FLOW_MESSAGE_TEMPORARY_STTS_UPDATE")
	@FormUrlEncoded
	suspend fun requestActFlowMessageTemporarySttsUpdate(@FieldMap params: HashMap<String, String?>): BaseResponse<Unit>

	// 핀 번호 생성(입력) 하기
	@POST("MobileGateway/AOS/ACT_NUMBER_CHECK_C001")
	@FormUrlEncoded
	suspend fun requestActPinNumberCreate(@FieldMap params: Map<String, String?>) : ResponseActPinNumberCreate

	// 핀번호 체크하기(검증용)
	@POST("MobileGateway/AOS/ACT_NUMBER_CHECK_R001")
	@FormUrlEncoded
	suspend fun requestActPinNumberCheck(@FieldMap params: Map<String, String?>) : ResponseActPinNumberCheck

	// 핀번호 변경하기
	@POST("MobileGateway/AOS/ACT_NUMBER_CHECK_U001")
	@FormUrlEncoded
	suspend fun requestActPinNumberUpdate(@FieldMap params: Map<String, String?>) : ResponseActPinNumberCreate

	/**
	 * 피도 인증번호 추가하기
	 * FIDO 등록여부 체크하는 기능
	 */
	@POST("MobileGateway/AOS/ACT_FIDO_CHECK_R001")
	@FormUrlEncoded
	suspend fun requestActFidoCheckR001(@FieldMap params: Map<String, String?>) : ResponseActFidoCheckR001

	/**
	 * 피도 인증번호 추가하기
	 * FIDO 등록 기능
	 */
	@POST("MobileGateway/AOS/ACT_FIDO_CHECK_C001")
	@FormUrlEncoded
	suspend fun requestActFidoCheckC001(@FieldMap params: Map<String, String?>) : ResponseActFidoCheckC001

	// 채팅방 테마
	@POST("MobileGateway/AOS/ACT_UPDATE_CHAT_THEME")
	@FormUrlEncoded
	suspend fun updateChatTheme(@FieldMap params: HashMap<String, String?>) : ResponseActChatTheme

	// 테마 리스트
	@POST("MobileGateway/AOS/ACT_GET_CHAT_THEME_LIST")
	@FormUrlEncoded
	suspend fun requestChatThemeList(@FieldMap params: HashMap<String, String?>) : ResponseActChatThemeList

	/**
	 * 사용자 모바일 채팅 메세지 프로필 유저 정보 조회
	 *
	 * @param params
	 * @return 사용자 유저정보
	 */
	@POST("MobileGateway/AOS/COLABO2_USER_PRFL_R002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getProfile(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2UserPrflR002RespData>

	// 채팅방 유저들 읽음
	@POST("MobileGateway/AOS/ACT_CHAT_MSG_ALL_READ")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestChatReadAll(@FieldMap params: HashMap<String, String?>) : ResponseActChatMsgAllRead

	// 채팅방 읽지 않은 유저들 리스트
	@POST("MobileGateway/AOS/ACT_GET_CHAT_UNREAD_LIST")
	@FormUrlEncoded
	suspend fun requestChatUnreadList(@FieldMap params: HashMap<String, String?>) : ResponseActChatUnreadList

	// AT 멤버 리스트
	@POST("MobileGateway/AOS/ACT_USERS_IN_PROJECT_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun actUsersInProjectR001(@FieldMap params: Map<String, String>) : BaseResponseK<ResponseActUsersInProjectR001>

	// Returns ResponseColabo2R103 from COLABO2_R103 with no converter annotation. Its map type
	// permits nulls, but each value still has to be non-null, since Retrofit refuses null field
	// values.
	@POST("MobileGateway/AOS/COLABO2_R103")
	@FormUrlEncoded
	suspend fun requestColabo2R103(@FieldMap params: Map<String, String?>) : ResponseColabo2R103

	// Reads COLABO2_AT_ME_R101 into the standalone ResponseColabo2AtMeR101 model. Like the R103
	// call before it, it carries no wrapper, so error details come only from that model or from a
	// thrown HttpException.
	@POST("MobileGateway/AOS/COLABO2_AT_ME_R101")
	@FormUrlEncoded
	suspend fun requestAtMeR101(@FieldMap params: Map<String, String?>) : ResponseColabo2AtMeR101

	/**
	 * 게시물 읽음 목록 조회
	 *
	 * @param params
	 */
	@POST("MobileGateway/AOS/COLABO2_SENDIENCE_R101")
	@FormUrlEncoded
	suspend fun getContentReadList(@FieldMap params: HashMap<String, String?>) : ResponseColabo2SendienceR101

	// 프로젝트 나가기
	@POST("MobileGateway/AOS/COLABO2_SENDIENCE_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteProject(@FieldMap params: Map<String, String?>) : ResponseColabo2SendienceD001

	// 게시물 상태변경
	@POST("MobileGateway/AOS/PROJECT_STATUS_UPDATE")
	@FormUrlEncoded
	suspend fun updateProjectStatus(@FieldMap params: HashMap<String, String?>) : ResponseProjectStatusUpdate

	// First of six search calls (file, project, chat, chat file, post, total). All of them take a
	// String? map, are marked @JsonConverter and return BaseResponseK with an endpoint-specific
	// payload. Each targets its own path, so none can stand in for another.
	@POST("MobileGateway/AOS/ELASTIC_FILE_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun elasticFileSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseElasticFileSearchApi>

	// Searches through ELASTIC_PROJECT_SEARCH_API and parses ResponseElasticProjectSearchApi.
	// Optional filters must be omitted from the map rather than set to null, because a null field
	// value makes Retrofit fail before any request is sent.
	@POST("MobileGateway/AOS/ELASTIC_PROJECT_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun elasticProjectSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseElasticProjectSearchApi>

	// Chat search on ELASTIC_CHAT_SEARCH_API. It is separate from FLOW_CHAT_SRCH_MSG_R001, which
	// is declared twice further down with different result types, so chat searching has three
	// distinct result shapes in this interface.
	@POST("MobileGateway/AOS/ELASTIC_CHAT_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun elasticChatSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseElasticChatSearchApi>

	// Uses the chat-file search path and returns ResponseElasticChattingFileSearchApi. It differs
	// from elasticFileSearchApi in path and payload type, even though both take the same map
	// signature.
	@POST("MobileGateway/AOS/ELASTIC_CHAT_FILE_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun elasticChattingFileSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseElasticChattingFileSearchApi>

	// Post search on ELASTIC_POST_SEARCH_API. Search text placed in the map is percent-encoded by
	// Retrofit, so characters such as & or = in a query stay inside one field instead of splitting
	// the form body.
	@POST("MobileGateway/AOS/ELASTIC_POST_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun elasticPostSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseElasticPostSearchApi>

	// Posts to TOTAL_SEARCH_API and returns a single BaseResponseK<ResponseTotalSearchApi>. The
	// interface itself does not call the five narrower search endpoints; any combining happens on
	// the server or in the caller.
	@POST("MobileGateway/AOS/TOTAL_SEARCH_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun totalSearchApi(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseTotalSearchApi>

	// Returns BaseResponseK<ResponseActNoticeFindDeploy> from ACT_NOTICE_FIND_DEPLOY. It is
	// independent of the COLABO2_ADM_R002 notice call near the top, which returns an unwrapped
	// ResponseColabo2AdmR002.
	@POST("MobileGateway/AOS/ACT_NOTICE_FIND_DEPLOY")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getNewNotice(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseActNoticeFindDeploy>

	/**
	 * 플로우채팅 사용자 가입정보
	 */
	@POST("MobileGateway/AOS/COLABO2_GET_JOIN_STATE")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getDvsnJoinState(@FieldMap params: HashMap<String, String?>): BaseResponseK<ResponseColabo2GetJoinState>

	/**
	 *	블록 된 확장자 정보 필요
	 */
	@POST("MobileGateway/AOS/COLABO2_FILE_EXTENSION_BLOCK_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFileExtensionBlockR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2FileExtensionBlockR001Data>

	// 배너 로그 등록
	@POST("MobileGateway/AOS/ACT_BANNER_LOG_INSERT")
	@FormUrlEncoded
	suspend fun insertBannerLog(@FieldMap params: Map<String, String?>) : Any


	/**
	 *	Flow File Save // cloud 업로드시 - ajax file blob datatransfer 일 때, server에도 적용되는 Action
	 */
	@POST("MobileGateway/AOS/FLOW_FILE_SAVE_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFileSaveR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data>


	/**
	 *	파일 업로드, 다운로드시 제한량 체크기능
	 */
	@POST("MobileGateway/AOS/FLOW_STORAGE_LIMIT_CHECKER")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkStorageLimit(@FieldMap params: Map<String, String?>): BaseResponseK<ResponseFlowStorageLimitChecker>

	/**
	 *	is_expire 를 사용한 플랜 잔여일 조회,
	 */
	@JsonConverter
	@POST("MobileGateway/AOS/COLABO2_FILESIZE_CONF_R001")
	@FormUrlEncoded
	suspend fun requestFileSizeConfR001(@FieldMap params: Map<String, String>) : BaseResponseK<ResponseColabo2FileSizeConfR001Data>


	// Upserts a reply emotion through ACT_UPSERT_EMOTION and returns
	// BaseResponseK<ResponseActUpsertEmotion>. It is distinct from COLABO2_POST_EMT_U001
	// (updateEmotion), which takes a non-null map and returns ResponseColabo2PostEmtU001.
	@POST("MobileGateway/AOS/ACT_UPSERT_EMOTION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateReplyEmt(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseActUpsertEmotion>

	// Reads the users behind reply emotions from ACT_FETCH_EMOTION. It uses the same
	// nullable-typed map as the upsert, so the two calls can share one parameter builder.
	@POST("MobileGateway/AOS/ACT_FETCH_EMOTION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun fetchReplyEmtUsers(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseActFetchEmotion>

	// Posts to ACT_CHECK_REPLY_EXISTS and parses ResponseActCheckReplyExist. The answer arrives as
	// a typed payload inside BaseResponseK, so the caller reads it from the payload rather than
	// from the HTTP status.
	@POST("MobileGateway/AOS/ACT_CHECK_REPLY_EXISTS")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkReplyExist(@FieldMap params: Map<String, String?>) : BaseResponseK<ResponseActCheckReplyExist>

	// Declared with BaseResponseK<Unit>, so no calendar data comes back from ACT_REPEAT_DELETE_ON.
	// A caller that needs the updated state must request it with a separate call.
	@POST("MobileGateway/AOS/ACT_REPEAT_DELETE_ON")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deleteRepeatCalendar(@FieldMap params: Map<String, String?>) : BaseResponseK<Unit>

	// 모바일 메뉴 조회
	@POST("MobileGateway/AOS/ACT_MOBILE_MENU_R001")
	@FormUrlEncoded
	suspend fun getActMobileMenuR001(@FieldMap params: Map<String, String?>) : ResponseActMobileMenuR001

	// One of eight vote calls with no @JsonConverter, each returning its own model:
	// FLOW_VOTE_LIST_C001 here, plus VOTER_U001, VOTE_U002, VOTING_STATUS_R001, VOTE_U001,
	// VOTE_C001, VOTE_ALERT_C001 and VOTER_C001. They share only the Map<String, String> input
	// shape.
	@POST("MobileGateway/AOS/FLOW_VOTE_LIST_C001")
	@FormUrlEncoded
	suspend fun addVoteItem(@FieldMap params: Map<String, String>): ResponseFlowVoteListC001

	// Posts to FLOW_VOTER_U001 and returns ResponseFlowVoterU001. The separate vote call uses
	// FLOW_VOTER_C001, so the path, not the parameters, decides which of the two the server
	// receives.
	@POST("MobileGateway/AOS/FLOW_VOTER_U001")
	@FormUrlEncoded
	suspend fun againVote(@FieldMap params: Map<String, String>): ResponseFlowVoterU001

	// Returns BaseResponseK<Unit> from FLOW_GOOGLE_CALENDAR_C001, marked @JsonConverter. Success
	// is carried by the wrapper or signalled by an exception, because no typed payload comes back.
	@POST("MobileGateway/AOS/FLOW_GOOGLE_CALENDAR_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun applyGoogleCalendar(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Reports to ACT_S3_PRESIGNED_URL_UPLOAD_SUCCESS and parses
	// ResponseActS3PresignedUrlUploadSuccess directly. Its sibling on
	// ACT_GENERATE_S3_PRESIGNED_URL is declared the same way, and neither method enforces any
	// order between the two calls.
	@POST("MobileGateway/AOS/ACT_S3_PRESIGNED_URL_UPLOAD_SUCCESS")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkAwsS3UploadSuccess(@FieldMap params: Map<String, String>): ResponseActS3PresignedUrlUploadSuccess

	// Posts to ACT_GENERATE_S3_PRESIGNED_URL and returns ResponseActGenerateS3PresignedUrl without
	// a wrapper. Both S3 calls sit with the vote models in the content.template.vote package.
	@POST("MobileGateway/AOS/ACT_GENERATE_S3_PRESIGNED_URL")
	@FormUrlEncoded
	@JsonConverter
	suspend fun checkAwsS3Url(@FieldMap params: Map<String, String>): ResponseActGenerateS3PresignedUrl

	// Takes a HashMap, so a caller cannot pass an immutable mapOf directly, and returns
	// BaseResponseK<ResponseCreateJitsiRoom> from CREATE_JITSI_ROOM. Despite its name, this is a
	// plain Retrofit call like every other method here.
	@POST("MobileGateway/AOS/CREATE_JITSI_ROOM")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createJitsiRoomUseCase(@FieldMap params: HashMap<String, String>): BaseResponseK<ResponseCreateJitsiRoom>

	// Creates through ACT_PUBLIC_LINK_C001 and returns BaseResponseK<Unit>. Reading the link back
	// needs getPublicLink on ACT_PUBLIC_LINK_R001, which is the only public-link call with a typed
	// payload.
	@POST("MobileGateway/AOS/ACT_PUBLIC_LINK_C001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun createPublicLink(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Returns ResponseActDeleteCalendarPlus directly and carries no converter annotation. The
	// other calendar-plus calls without @JsonConverter (get, update, attendee update, post) also
	// parse straight into their own models.
	@POST("MobileGateway/AOS/ACT_DELETE_CALENDAR_PLUS")
	@FormUrlEncoded
	suspend fun deleteCalendarPlusEvent(@FieldMap params: Map<String, String>): ResponseActDeleteCalendarPlus

	// Deletes through COLABO2_COMMT_D101 and yields BaseResponseK<Unit>. It is grouped with the
	// other @JsonConverter Unit calls, where failure shows only as an exception or in the
	// wrapper's own fields.
	@POST("MobileGateway/AOS/COLABO2_COMMT_D101")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deletePost(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Counterpart of createPublicLink on ACT_PUBLIC_LINK_D001, with the same Map input and
	// BaseResponseK<Unit> result. Create, read and delete for public links are three separate
	// paths.
	@POST("MobileGateway/AOS/ACT_PUBLIC_LINK_D001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun deletePublicLink(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Posts to FLOW_VOTE_U002 and returns ResponseFlowVoteU002. It sits apart from modifyVotePost
	// on FLOW_VOTE_U001; the two paths differ by one character and parse into different models.
	@POST("MobileGateway/AOS/FLOW_VOTE_U002")
	@FormUrlEncoded
	suspend fun finishVote(@FieldMap params: Map<String, String>): ResponseFlowVoteU002

	// Returns BaseResponseK<ResponseActAppIronSuiteR001> from ACT_APPIRON_SUITE_R001 under
	// @JsonConverter. Its model comes from the dto.security package.
	@POST("MobileGateway/AOS/ACT_APPIRON_SUITE_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getActAppIronSuiteR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActAppIronSuiteR001>

	// The only calendar-plus read marked @JsonConverter and wrapped in BaseResponseK. The other
	// two calendar-plus reads, on ACT_GET_CALENDAR_PLUS, return ResponseActGetCalendarPlus
	// unwrapped.
	@POST("MobileGateway/AOS/ACT_GET_CALENDAR_PLUS_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getActGetCalendarPlusList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActGetCalendarPlusList>

	// Parses ResponseActGetEwsCalendar, a model from core.data.model.response, without a converter
	// annotation. The matching post and update calls (ACT_POST_EWS_CALENDAR,
	// ACT_UPDATE_EWS_CALENDAR) follow the same unwrapped pattern.
	@POST("MobileGateway/AOS/ACT_GET_EWS_CALENDAR")
	@FormUrlEncoded
	suspend fun getActGetEwsCalendar(@FieldMap params: Map<String, String>): ResponseActGetEwsCalendar

	// Returns ResponseActBannerOpen from ACT_BANNER_OPEN. This is separate from insertBannerLog on
	// ACT_BANNER_LOG_INSERT, which returns Any and accepts a nullable-typed map.
	@POST("MobileGateway/AOS/ACT_BANNER_OPEN")
	@FormUrlEncoded
	suspend fun getBannerOpen(@FieldMap params: Map<String, String>): ResponseActBannerOpen

	// Posts to ACT_GET_CALENDAR_PLUS and returns ResponseActGetCalendarPlus. getCalendarPlusList
	// right below declares the same path, annotations and return type, so the two produce
	// identical requests and differ only in the keys a caller puts in the map.
	@POST("MobileGateway/AOS/ACT_GET_CALENDAR_PLUS")
	@FormUrlEncoded
	suspend fun getCalendarPlus(@FieldMap params: Map<String, String>): ResponseActGetCalendarPlus

	// Same path and result type as getCalendarPlus. Despite the List in its name, it parses
	// ResponseActGetCalendarPlus, not ResponseActGetCalendarPlusList; that class is returned only
	// by getActGetCalendarPlusList on a different path.
	@POST("MobileGateway/AOS/ACT_GET_CALENDAR_PLUS")
	@FormUrlEncoded
	suspend fun getCalendarPlusList(@FieldMap params: Map<String, String>): ResponseActGetCalendarPlus

	// Posts to COLABO2_CHAT_MSG_READ_C002 and returns
	// BaseResponseK<ResponseColabo2ChatMsgReadC002Data>. It is unrelated to deleteChatMessage,
	// which posts to COLABO2_CHAT_MSG_READ_U002 and returns Unit.
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_READ_C002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getChatMessageReadInfo(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2ChatMsgReadC002Data>

	// FLOW_CHAT_SRCH_MSG_R001 without @JsonConverter, parsed as
	// BaseResponse<ResponseColabo2ChatMsgR001Data>, the same type used by getLinkList.
	// getFlowChatSrchMsgR001 posts to the same path but parses
	// BaseResponseK<ResponseFlowChatSrchMsgR001>, so the method chosen decides the result shape.
	@POST("MobileGateway/AOS/FLOW_CHAT_SRCH_MSG_R001")
	@FormUrlEncoded
	suspend fun getChatSearchMessage(@FieldMap params: Map<String, String>): BaseResponse<ResponseColabo2ChatMsgR001Data>

	// Returns ResponseChatting from CHATTING with no wrapper and no converter annotation. Any
	// status information lives in that model, and a non-2xx reply is thrown as HttpException.
	@POST("MobileGateway/AOS/CHATTING")
	@FormUrlEncoded
	suspend fun getChatting(@FieldMap params: Map<String, String>): ResponseChatting

	// Shares COLABO2_CHAT_LIST_R001 with getChatRoomLegacy. This variant has no @JsonConverter and
	// parses ResponseColabo2ChatListR001, while the other parses
	// BaseResponseK<ResponseChatRoomInfoLegacy>. Both require a HashMap.
	@POST("MobileGateway/AOS/COLABO2_CHAT_LIST_R001")
	@FormUrlEncoded
	suspend fun getColabo2ChatListR001(@FieldMap params: HashMap<String, String>): ResponseColabo2ChatListR001

	// Returns ResponseFlowEmplR001 from FLOW_EMPL_R001. The model comes from
	// core.data.model.response, so changes there affect this reply directly.
	@POST("MobileGateway/AOS/FLOW_EMPL_R001")
	@FormUrlEncoded
	suspend fun getEmplR001(@FieldMap params: Map<String, String>): ResponseFlowEmplR001

	// The @JsonConverter twin of getChatSearchMessage on the same FLOW_CHAT_SRCH_MSG_R001 path,
	// parsing BaseResponseK<ResponseFlowChatSrchMsgR001>. A caller switching between the two must
	// also switch its result handling.
	@POST("MobileGateway/AOS/FLOW_CHAT_SRCH_MSG_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getFlowChatSrchMsgR001(@FieldMap params: Map<String, String>): BaseResponseK<ResponseFlowChatSrchMsgR001>

	// Posts to ACT_FOREIGN_LANGUAGE_EXIST and returns
	// BaseResponseK<ResponseActForeignLanguageExist>. It is independent of DETECT_LANGUAGE, which
	// has its own ResponseDetectLanguage payload.
	@POST("MobileGateway/AOS/ACT_FOREIGN_LANGUAGE_EXIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getForeignLanguageExist(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActForeignLanguageExist>

	// Marked @JsonConverter yet returns the bare ResponseActInquiryChatRoomInfo. It is a
	// standalone model from config.model, so no BaseResponseK fields are available on the result.
	@POST("MobileGateway/AOS/ACT_INQUIRY_CHAT_ROOM_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getInquiryChatRoomInfo(@FieldMap params: Map<String, String>): ResponseActInquiryChatRoomInfo

	// Reads COLABO_COMMT_R003 into ResponseCommtR003. The history list call COLABO_COMMT_HSTR_R001
	// returns ResponseHstrR001 from the same modifyhistory package, also unwrapped.
	@POST("MobileGateway/AOS/COLABO_COMMT_R003")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getModifyStatus(@FieldMap params: Map<String, String>): ResponseCommtR003

	// Returns BaseResponseK<ResponseActCommtCheckR001> from ACT_COMMT_CHECK_R001. Its model comes
	// from the dto.project package even though the endpoint name refers to posts.
	@POST("MobileGateway/AOS/ACT_COMMT_CHECK_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getProjectPostExist(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActCommtCheckR001>

	// The read call of the public-link trio, and the only one of the three with a typed payload,
	// ResponseActPublicLinkR001, inside BaseResponseK.
	@POST("MobileGateway/AOS/ACT_PUBLIC_LINK_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getPublicLink(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActPublicLinkR001>

	// Posts to LLM_AGENT and parses BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>. It
	// is a different path from LLM_PROMPT, which two other methods in this interface share.
	@POST("MobileGateway/AOS/LLM_AGENT")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getRecentTaskAiFilterSearchWord(@FieldMap params: Map<String, String>): BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>

	// Posts to ACT_SINGLE_CHAT_TRANSLATION with a non-null map and returns
	// ResponseActSingleChatTranslation, unlike the ACT_CHAT_TRANSLATION call, which accepts a
	// nullable-typed map.
	@POST("MobileGateway/AOS/ACT_SINGLE_CHAT_TRANSLATION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getSingleTranslation(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActSingleChatTranslation>

	// Second declaration of LLM_PROMPT. getRecommendSubtasks posts to the same path with a String?
	// map and parses ResponseGptRecommendSubtasks, while this one parses ResponseSrnosPrompt. The
	// server's reply must fit whichever model the chosen method names.
	@POST("MobileGateway/AOS/LLM_PROMPT")
	@FormUrlEncoded
	@JsonConverter
	suspend fun getTaskAiFilterSearchWordSrnos(@FieldMap params: Map<String, String>): BaseResponseK<ResponseSrnosPrompt>

	// Returns ResponseFlowVotingStatusR001 directly from FLOW_VOTING_STATUS_R001. Like the other
	// vote calls, it has no converter annotation and no wrapper.
	@POST("MobileGateway/AOS/FLOW_VOTING_STATUS_R001")
	@FormUrlEncoded
	suspend fun getVotingStatusList(@FieldMap params: Map<String, String>): ResponseFlowVotingStatusR001

	// Posts to ACT_EMPL_M365_R001 and returns ResponseActEmplM365R001, a model from the video
	// package shared with the other video-meeting integrations.
	@POST("MobileGateway/AOS/ACT_EMPL_M365_R001")
	@FormUrlEncoded
	suspend fun inquiryLicenses(@FieldMap params: Map<String, String>): ResponseActEmplM365R001

	// Marked @JsonConverter and returns the bare ResponseColabo2CnplU001. It is distinct from
	// requestTeamInvite (FLOW_TEAM_INVT_C001), which requires a HashMap and returns
	// BaseResponseK<Unit>.
	@POST("MobileGateway/AOS/COLABO2_CNPL_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun inviteUser(@FieldMap params: Map<String, String>): ResponseColabo2CnplU001

	// Posts to FLOW_VOTE_U001 and parses ResponseFlowVoteU001. The create call on FLOW_VOTE_C001
	// takes the same map type, so only the path separates editing a vote post from registering
	// one.
	@POST("MobileGateway/AOS/FLOW_VOTE_U001")
	@FormUrlEncoded
	suspend fun modifyVotePost(@FieldMap params: Map<String, String>): ResponseFlowVoteU001

	// Posts to FLOW_VOTE_C001 and returns ResponseFlowVoteC001 with no wrapper. Any identifier for
	// the new vote has to come from that model.
	@POST("MobileGateway/AOS/FLOW_VOTE_C001")
	@FormUrlEncoded
	suspend fun registerVotePost(@FieldMap params: Map<String, String>): ResponseFlowVoteC001

	// One of three e-commerce calls (product info, product list, product search), each marked
	// @JsonConverter with its own BaseResponseK payload type from the dto.ecommerce package.
	@POST("MobileGateway/AOS/ACT_ECOMMERCE_PRODUCT_INFO")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActEcommerceProductInfo(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActEcommerceProductInfo>

	// Returns BaseResponseK<ResponseActEcommerceProductList>. Its input has the same shape as the
	// info and search calls, so each request is told apart by its path and the keys placed in the
	// map.
	@POST("MobileGateway/AOS/ACT_ECOMMERCE_PRODUCT_LIST")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActEcommerceProductList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActEcommerceProductList>

	// Posts to ACT_PRODUCT_SEARCH and parses ResponseActProductSearch. Retrofit percent-encodes
	// search terms placed in the map, so the caller passes raw text, not pre-encoded text.
	@POST("MobileGateway/AOS/ACT_PRODUCT_SEARCH")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestActProductSearch(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActProductSearch>

	// Reads COLABO2_BRING_R001 into ResponseColabo2BringR001 with no converter annotation. By
	// contrast, the BRING_C001 and BRING_D001 calls are @JsonConverter calls wrapped in
	// BaseResponseK.
	@POST("MobileGateway/AOS/COLABO2_BRING_R001")
	@FormUrlEncoded
	suspend fun requestBringR001(@FieldMap params: Map<String, String>): ResponseColabo2BringR001

	// Same path and return type as getLinkList, but takes any Map instead of a HashMap. Either
	// method sends the same request; this one lets callers pass an immutable map.
	@POST("MobileGateway/AOS/COLABO2_CHAT_MSG_R001")
	@FormUrlEncoded
	suspend fun requestColabo2ChatMsgR001(@FieldMap params: Map<String, String>): BaseResponse<ResponseColabo2ChatMsgR001Data>

	// Posts to FLOW_PUB_CAT_R001 and parses ResponseFlowPubCatR001 under @JsonConverter. It pairs
	// by package with the FLOW_PUB_PRJ_R001 call below, and both use content.openproject.data
	// models.
	@POST("MobileGateway/AOS/FLOW_PUB_CAT_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFlowPubCatR001(@FieldMap params: Map<String, String>): ResponseFlowPubCatR001

	// Returns ResponseFlowPubPrjR001 unwrapped. It has the same input shape and annotations as the
	// category read above, so only the path decides which list the server returns.
	@POST("MobileGateway/AOS/FLOW_PUB_PRJ_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFlowPubPrjR001(@FieldMap params: Map<String, String>): ResponseFlowPubPrjR001

	// Requires a HashMap and parses ResponseFullSearchR001 directly. It is separate from
	// TOTAL_SEARCH_API and the search-API family, which all use BaseResponseK wrappers.
	@POST("MobileGateway/AOS/FULL_SEARCH_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestFullSearchR001(@FieldMap params: HashMap<String, String>): ResponseFullSearchR001

	// Posts to REMINDER_CHATBOT_RESPONSE_API and returns
	// BaseResponseK<ResponseReminderChatBotResponseApi>. It is separate from
	// FLOW_CHATBOT_RESPONSE_API, which takes a HashMap and parses ResponseChatBotResponseApi.
	@POST("MobileGateway/AOS/REMINDER_CHATBOT_RESPONSE_API")
	@FormUrlEncoded
	@JsonConverter
	suspend fun requestReminderChatBotResponseApi(@FieldMap params: Map<String, String>): BaseResponseK<ResponseReminderChatBotResponseApi>

	// Reads ACT_CHAT_SENDIENCE_R001 into BaseResponseK<ResponseActChatSendienceR001Data>.
	// getParticipantList uses COLABO2_CHAT_SENDIENCE_R001 and its own
	// ResponseColabo2ChatSendienceR001Data, so the two are not interchangeable.
	@POST("MobileGateway/AOS/ACT_CHAT_SENDIENCE_R001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun searchParticipantList(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActChatSendienceR001Data>

	// Posts to FLOW_VOTE_ALERT_C001 and returns ResponseFlowVoteAlertC001. Like the rest of the
	// vote group, it lacks @JsonConverter and parses straight into its own model.
	@POST("MobileGateway/AOS/FLOW_VOTE_ALERT_C001")
	@FormUrlEncoded
	suspend fun sendPushAlarm(@FieldMap params: Map<String, String>): ResponseFlowVoteAlertC001

	// First of three translation calls (comment, post, reply), each on its own path with its own
	// BaseResponseK payload from the dto.translate package. All take non-null string values.
	@POST("MobileGateway/AOS/ACT_COMMENT_TRANSLATION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun translateComment(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActCommentTranslation>

	// Posts to ACT_POST_TRANSLATION and parses ResponseActPostTranslation. The text to translate
	// is sent as a form field, so Retrofit's percent-encoding handles any & or = inside it.
	@POST("MobileGateway/AOS/ACT_POST_TRANSLATION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun translatePost(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActPostTranslation>

	// Returns BaseResponseK<ResponseActReplyTranslation>. It has the same signature shape as the
	// comment and post translation calls, so a caller can dispatch among the three by path alone.
	@POST("MobileGateway/AOS/ACT_REPLY_TRANSLATION")
	@FormUrlEncoded
	@JsonConverter
	suspend fun translateReply(@FieldMap params: Map<String, String>): BaseResponseK<ResponseActReplyTranslation>

	// Posts to ACT_UPDATE_EWS_CALENDAR and returns ResponseActUpdateEwsCalendar, despite the Post
	// in the method name. The call on ACT_POST_EWS_CALENDAR is uploadActPostEwsCalendar.
	@POST("MobileGateway/AOS/ACT_UPDATE_EWS_CALENDAR")
	@FormUrlEncoded
	suspend fun updateActPostEwsCalendar(@FieldMap params: Map<String, String>): ResponseActUpdateEwsCalendar

	// Posts to ACT_UPDATE_CALENDAR_PLUS and parses ResponseActUpdateCalendarPlus. Attendee changes
	// go to the separate ACT_UPDATE_CALENDAR_PLUS_ATD path below, which has its own result model.
	@POST("MobileGateway/AOS/ACT_UPDATE_CALENDAR_PLUS")
	@FormUrlEncoded
	suspend fun updateCalendarPlus(@FieldMap params: Map<String, String>): ResponseActUpdateCalendarPlus

	// Returns ResponseActUpdateCalendarPlusAtd from ACT_UPDATE_CALENDAR_PLUS_ATD. Neither
	// calendar-plus update carries @JsonConverter, so both parse their models directly.
	@POST("MobileGateway/AOS/ACT_UPDATE_CALENDAR_PLUS_ATD")
	@FormUrlEncoded
	suspend fun updateCalendarPlusAttendee(@FieldMap params: Map<String, String>): ResponseActUpdateCalendarPlusAtd

	// Posts to COLABO2_POST_EMT_U001 and returns BaseResponseK<ResponseColabo2PostEmtU001>. Reply
	// emotions use the separate ACT_UPSERT_EMOTION call with a nullable-typed map.
	@POST("MobileGateway/AOS/COLABO2_POST_EMT_U001")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateEmotion(@FieldMap params: Map<String, String>): BaseResponseK<ResponseColabo2PostEmtU001>

	// Posts to FLOW_TASK_WORKER_U002 and returns BaseResponseK<Unit> under @JsonConverter. The
	// caller receives no updated worker data and must refetch if it needs the new state.
	@POST("MobileGateway/AOS/FLOW_TASK_WORKER_U002")
	@FormUrlEncoded
	@JsonConverter
	suspend fun updateFlowTaskWorkerU002(@FieldMap params: Map<String, String>): BaseResponseK<Unit>

	// Posts to ACT_POST_CALENDAR_PLUS and returns ResponseActPostCalendarPlus directly. This
	// rounds out the calendar-plus set of get, list, post, update, attendee update and delete.
	@POST("MobileGateway/AOS/ACT_POST_CALENDAR_PLUS")
	@FormUrlEncoded
	suspend fun uploadActPostCalendarPlus(@FieldMap params: Map<String, String>): ResponseActPostCalendarPlus

	// Posts to ACT_POST_EWS_CALENDAR and parses ResponseActPostEwsCalendar, a
	// core.data.model.response class shared with the EWS get and update calls.
	@POST("MobileGateway/AOS/ACT_POST_EWS_CALENDAR")
	@FormUrlEncoded
	suspend fun uploadActPostEwsCalendar(@FieldMap params: Map<String, String>): ResponseActPostEwsCalendar

	// Targets COLABO2_COMMT_C101, the same path as requestCommtC101. It has no @JsonConverter and
	// returns the calendar.flow.model ResponseColabo2CommtC101, written fully qualified because
	// the imported simple name already refers to the template.model class.
	@POST("MobileGateway/AOS/COLABO2_COMMT_C101")
	@FormUrlEncoded
	suspend fun uploadColabo2CommtC101(@FieldMap params: Map<String, String>): com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtC101

	// Counterpart on COLABO2_COMMT_U101. requestCommtU101 posts to the same path with
	// @JsonConverter and parses the imported template.model class, while this one parses the fully
	// qualified calendar.flow.model ResponseColabo2CommtU101.
	@POST("MobileGateway/AOS/COLABO2_COMMT_U101")
	@FormUrlEncoded
	suspend fun uploadColabo2CommtU101(@FieldMap params: Map<String, String>): com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtU101

	// Posts to FLOW_VOTER_C001 and returns ResponseFlowVoterC001. It differs from againVote
	// (FLOW_VOTER_U001) only in path and result model; both take a non-null Map.
	@POST("MobileGateway/AOS/FLOW_VOTER_C001")
	@FormUrlEncoded
	suspend fun vote(@FieldMap params: Map<String, String>): ResponseFlowVoterC001
}
