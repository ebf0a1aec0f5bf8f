/*
 * Maps a detail response from the server onto Kotlin objects through Gson. Each @SerializedName
 * gives the exact upper snake-case JSON key that its property reads. The top level carries an API
 * key, a result code and message, and RESP_DATA. RESP_DATA is a list whose items group optional
 * record lists for pins, settings, tags, task reports and alarms. Every value inside those items
 * is a nullable String or a nullable list, counts and percentages included, so callers must parse
 * and null-check them. Gson fills fields by reflection, so the non-null Kotlin types on resultCd,
 * resultMsg and respData are not checked while parsing, and a missing key leaves null there.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse
import java.util.ArrayList

/** 폴더 상세 정보 json 결과 */
data class ResponseActProjectInfo(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActProjectInfoData>
) : BaseGlobalResponse(){

    /**
     * Holds one element of RESP_DATA. Every record list is nullable and may also arrive empty, so
     * reading projectSetting[0] throws when the list is null or has no items. alarmCount and
     * alarmMoreYn are copied as sent, next to alarmRecord. Nothing here derives them from that
     * list, so alarmCount need not equal alarmRecord's size.
     */
    data class ResponseActProjectInfoData(
        @SerializedName("ALARM_COUNT")
        val alarmCount: String?,
        @SerializedName("ALARM_MORE_YN")
        val alarmMoreYn: String?,
        @SerializedName("PIN_RECORD")
        val pinRecord: List<PinRecord>?,
        @SerializedName("PROJECT_SETTING")
        val projectSetting: List<ProjectSetting>?,
        @SerializedName("TAG_RECORD")
        val tagRecord: List<TagRecord>?,
        @SerializedName("TASK_REPORT_RECORD")
        val taskReportRecord: List<TaskReportRecord>?,
        @SerializedName("ALARM_RECORD")
        val alarmRecord: List<AlarmRecord>?
    ) {
        /**
         * Holds one alarm entry; the property alamCntn keeps the key's own spelling ALAM_CNTN. The
         * last four parameters default to "", but only when Kotlin code calls this constructor and
         * leaves them out. Not every parameter has a default, so Kotlin creates no no-argument
         * constructor. Unless the Gson setup supplies an instance creator, Gson builds the object
         * without running this constructor, and a missing TASK_NM stays null rather than "".
         * Equality, hashCode and copy come from the data class and use every constructor property.
         */
        data class AlarmRecord(
            @SerializedName("ALAM_CNTN")
            val alamCntn: String?,
            @SerializedName("ALAM_MSG")
            val alamMsg: String?,
            @SerializedName("ALARM_ACTION")
            val alarmAction: String?,
            @SerializedName("ALARM_STATUS")
            val alarmStatus: String?,
            @SerializedName("ATCH_YN")
            val atchYn: String?,
            @SerializedName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String?,
            @SerializedName("COLABO_REMARK_SRNO")
            val colaboRemarkSrno: String?,
            @SerializedName("COLABO_SRNO")
            val colaboSrno: String?,
            @SerializedName("COMMT_TTL")
            val commtTtl: String?,
            @SerializedName("CONFM_YN")
            val confmYn: String?,
            @SerializedName("CONVT_DTTM")
            val convtDttm: String?,
            @SerializedName("EMT_CD")
            val emtCd: String?,
            @SerializedName("IMG_ATCH_YN")
            val imgAtchYn: String?,
            @SerializedName("PRFL_PHTG")
            val prflPhtg: String?,
            @SerializedName("PUSH_CONTROL_CD")
            val pushControlCd: String?,
            @SerializedName("RGSN_DTTM")
            val rgsnDttm: String?,
            @SerializedName("RGSR_ID")
            val rgsrId: String?,
            @SerializedName("RGSR_NM")
            val rgsrNm: String?,
            @SerializedName("TASK_NM")
            val taskNm: String? = "",
            @SerializedName("TTL")
            val ttl: String?,
            @SerializedName("ALARM_TYPE")
            val alarmType: String? = "",
            @SerializedName("REPLY_SRNO")
            val replySrno: String? = "",
            @SerializedName("DESC")
            val desc: String? = ""
        )

        data class PinRecord(
            @SerializedName("CNTN")
            val cntn: String?,
            @SerializedName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String?,
            @SerializedName("COLABO_REMARK_SRNO")
            val colaboRemarkSrno: String?,
            @SerializedName("COLABO_SRNO")
            val colaboSrno: String?,
            @SerializedName("COLABO_TTL")
            val colaboTtl: String?,
            @SerializedName("ALL_DAY_YN")  // 종일여부
            val allDayYn: String?,
            @SerializedName("COMMT_TTL")
            val commtTtl: String?,
            @SerializedName("READ_YN")
            val readYn: String?,
            @SerializedName("REMARK_CNT")
            val remarkCnt: String?,
            @SerializedName("RGSN_DTTM")
            val rgsnDttm: String?,
            @SerializedName("RGSR_NM")
            val rgsrNm: String?,
            @SerializedName("SCHD_STTG_DTTM")
            val schdSttgDttm: String?,
            @SerializedName("TASK_STTS")
            val taskStts: String?,
            @SerializedName("TMPL_TYPE")
            val tmplType: String?,
            @SerializedName("TODO_DONE_PERCENT")
            val todoDonePercent: String?,
            @SerializedName("VOTE_END_YN")
            val voteEndYn: String?
        )

        /**
         * Holds the project's settings and permission fields. The key, not the property name,
         * decides what is read: anonymousYn reads "ANOYMOUS_YN", so renaming a property is
         * harmless but the annotation string must match the server exactly. COLABO_FLD_SRNOS and
         * ALAM_LIST are single strings, not lists, and any splitting is left to callers.
         * surveyLinkRecord is declared as java.util.ArrayList, so Gson builds that concrete class
         * directly. The other list fields use the List interface.
         */
        data class ProjectSetting(
            @SerializedName("ANOYMOUS_YN")
            val anonymousYn: String?,
            @SerializedName("ALAM_GB")
            val alamGb: String?,
            @SerializedName("ALAM_LIST")
            val alamList: String?,
            @SerializedName("BG_COLOR_CD")
            val bgColorCd: String?,
            @SerializedName("CMNM_YN")
            val cmnmYn: String?,
            @SerializedName("CNTN")
            val cntn: String?,
            @SerializedName("CNTS_CATG_NM")
            val cntsCatgNm: String?,
            @SerializedName("CNTS_CATG_SRNO")
            val cntsCatgSrno: String?,
            @SerializedName("COLABO_FLD_SRNOS")
            val colaboFldSrnos: String?,
            @SerializedName("COLABO_GB")
            val colaboGb: String?,
            @SerializedName("COLABO_SRNO")
            val colaboSrno: String?,
            @SerializedName("COMPANY_TYPE")
            val companyType: String?,
            @SerializedName("CONFM_YN")
            val confmYn: String?,
            @SerializedName("DESKTOP_ALAM")
            val desktopAlam: String?,
            @SerializedName("EDIT_AUTH_TYPE")
            val editAuthType: String?,
            @SerializedName("GUEST_PRJ_INIT_YN")
            val guestPrjInitYn: String?,
            @SerializedName("HIDDEN_YN")
            val hiddenYn: String?,
            @SerializedName("IMPT_YN")
            val imptYn: String?,
            @SerializedName("INVT_VIEW_YN")
            val invtViewYn: String?,
            @SerializedName("JNNG_ATHZ_YN")
            val jnngAthzYn: String?,
            @SerializedName("MNGR_DSNC")
            val mngrDsnc: String?,
            @SerializedName("MNGR_WR_CM_YN")
            val mngrWrCmYn: String?,
            @SerializedName("MNGR_WR_YN")
            val mngrWrYn: String?,
            @SerializedName("NOTICE_TYPE")
            val noticeType: String?,
            @SerializedName("OFFICIAL_YN")
            val officialYn: String?,
            @SerializedName("OPEN_YN")
            val openYn: String?,
            @SerializedName("POST_MOD_DEL_AUTH_YN")
            val postModDelAuthYn: String?,
            @SerializedName("PRFL_PHTG")
            val prflPhtg: String?,
            @SerializedName("PRJ_AUTH")
            val prjAuth: String?,
            @SerializedName("FILE_VIEW_ABLE_YN")
            val fileViewAbleYn: String?,
            @SerializedName("FILE_DOWN_ABLE_YN")
            val fileDownAbleYn: String?,
            @SerializedName("PROJECT_TEMPLATE_SRNO")
            val projectTemplateSrno: String?,
            @SerializedName("PROJECT_TEMPLATE_YN")
            val projectTemplateYn: String?,
            @SerializedName("PUSH_ALAM_YN")
            val pushAlamYn: String?,
            @SerializedName("PUSH_COMMT_ALAM_YN")
            val pushCommtAlamYn: String?,
            @SerializedName("PUSH_REMARK_ALAM_YN")
            val pushRemarkAlamYn: String?,
            @SerializedName("RCVR_POPUP_YN")
            val rcvrPopupYn: String?,
            @SerializedName("REPLY_MOD_DEL_AUTH_YN")
            val replyModDelAuthYn: String?,
            @SerializedName("RGSN_DTTM")
            val rgsnDttm: String?,
            @SerializedName("RGSR_CORP_NM")
            val rgsrCorpNm: String?,
            @SerializedName("RGSR_DVSN_NM")
            val rgsrDvsnNm: String?,
            @SerializedName("RGSR_ID")
            val rgsrId: String?,
            @SerializedName("RGSR_NM")
            val rgsrNm: String?,
            @SerializedName("SENDIENCE_CNT")
            val sendienceCnt: String?,
            @SerializedName("SRCH_AUTH_YN")
            val srchAuthYn: String?,
            @SerializedName("TASK_REPORT_VIEW_YN")
            val taskReportViewYn: String?,
            @SerializedName("TMPL_TYPE")
            val tmplType: String?,
            @SerializedName("TTL")
            val ttl: String?,
            @SerializedName("USE_INTT_ID")
            val useInttId: String?,
            @SerializedName("VIEW_TYPE")
            val viewType: String?,
            @SerializedName("W_MODE")
            val wMode: String?,
            @SerializedName("STATUS")
            val status: String?,
            @SerializedName("VIEW_LIST_ONLY_YN")
            val viewListOnlyYn: String?,
            @SerializedName("SURVEY_YN")
            val surveyYn: String?,
            @SerializedName("SURVEY_EDIT_YN")
            val surveyEditYn: String?,
            @SerializedName("SURVEY_EXIST_YN")
            val surveyExistYn: String?,
            @SerializedName("SURVEY_LINK_RECORD")
            val surveyLinkRecord: ArrayList<ResponseSurveyLink>?,
            @SerializedName("DISABLE_DTTM")
            val disableDttm: String?,
            @SerializedName("ROUTINE_TAB_YN")
            val routineTabYn : String?,
            @SerializedName("REMARK_PIN_AUTH_TYPE")
            val remarkPinAuthType : String? // 핀고정 권한
        ){
            /** 설문 정보 */
            data class ResponseSurveyLink(
                @SerializedName("SURVEY_TABLE_LINK")
                val surveyTableLink: String?,
                @SerializedName("SURVEY_ANSWER_LINK")
                val surveyAnswerLink: String?
            )
        }

        /**
         * Pairs a tag name with its count. CNT is a string, so sorting tags by it compares text:
         * "10" comes before "9" unless the value is converted with toIntOrNull first. A null or
         * non-numeric CNT then yields null.
         */
        data class TagRecord(
            @SerializedName("TAG_NM")
            val tagNm: String?,
            @SerializedName("CNT")
            val cnt: String?
        )

        /**
         * Holds task totals by status. Each of COMP, FEDBK, HOLD, PROG and REQ has a matching _PER
         * key, plus TOTAL_CNT, all as strings. The class checks no relation between them, so the
         * five counts are not guaranteed to add up to TOTAL_CNT. Any arithmetic needs each value
         * parsed and null-checked first.
         */
        data class TaskReportRecord(
            @SerializedName("COMP")
            val comp: String?,
            @SerializedName("COMP_PER")
            val compPer: String?,
            @SerializedName("FEDBK")
            val fedbk: String?,
            @SerializedName("FEDBK_PER")
            val fedbkPer: String?,
            @SerializedName("HOLD")
            val hold: String?,
            @SerializedName("HOLD_PER")
            val holdPer: String?,
            @SerializedName("PROG")
            val prog: String?,
            @SerializedName("PROG_PER")
            val progPer: String?,
            @SerializedName("REQ")
            val req: String?,
            @SerializedName("REQ_PER")
            val reqPer: String?,
            @SerializedName("TOTAL_CNT")
            val totalCnt: String?
        )
    }
}
