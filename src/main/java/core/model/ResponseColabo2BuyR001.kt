/*
 * Holds one company plan reply as read by kotlinx serialization, with three nested record types
 * for plans, chatbots and integrations. Every scalar is a String, so any number or time sent here
 * has to be parsed by the caller. The defaults cover missing keys; how a key sent as JSON null is
 * handled depends on the Json settings used to decode, not on this class. The JSON key comes from
 * @SerialName alone, so renaming a Kotlin property does not change decoding, and planRes is filled
 * from PLAN_REC.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plan and feature flags of the user's company (COLABO2_BUY_R001). Flags are "Y"/"N" text; a
 * missing key decodes to "" and a missing list to an empty one.
 */
@Serializable
data class ResponseColabo2BuyR001(
    @SerialName("APPR_VIEW_YN") val apprViewYn: String = "",
    @SerialName("BUY_HSTR_YN") val buyHstrYn: String = "",
    @SerialName("BUY_YN") val buyYn: String = "",
    @SerialName("CAPT_HSTR_YN") val captHstrYn: String = "",
    @SerialName("CARD_BANNER_YN") val cardBannerYn: String = "",
    @SerialName("CHATBOT_REC") val chatbotRec: List<ChatbotRec> = emptyList(),
    @SerialName("CHAT_DEPLOY_YN") val chatDeployYn: String = "",
    @SerialName("CHAT_MSG_REV_YN") val chatMsgRevYn: String = "",
    @SerialName("CHAT_SCR_REV_YN") val chatScrRevYn: String = "",
    @SerialName("COMP_EML_YN") val compEmlYn: String = "",
    @SerialName("DAILY_INIT_YN") val dailyInitYn: String = "",
    @SerialName("DVSN_TREE_YN") val dvsnTreeYn: String = "",
    @SerialName("ENT_YN") val entYn: String = "",
    @SerialName("EVERNOTE_YN") val evernoteYn: String = "",
    @SerialName("FUNC_DEPLOY_LIST") val funcDeployList: String = "",
    @SerialName("GRC_DT") val grcDt: String = "",
    @SerialName("GUEST_INPUT_REQUIRED_YN") val guestInputRequiredYn: String = "",
    @SerialName("INNER_NETWORK_YN") val innerNetworkYn: String = "",
    @SerialName("JOIN_REQ_CNT") val joinReqCnt: String = "",
    @SerialName("JOIN_STTS") val joinStts: String = "",
    @SerialName("LOGOUT_GB") val logoutGb: String = "",
    @SerialName("LOGOUT_YN") val logoutYn: String = "",
    @SerialName("MB_DOWN_YN") val mbDownYn: String = "",
    @SerialName("MNGR_DSNC") val mngrDsnc: String = "",
    @SerialName("MNGR_SET_YN") val mngrSetYn: String = "",
    @SerialName("MOBIS_SAP_FUNC_YN") val mobisSapFuncYn: String = "",
    @SerialName("PATH_CD") val pathCd: String = "",
    @SerialName("PB_SALES_SRCH_URL") val pbSalesSrchUrl: String = "",
    @SerialName("PC_DOWN_YN") val pcDownYn: String = "",
    @SerialName("PRJ_MK_LMT_YN") val prjMkLmtYn: String = "",
    @SerialName("PRJ_WRITTEN_AGREEMENT_CNTN") val prjWrittenAgreementCntn: String = "",
    @SerialName("SERP_YN") val serpYn: String = "",
    @SerialName("STORAGE_FULL_YN") val storageFullYn: String = "",
    @SerialName("STTS") val stts: String = "",
    @SerialName("TEAM_VIEW_YN") val teamViewYn: String = "",
    @SerialName("TOUR_BANNER_YN") val tourBannerYn: String = "",
    @SerialName("USER_CNT") val userCnt: String = "",
    @SerialName("USE_YN") val useYn: String = "",
    @SerialName("WRITTEN_AGREEMENT_YN") val writtenAgreementYn: String = "",
    @SerialName("FORCE_PASSWORD_SETTING_YN") val forcePasswordSettingYn: String = "",
    @SerialName("REGION") val region: String = "",
    @SerialName("EXPIRE_DTTM") val expireDttm: String = "",
    @SerialName("PLAN_REC") val planRes: List<PlanRec> = emptyList(),
    @SerialName("CHAT_REGEX_FILTER") val chatRegexFilter: String = "",
    @SerialName("MOBILE_WATERMARK_YN") val moblieWatermarkYn: String = "",
    @SerialName("GROUP_CD") val groupCd: String = "",
    @SerialName("PWD_INIT_YN") val pwdInitYn: String = "",
    @SerialName("PHONE_SET_BEFORE_TRIAL_YN") val phoneSetBeforeTrialYn: String = "",
    @SerialName("PUBLIC_LINK_YN") val publicLinkYn: String = "",
    @SerialName("INTEGRATION_REC") val integrationRec: List<IntegrationRec> = emptyList(),
) {
    // One integration entry. Only EXT_SERVICE_NM is mapped, and an entry without it keeps an empty
    // name, so integrationRec can hold entries with blank names.
    @Serializable
    data class IntegrationRec(@SerialName("EXT_SERVICE_NM") val extServiceNm: String = "")

    // Plan entry with an id and a name. A record missing either key still decodes with that value
    // empty, so callers cannot count on planId being set.
    @Serializable
    data class PlanRec(
        @SerialName("PLAN_ID") val planId: String = "",
        @SerialName("PLAN_NAME") val planName: String = "",
    )

    // Each chatbot record has its own APPR_VIEW_YN, read from that record's object and independent
    // of the top-level apprViewYn that uses the same key.
    @Serializable
    data class ChatbotRec(
        @SerialName("APPR_VIEW_YN") val apprViewYn: String = "",
        @SerialName("CHATBOT_NM") val chatbotNm: String = "",
        @SerialName("ENGINE_URL") val engineUrl: String = "",
        @SerialName("THEME_COLOR") val themeColor: String = "",
        @SerialName("USER_ID") val userId: String = "",
    )
}
