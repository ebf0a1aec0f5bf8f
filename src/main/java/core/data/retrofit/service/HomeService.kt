/*
 * Declares the Retrofit calls behind the home screen: banners and their log, company logo,
 * profile, post and project lists, home-tab widgets and settings, calendar widget events, and mail
 * and portal links. Every method is a suspend form-encoded POST whose map entries become the body
 * fields, and its reply is decoded into BaseResponseK around the named model. The read calls
 * return data to show, while the C001 and log-insert calls send changes and return only the
 * wrapper.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.home.ResponseActBannerOpen
import core.data.model.response.home.ResponseActEmailLinkM001
import core.data.model.response.home.ResponseActPortalOauth
import core.data.model.response.home.ResponseActPostListK
import core.data.model.response.home.ResponseActProjectListK
import core.data.model.response.home.ResponseActWidgetCalendarEventR001
import core.data.model.response.home.ResponseColabo2LogoR001K
import core.data.model.response.home.ResponseHomeTabListR001
import core.data.model.response.home.ResponseHomeTabSettingList
import core.data.model.response.home.ResponseHomeTabWidgetR001
import core.data.retrofit.converter.JsonConverter
import core.model.home.ResponseActEbasenetSsoR001
import core.model.home.ResponseActFlowEmailListR001Data

import java.util.HashMap

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeService {
    /**
     * This call and the mail and portal calls take java.util.HashMap, so a plain mapOf result
     * won't compile and callers need hashMapOf or a HashMap. The form fields then go out in
     * HashMap's unspecified order.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_BANNER_OPEN")
    @JsonConverter
    suspend fun getBanners(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseActBannerOpen>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_LOGO_R001")
    suspend fun getCompanyLogo(@FieldMap request: Map<String, String>): BaseResponseK<ResponseColabo2LogoR001K>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_USER_PRFL_R002")
    suspend fun getProfile(@FieldMap request: Map<String, String>): BaseResponseK<ResponseColabo2UserPrflR002RespData>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_POST_LIST")
    suspend fun getPostList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseActPostListK>

    /**
     * Uses the same path and response type as ProjectService.getProjectList, so both calls decode
     * the same project list shape.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_PROJECT_LIST")
    suspend fun getProjectList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseActProjectListK>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_WIDGET_R001")
    suspend fun getHomeTabWidgetR001(@FieldMap request: Map<String, String>): BaseResponseK<ResponseHomeTabWidgetR001>


    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_LIST_R001")
    suspend fun getHomeTabWidgetList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseHomeTabListR001>

    /**
     * Decodes into the same ResponseHomeTabWidgetR001 as getHomeTabWidgetR001, so one widget model
     * serves both the widget read and the widget-setting read.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_WIDGET_SETTING_R001")
    suspend fun getHomeTabWidgetSettingR001(@FieldMap request: Map<String, String>): BaseResponseK<ResponseHomeTabWidgetR001>

    /**
     * Writes widget data, and BaseResponseK<Unit> gives the caller only the wrapper's outcome, so
     * any updated widget data has to be read again.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_WIDGET_C001")
    suspend fun updateHomeTabWidgetData(@FieldMap request: Map<String, String>): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_SETTING_LIST_R001")
    suspend fun getHomeTabSettingList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseHomeTabSettingList>

    /**
     * Saves the tab setting list that getHomeTabSettingList reads, and like the other C001 call it
     * returns no model.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_MOBILE_HOMETAB_C001")
    suspend fun updateHomeTabSettingList(@FieldMap request: Map<String, String>): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_WIDGET_CALENDAR_EVENT_R001")
    suspend fun getCalendarList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseActWidgetCalendarEventR001>

    /**
     * Records a banner log entry, and nothing is decoded beyond the wrapper, so a caller only
     * needs to handle failure.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_BANNER_LOG_INSERT")
    suspend fun insertBannerLog(@FieldMap request: Map<String, String>): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_EMAIL_LINK_M001")
    suspend fun getEmailBoxUrl(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseActEmailLinkM001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_PORTAL_OAUTH")
    suspend fun getPortalUrl(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseActPortalOauth>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_FLOW_EMAIL_LIST_R001")
    suspend fun getFlowMails(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseActFlowEmailListR001Data>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_FLOW_EMAIL_LIST_R001")
    suspend fun getMailDetailUrl(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseActEbasenetSsoR001>
}
