/*
 * Models the JSON reply of a project lookup call in shapes that Gson fills by matching each
 * @SerializedName key. The outer object carries the API key, a result code and message, and
 * RESP_DATA, which is a list of project rows. Each row nests lists of attachment records and
 * survey link records, so one JSON document maps down through these nested classes. Every YN flag,
 * count and serial number arrives as a String rather than a Boolean or number, so callers compare
 * or parse the text themselves. The classes hold no logic or shared state beyond what Kotlin data
 * classes generate.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 프로젝트 조회 API
 */
data class ResponseColabo2R103(
    @SerializedName("API_KEY") val apiKey : String,
    @SerializedName("RSLT_CD") val resultCd : String,
    @SerializedName("RSLT_MSG") val resultMsg : String,
    @SerializedName("RESP_DATA") val respData: MutableList<ResponseColabo2R103Data> = mutableListOf()

) : BaseGlobalResponse() {

    /**
     * One project row from RESP_DATA. Most fields are mutable and nullable, while invtViewYn,
     * useInttId, mngrWrCmYn, guestPrjInitYn and desktopAlam are declared non-null vals. Not every
     * parameter has a default, so the class has no no-arg constructor. Under Gson's default
     * reflective construction, a missing key therefore leaves its field null whatever its declared
     * type. The same applies to the arrayListOf defaults on atchRec and atchRec2, which are not
     * filled in.
     */
    data class ResponseColabo2R103Data(
        @SerializedName("COLABO_SRNO") var colaboSrno : String?,
        @SerializedName("ICO_CODES") var icoCodes : String?,     //사용하는 아이콘들
        @SerializedName("COLABO_FLD_SRNOS") var colaboFldSrnos : String?,
        @SerializedName("W_MODE") var wMode : String?,

        @SerializedName("STATUS") val status : String?,
        @SerializedName("IMPT_YN") var imptYn : String?,
        @SerializedName("INVT_VIEW_YN") val invtViewYn : String,
        @SerializedName("TTL") var ttl : String?,

        @SerializedName("USE_INTT_ID") val useInttId : String,
        @SerializedName("CNTN") var cntn : String?,
        @SerializedName("SENDIENCE_CNT") var sendienceCnt : String?,
        @SerializedName("COMPANY_TYPE") val companyType : String?,

        @SerializedName("CONFM_YN") var confmYn : String?,
        @SerializedName("COLABO_NO") var colaboNo : String?,
        @SerializedName("PROJECT_TEMPLATE_SRNO") val projectTemplateSrno : String?,
        @SerializedName("PROJECT_TEMPLATE_YN") val projectTemplateYn : String?,

        @SerializedName("PUSH_ALAM_YN") var pushAlamYn : String?,
        @SerializedName("RGSR_ID") var rgsrId : String?,
        @SerializedName("RGSR_NM") var rgsrNm : String?,
        @SerializedName("RGSR_CORP_NM") var rgsrCorpNm : String?,

        @SerializedName("RGSR_DVSN_NM") var rgsrDvsnNm : String?,
        @SerializedName("PRFL_PHTG") var prflPhtg : String?,
        @SerializedName("RGSN_DTTM") var rgsnDttm : String?,
        @SerializedName("READ_USER_CNT") var readUserCnt : String?,

        @SerializedName("SENDIENCE_SRNO") var sendienceSrno : String?,
        @SerializedName("MNGR_DSNC") var mngrDsnc : String?,
        @SerializedName("HIDDEN_YN") var hiddenYn : String?,             // 숨김처리여부
        @SerializedName("RCVR_POPUP_YN") var rcvrPopupYn : String?,

        @SerializedName("DESKTOP_YN") var desktopYn : String?,
        @SerializedName("COLABO_GB") var colaboGb : String?,
        @SerializedName("JNNG_ATHZ_YN") var jnngAthzYn : String?,
        @SerializedName("PRJ_AUTH") var prjAuth : String?,

        @SerializedName("FILE_VIEW_ABLE_YN") val fileViewAbleYn : String?,
        @SerializedName("FILE_DOWN_ABLE_YN") val fileDownAbleYn : String?,
        @SerializedName("BG_COLOR_CD") var bgColorCd : String?,
        @SerializedName("USER_NM") var userNm : String?,

        @SerializedName("USER_PRFL_PHTG") var userPrflPhtg : String?,
        @SerializedName("CMNM_YN") var cmnmYn : String?,
        @SerializedName("MNGR_WR_CM_YN") val mngrWrCmYn : String,
        @SerializedName("MNGR_WR_YN") var mngrWrYn : String?,

        @SerializedName("COVER_IMG_URL") var coverImgUrl : String?,
        @SerializedName("OPEN_YN") var openYn : String?,
        @SerializedName("CNTS_CATG_SRNO") var cntsCatgSrno : String?,
        @SerializedName("CNTS_CATG_NM") var cntsCatgNm : String?,
        @SerializedName("NOTICE_TYPE") var noticeType : String?,

        @SerializedName("ALAM_GB") var alamGb : String?,
        @SerializedName("SRCH_AUTH_YN") var srchAuthYn : String?,          //검색 사용권한
        @SerializedName("ALAM_LIST") var alamList : String?,              //알림 설정

        @SerializedName("PUSH_COMMT_ALAM_YN") var pushCommtAlamYn : String?, // 댓글 설정
        @SerializedName("PUSH_REMARK_ALAM_YN") var pushRemarkAlamYn : String?,// 언급 설정
        @SerializedName("OFFICIAL_YN") var officialYn : String?,
        @SerializedName("VIEW_TYPE") var viewType : String?,                // 기본보기 설정

        @SerializedName("POST_MOD_DEL_AUTH_YN") var postModDelAuthYn : String?,      // 수정 권학삭제권한
        @SerializedName("REPLY_MOD_DEL_AUTH_YN") var replyModDelAuthYn : String?,
        @SerializedName("SURVEY_YN") var surveyYn : String?,
        @SerializedName("SURVEY_EDIT_YN") var surveyEditYn : String?,

        @SerializedName("SURVEY_EXIST_YN") var surveyExistYn : String?,        //설문 존재 여부
        @SerializedName("SURVEY_LINK_RECORD") var surveyLinkRecord : ArrayList<SurveyLinkRecord>?,
        @SerializedName("GUEST_PRJ_INIT_YN") val guestPrjInitYn : String,
        @SerializedName("DESKTOP_ALAM") val desktopAlam : String,

        @SerializedName("EDIT_AUTH_TYPE") var editAuthType : String?,
        @SerializedName("TMPL_TYPE") var tmplType : String?,
        @SerializedName("ANOYMOUS_PROJ") var anoymousProj : String?,              // 프로젝트 익명적용
        @SerializedName("VIEW_LIST_ONLY_YN") var viewListOnlyYn : String?,

        @SerializedName("ITSM_YN") var itsmYn : String?,
        @SerializedName("ATCH_REC") var atchRec : ArrayList<AtchRec>? = arrayListOf(),
        @SerializedName("ATCH_REC2") var atchRec2 : ArrayList<AtchRec>? = arrayListOf()


    ){
        // One attachment entry, shared by the ATCH_REC and ATCH_REC2 lists. FILE_SIZE is kept as
        // text, so any size arithmetic needs parsing first, and every field may be null.
        data class AtchRec(

            @SerializedName("ATCH_SRNO") var atchSrno : String?,
            @SerializedName("FILE_NAME") var fileName : String?,
            @SerializedName("FILE_SIZE") var fileSize : String?,
            @SerializedName("ATCH_URL") var atchUrl : String?,
            @SerializedName("ATCH_DATA") var atchData : AtchData?
        ){
            /**
             * Extra attachment metadata read from ATCH_DATA. Its only field, EXPRY_YN, is a text
             * flag. atchData itself is null when the nested object is absent from the reply.
             */
            data class AtchData(
                @SerializedName("EXPRY_YN") var expryYn : String?
            )
        }

        // A pair of survey links from SURVEY_LINK_RECORD, one for the table and one for the
        // answers, and either may be null. The enclosing list has no default, so it stays null
        // when the key is missing.
        data class SurveyLinkRecord (
            @SerializedName("SURVEY_TABLE_LINK") var surveyTableLink : String?,
            @SerializedName("SURVEY_ANSWER_LINK") var surveyAnswerLink : String?
        )
    }
}
