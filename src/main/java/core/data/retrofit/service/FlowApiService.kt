/*
 * Declares the Retrofit endpoints of the mobile gateway. Every method is a form-encoded POST whose
 * path ends in a gateway code, fixed in the annotation except for the two generic methods that
 * take it as a @Path. Each entry of the request map becomes one form field. Replies go through
 * FlowConverterFactory and come back as a Call, Single or Completable. Two codes,
 * COLABO2_INVT_R001 and COLABO2_ALAM_R101, are each reached by two methods with the same response
 * class.
 */
package core.data.retrofit.service

import com.google.gson.JsonObject
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActDeleteEwsCalendar
import core.data.model.response.ResponseActGetSubscribe
import core.data.model.response.ResponseActPostEwsCalendar
import core.data.model.response.ResponseActUpdateAttendeeStatus
import core.data.model.response.ResponseActUpdateCalendarPlusAtdStatus
import core.data.model.response.ResponseActUpdateEwsCalendar
import core.data.model.response.ResponseActUpdateEwsSubscribe
import core.data.model.response.ResponseActChatExportAll
import core.data.model.response.ResponseActChatNoticeHistory
import core.data.model.response.ResponseActFindTemporaryPost
import core.data.model.response.ResponseActKyowonChatBotApi
import core.data.model.response.ResponseActNoticeLogCreate
import core.data.model.response.ResponseActPostApprovalButton
import core.data.model.response.ResponseActPostByTinyUrl
import core.data.model.response.ResponseActProjectChatR001
import core.data.model.response.ResponseActReceivedMessageReadRx
import core.data.model.response.ResponseActSaveTemporaryPost
import core.data.model.response.ResponseActSectionTaskList
import core.data.model.response.ResponseActSetChatManager
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseColabo2AdmC002
import core.data.model.response.ResponseColabo2AlamL105
import core.data.model.response.ResponseColabo2AlamR101
import core.data.model.response.ResponseColabo2BgColorU001
import core.data.model.response.ResponseColabo2C105
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatNotReadR001
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.model.response.ResponseColabo2ChatSendienceD001
import core.data.model.response.ResponseColabo2ChatSendienceU001
import core.data.model.response.ResponseColabo2ChatSocketIdListR001
import core.data.model.response.ResponseColabo2ChatU002
import core.data.model.response.ResponseColabo2DetailR001
import core.data.model.response.ResponseColabo2FileExtensionBlockR001
import core.data.model.response.ResponseColabo2InvtR001
import core.data.model.response.ResponseColabo2L106
import core.data.model.response.ResponseColabo2L108
import core.data.model.response.ResponseColabo2LogoR001
import core.data.model.response.ResponseColabo2PwdU002
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.response.ResponseColabo2VideoConferenceC002
import core.data.model.response.ResponseFlowBannerR001
import core.data.model.response.ResponseFlowBranchR002
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowDvsnR002
import core.data.model.response.ResponseFlowEmplR001
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.model.response.ResponseFlowOneProj
import core.data.model.response.ResponseFlowSecurityPledgeApi
import core.data.model.response.ResponseFlowTaskR001
import core.data.model.response.ResponseLdapAuthApi
import core.data.model.response.ResponseZoomAuthR001
import core.data.retrofit.converter.JsonConverter
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Rx gateway service, read by Gson (by kotlinx where a method is marked @JsonConverter). Each method posts the
 * form built by FlowApiUtils.addCommonData (one URL-encoded "JSONData" value) to the gateway code of its request.
 */
interface FlowApiService {
    /** Any gateway code, for callers that read the raw JSON (FlowCallback). */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/{apiKey}")
    fun getFlowApiService(@Path("apiKey") apiKey: String, @FieldMap request: Map<String, String>): Call<JsonObject>

    /** The enterprise gateway takes the code inside the form only. */
    @FormUrlEncoded
    @POST("MGateway")
    fun getEnterpriseApiService(@FieldMap request: Map<String, String>): Call<JsonObject>

    /**
     * Single form of the generic gateway route. The apiKey is URL-encoded into one path segment,
     * so apiKey FLOW_ONE_PROJ posts to MobileGateway/AOS/FLOW_ONE_PROJ relative to the base URL.
     * Because the type is Any, Gson yields plain maps, lists, strings, numbers and booleans
     * instead of a model class, and the caller has to cast.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/{apiKey}")
    fun getSingleApiService(@Path("apiKey") apiKey: String, @FieldMap request: Map<String, String>): Single<Any>

    /**
     * Enterprise form of getSingleApiService. The path is fixed, so the request is told apart only
     * by its form fields, and the result is the same untyped Gson tree.
     */
    @FormUrlEncoded
    @POST("MGateway")
    fun getSingleEnterpriseApiService(@FieldMap request: Map<String, String>): Single<Any>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/LDAP_AUTH_API")
    fun authorizeAd(@FieldMap request: Map<String, String>): Single<ResponseLdapAuthApi>

    /**
     * Method names need not match the codes: this one posts ACT_SET_CHAT_MANAGER. The server sees
     * only the path, so renaming a method leaves the request unchanged, while editing the path
     * string changes it.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_SET_CHAT_MANAGER")
    fun changeUserStatus(@FieldMap request: Map<String, String>): Single<ResponseActSetChatManager>

    /**
     * Completable carries no reply model, so the caller sees only completion or an error, and
     * nothing from the reply body is passed on.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_DELETE_TEMPORARY_POST")
    fun deleteTemporaryPost(@FieldMap request: Map<String, String>): Completable

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_KYOWON_CHAT_BOT_API")
    fun getActKyowonChatBotApi(@FieldMap request: Map<String, String>): Single<ResponseActKyowonChatBotApi>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_POST_APPROVAL_BUTTON")
    fun getActPostApprovalButton(@FieldMap request: Map<String, String>): Single<ResponseActPostApprovalButton>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_PROJECT_CHAT_R001")
    fun getActProjectChatR001(@FieldMap request: Map<String, String>): Single<ResponseActProjectChatR001>

    /**
     * Reads COLABO2_SET_R101. getColabo2SetU101 posts to the separate COLABO2_SET_U101 code, with
     * its own response class.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_SET_R101")
    fun getAlarmSettingState(@FieldMap request: Map<String, String>): Single<ResponseColabo2SetR101>

    /**
     * ALARM here and COLABO2_ALAM_L104 in getMoreAlarmList both decode into ResponseAlarm, so a
     * change to that class affects both results.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ALARM")
    fun getAllNotificationList(@FieldMap request: Map<String, String>): Single<ResponseAlarm>

    /**
     * Returns the whole ResponseColabo2DetailR001 reply; picking the count out of it is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_DETAIL_R001")
    fun getBottomBadgeCount(@FieldMap request: Map<String, String>): Single<ResponseColabo2DetailR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_NOT_READ_R001")
    fun getChatCount(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatNotReadR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_MSG_R001")
    fun getChatMessages(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatMsgR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_NOTICE_R001")
    fun getChatNoticeMessages(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatNoticeR001>

    /**
     * Same code and response class as getNotificationCount, so both send identical requests when
     * given the same form.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ALAM_R101")
    fun getColabo2AlamR101(@FieldMap request: Map<String, String>): Single<ResponseColabo2AlamR101>

    @FormUrlEncoded
    @JsonConverter
    @POST("MobileGateway/AOS/COLABO2_CHAT_C001")
    fun getColabo2ChatC001(@FieldMap request: Map<String, String>): Single<BaseResponseK<ResponseColabo2ChatC001>>

    /**
     * Same kotlinx reader and BaseResponseK wrapper as getColabo2ChatC001, with
     * ResponseColabo2ChatC002 as the payload.
     */
    @FormUrlEncoded
    @JsonConverter
    @POST("MobileGateway/AOS/COLABO2_CHAT_C002")
    fun getColabo2ChatC002(@FieldMap request: Map<String, String>): Single<BaseResponseK<ResponseColabo2ChatC002>>

    /**
     * Read by Gson and not wrapped in BaseResponseK, unlike the C001 and C002 chat calls above.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_U001")
    fun getColabo2ChatSendienceU001(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatSendienceU001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_SOCKET_ID_LIST_R001")
    fun getColabo2ChatSocketIdListR001(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatSocketIdListR001>

    /**
     * Marked for kotlinx but not wrapped in BaseResponseK, so
     * ResponseColabo2FileExtensionBlockR001 has to describe the whole reply body on its own.
     */
    @FormUrlEncoded
    @JsonConverter
    @POST("MobileGateway/AOS/COLABO2_FILE_EXTENSION_BLOCK_R001")
    fun getColabo2FileExtensionBlockR001(@FieldMap request: Map<String, String>): Single<ResponseColabo2FileExtensionBlockR001>

    /**
     * COLABO2_INVT_R001 is also posted by getInvitationData below, with the same response class.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_INVT_R001")
    fun getColabo2InvtR001(@FieldMap request: Map<String, String>): Single<ResponseColabo2InvtR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_SET_U101")
    fun getColabo2SetU101(@FieldMap request: Map<String, String>): Single<ResponseColabo2SetU101>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_VIDEO_CONFERENCE_C002")
    fun getColabo2VideoConferenceC002(@FieldMap request: Map<String, String>): Single<ResponseColabo2VideoConferenceC002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO_ZOOM_AUTH_R001")
    fun getColaboZoomAuthR001(@FieldMap request: Map<String, String>): Single<ResponseZoomAuthR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_CNPL_R001")
    fun getContacts(@FieldMap request: Map<String, String>): Single<ResponseChatCnplR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_DVSN_R002")
    fun getDvsnList(@FieldMap request: Map<String, String>): Single<ResponseFlowDvsnR002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_EMPL_R001")
    fun getEmployees(@FieldMap request: Map<String, String>): Single<ResponseFlowEmplR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_BANNER_R001")
    fun getFlowBannerR001(@FieldMap request: Map<String, String>): Single<ResponseFlowBannerR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_BRANCH_R002")
    fun getFlowBranchR002(@FieldMap request: Map<String, String>): Single<ResponseFlowBranchR002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_CUR_TIME_R001")
    fun getFlowCurTimeR001(@FieldMap request: Map<String, String>): Single<ResponseFlowCurTimeR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_EXT_SERVICE_R001")
    fun getFlowExtServiceR001(@FieldMap request: Map<String, String>): Single<ResponseFlowExtServiceR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_ONE_PROJ")
    fun getFlowOneProj(@FieldMap request: Map<String, String>): Single<ResponseFlowOneProj>

    /**
     * Same route and response class as getColabo2InvtR001.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_INVT_R001")
    fun getInvitationData(@FieldMap request: Map<String, String>): Single<ResponseColabo2InvtR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_LOGO_R001")
    fun getLogo(@FieldMap request: Map<String, String>): Single<ResponseColabo2LogoR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ALAM_L104")
    fun getMoreAlarmList(@FieldMap request: Map<String, String>): Single<ResponseAlarm>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CHAT_NOTICE_HISTORY")
    fun getNoticeList(@FieldMap request: Map<String, String>): Single<ResponseActChatNoticeHistory>

    /**
     * Same route and response class as getColabo2AlamR101.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ALAM_R101")
    fun getNotificationCount(@FieldMap request: Map<String, String>): Single<ResponseColabo2AlamR101>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_POST_BY_TINY_URL")
    fun getPostUrlInfo(@FieldMap request: Map<String, String>): Single<ResponseActPostByTinyUrl>

    /**
     * COLABO2_L106 here and COLABO2_L108 in getProjectListCopy are separate codes with separate
     * reply classes, so one result cannot stand in for the other.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_L106")
    fun getProjectList(@FieldMap request: Map<String, String>): Single<ResponseColabo2L106>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_L108")
    fun getProjectListCopy(@FieldMap request: Map<String, String>): Single<ResponseColabo2L108>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_SECTION_TASK_LIST")
    fun getSectionTaskList(@FieldMap request: Map<String, String>): Single<ResponseActSectionTaskList>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_SECURITY_PLEDGE_API")
    fun getSecurityPledgeInfo(@FieldMap request: Map<String, String>): Single<ResponseFlowSecurityPledgeApi>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_TASK_R001")
    fun getTaskItemList(@FieldMap request: Map<String, String>): Single<ResponseFlowTaskR001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_FIND_TEMPORARY_POST")
    fun getTemporaryPostList(@FieldMap request: Map<String, String>): Single<ResponseActFindTemporaryPost>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_C105")
    fun hideProject(@FieldMap request: Map<String, String>): Single<ResponseColabo2C105>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_RECEIVED_MESSAGE_READ")
    fun requestActReceivedMessageRead(@FieldMap request: Map<String, String>): Single<ResponseActReceivedMessageReadRx>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_SAVE_TEMPORARY_POST")
    fun saveTemporaryPost(@FieldMap request: Map<String, String>): Single<ResponseActSaveTemporaryPost>

    /**
     * Read by Gson, while the next method goes through kotlinx with BaseResponseK, so the two
     * replies are parsed by different readers.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CHAT_EXPORT_ALL")
    fun sendOutAllParticipant(@FieldMap request: Map<String, String>): Single<ResponseActChatExportAll>

    /**
     * Uses the kotlinx reader like the chat C001 and C002 calls, with the payload inside
     * BaseResponseK.
     */
    @FormUrlEncoded
    @JsonConverter
    @POST("MobileGateway/AOS/COLABO2_CHAT_SENDIENCE_D001")
    fun sendOutParticipant(@FieldMap request: Map<String, String>): Single<BaseResponseK<ResponseColabo2ChatSendienceD001>>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_NOTICE_SEE_U001")
    fun updateChatNoticeMessage(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatNoticeSeeU001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_U002")
    fun updateChatPrevMessage(@FieldMap request: Map<String, String>): Single<ResponseColabo2ChatU002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_PWD_U002")
    fun updatePassword(@FieldMap request: Map<String, String>): Single<ResponseColabo2PwdU002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ALAM_L105")
    fun updateProjectBadgeCount(@FieldMap request: Map<String, String>): Single<ResponseColabo2AlamL105>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_BG_COLOR_U001")
    fun updateProjectColor(@FieldMap request: Map<String, String>): Single<ResponseColabo2BgColorU001>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_NOTICE_LOG_CREATE")
    fun updateReadNewNotice(@FieldMap request: Map<String, String>): Single<ResponseActNoticeLogCreate>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ADM_C002")
    fun updateReadNotice(@FieldMap request: Map<String, String>): Single<ResponseColabo2AdmC002>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_GET_SUBSCRIBE")
    fun getActGetSubscribe(@FieldMap request: Map<String, String>): Single<ResponseActGetSubscribe>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_ATENDEE_STATUS")
    fun updateAttendeeStatus(@FieldMap request: Map<String, String>): Single<ResponseActUpdateAttendeeStatus>

    /**
     * ACT_UPDATE_EWS_CALENDAR, ACT_POST_EWS_CALENDAR and ACT_DELETE_EWS_CALENDAR each have their
     * own reply class, so a change to one of these models does not touch the others.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_EWS_CALENDAR")
    fun updateEwsCalendar(@FieldMap request: Map<String, String>): Single<ResponseActUpdateEwsCalendar>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_CALENDAR_PLUS_ATD_STATUS")
    fun updateCalendarPlusAttendeeStatus(@FieldMap request: Map<String, String>): Single<ResponseActUpdateCalendarPlusAtdStatus>

    /**
     * The only fixed-code method typed Any. Its reply stays an untyped Gson tree of maps, lists,
     * strings, numbers and booleans.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_EWS_GROUP")
    fun updateEwsGroup(@FieldMap request: Map<String, String>): Single<Any>

    /**
     * Both EWS subscribe codes, this one and ACT_UPDATE_EWS_SUBSCRIBE below, decode into
     * ResponseActUpdateEwsSubscribe.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_EWS_MULTI_SUBSCRIBE")
    fun updateEwsMultiSubscribe(@FieldMap request: Map<String, String>): Single<ResponseActUpdateEwsSubscribe>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_UPDATE_EWS_SUBSCRIBE")
    fun updateEwsSubscribe(@FieldMap request: Map<String, String>): Single<ResponseActUpdateEwsSubscribe>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_POST_EWS_CALENDAR")
    fun uploadActPostEwsCalendar(@FieldMap request: Map<String, String>): Single<ResponseActPostEwsCalendar>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_DELETE_EWS_CALENDAR")
    fun deleteActEwsCalendar(@FieldMap request: Map<String, String>): Single<ResponseActDeleteEwsCalendar>
}
