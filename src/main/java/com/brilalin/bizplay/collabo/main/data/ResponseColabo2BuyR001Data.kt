/*
 * Holds one decoded JSON response as an immutable Gson-mapped record: each constructor property
 * takes the value of the JSON key named in its SerializedName annotation, so renaming a Kotlin
 * property is harmless, while changing an annotation string changes which key is read. Nested
 * arrays under CHATBOT_REC and PLAN_REC decode into lists of ChatbotRec and PlanRec.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, because it has no no-argument one, so
 * Kotlin's non-null checks are skipped: a String or List property whose key is missing from the
 * JSON still ends up null, and only region, expireDttm, planRes, chatRegexFilter and
 * moblieWatermarkYn declare that possibility. The two Any properties, guestInputRequiredYn and
 * pathCd, keep whatever JSON type arrives, for example a String for "Y", a Double for 1 or a map
 * for an object, so readers must check the type. Counts such as USER_CNT stay Strings and need
 * parsing before arithmetic.
 */
data class ResponseColabo2BuyR001Data(
    @SerializedName("APPR_VIEW_YN")
    val apprViewYn: String,
    @SerializedName("BUY_HSTR_YN")
    val buyHstrYn: String,
    @SerializedName("BUY_YN")
    val buyYn: String,
    @SerializedName("CAPT_HSTR_YN")
    val captHstrYn: String,
    @SerializedName("CARD_BANNER_YN")
    val cardBannerYn: String,
    @SerializedName("CHATBOT_REC")
    val chatbotRec: List<ChatbotRec>,
    @SerializedName("CHAT_DEPLOY_YN")
    val chatDeployYn: String,
    @SerializedName("CHAT_MSG_REV_YN")
    val chatMsgRevYn: String,
    @SerializedName("CHAT_SCR_REV_YN")
    val chatScrRevYn: String,
    @SerializedName("COMP_EML_YN")
    val compEmlYn: String,
    @SerializedName("DAILY_INIT_YN")
    val dailyInitYn: String,
    @SerializedName("DVSN_TREE_YN")
    val dvsnTreeYn: String,
    @SerializedName("ENT_YN")
    val entYn: String,
    @SerializedName("EVERNOTE_YN")
    val evernoteYn: String,
    @SerializedName("FUNC_DEPLOY_LIST")
    val funcDeployList: String,
    @SerializedName("GRC_DT")
    val grcDt: String,
    @SerializedName("GUEST_INPUT_REQUIRED_YN")
    val guestInputRequiredYn: Any,
    @SerializedName("INNER_NETWORK_YN")
    val innerNetworkYn: String,
    @SerializedName("JOIN_REQ_CNT")
    val joinReqCnt: String,
    @SerializedName("JOIN_STTS")
    val joinStts: String,
    @SerializedName("LOGOUT_GB")
    val logoutGb: String,
    @SerializedName("LOGOUT_YN")
    val logoutYn: String,
    @SerializedName("MB_DOWN_YN")
    val mbDownYn: String,
    @SerializedName("MNGR_DSNC")
    val mngrDsnc: String,
    @SerializedName("MNGR_SET_YN")
    val mngrSetYn: String,
    @SerializedName("MOBIS_SAP_FUNC_YN")
    val mobisSapFuncYn: String,
    @SerializedName("PATH_CD")
    val pathCd: Any,
    @SerializedName("PB_SALES_SRCH_URL")
    val pbSalesSrchUrl: String,
    @SerializedName("PC_DOWN_YN")
    val pcDownYn: String,
    @SerializedName("PRJ_MK_LMT_YN")
    val prjMkLmtYn: String,
    @SerializedName("PRJ_WRITTEN_AGREEMENT_CNTN")
    val prjWrittenAgreementCntn: String,
    @SerializedName("SERP_YN")
    val serpYn: String,
    @SerializedName("STORAGE_FULL_YN")
    val storageFullYn: String,
    @SerializedName("STTS")
    val stts: String,
    @SerializedName("TEAM_VIEW_YN")
    val teamViewYn: String,
    @SerializedName("TOUR_BANNER_YN")
    val tourBannerYn: String,
    @SerializedName("USER_CNT")
    val userCnt: String,
    @SerializedName("USE_YN")
    val useYn: String,
    @SerializedName("WRITTEN_AGREEMENT_YN")
    val writtenAgreementYn: String,
    @SerializedName("FORCE_PASSWORD_SETTING_YN")
    val forcePasswordSettingYn: String,
    @SerializedName("REGION")
    val region: String?,
    @SerializedName("EXPIRE_DTTM")
    val expireDttm: String?,
    @SerializedName("PLAN_REC")
    val planRes: List<PlanRec>?,
    @SerializedName("CHAT_REGEX_FILTER")
    val chatRegexFilter: String?,
    @SerializedName("MOBILE_WATERMARK_YN")
    val moblieWatermarkYn: String?,
    @SerializedName("GROUP_CD")
    val groupCd: String,
    @SerializedName("PWD_INIT_YN")
    val pwdInitYn: String,
    @SerializedName("PHONE_SET_BEFORE_TRIAL_YN")
    val phoneSetBeforeTrialYn: String
)
