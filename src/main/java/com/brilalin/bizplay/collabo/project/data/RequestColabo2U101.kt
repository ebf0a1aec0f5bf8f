package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
[ 프로젝트 수정 ]

 API_KEY : 해당 API에서 기능을 구분하기 위한 Key
 USER_ID : 유저아이디
 RGSN_DTTM :  등록일시	 프로젝트 등록 일시
 COLABO_SRNO : 콜라보SRNO	 프로젝트 시리얼번호
 TTL : 제목	 프로젝트 명
 CNTN : 내용	 프로젝트 소개
 W_MODE : 작업구분 (INSERT, UPDATE)	 프로젝트 수정 = UPDATE
 JNNG_ATHZ_YN : 조회권한 기본값
 PRJ_AUTH : 멤버권한 멤버권한 기본값 MEM
 FILE_VIEW_ABLE_YN : 첨부파일 열람가능일 경우 Y값. 값필수 사용안함
 FILE_DOWN_ABLE_YN : 첨부파일 다운로드 허용이 일 경우 Y값. 필수값 사용안함
 MNGR_WR_YN : 전문가작성 (Y: 전문가작성, N: 전교직원작성) 필수값. 전문가작성 base 값
 COVER_IMG_URL : 프로젝트 대표 URL
 OPEN_YN : Y(사용) U(사용중지) DEL(삭제)
 CNTS_CATG_SRNO : 프로젝트 카테고리 Serial 필수값
 NOTICE_TYPE : BAND: 게시판  FB: 프로젝트 기본적(콜라보) 값은 BAND
 ALAM_GB : EMAIL ,MESSAGE
 SRCH_AUTH_YN: 프로젝트 검색허용 값 Y
 MNGR_WR_CM_YN: Y값 사용
 GUBUN: 공개방법선택(값 사용 안함)
 EDIT_AUTH_TYPE: 수정권한 값에서 ALL로 함
 DISABLE_DTTM : 사용중지일시
 REMARK_PIN_AUTH_TYPE : 댓글PIN권한 (ALL:누구나, NORMAL:멤버, DISABLE:허용사용안함)
 */

data class RequestColabo2U101(
    @SerializedName("USER_ID")
    var userId: String? = null,                         /** 사용자 아이디 */

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = null,                       /** 등록일시 */

    @SerializedName("COLABO_SRNO")
    var colaboSrno: String? = null,                     /** 프로젝트 시리얼번호 */

    @SerializedName("TTL")
    var ttl: String? = null,                            /** 제목 : 프로젝트 명 */

    @SerializedName("CNTN")
    var cntn: String? = null,                           /** 내용 : 프로젝트 소개 */

    @SerializedName("W_MODE")
    var wMode: String? = null,                          /** 작업구분 (INSERT, UPDATE)	 프로젝트 수정 = UPDATE */

    @SerializedName("JNNG_ATHZ_YN")
    var jnngAthzYn: String? = null,                     /** 조회권한 기본값 */

    @SerializedName("PRJ_AUTH")
    var prjAuth: String? = null,                        /** 멤버권한 멤버권한 기본값 MEM */

    @SerializedName("FILE_VIEW_ABLE_YN")
    var fileViewAbleYn: String? = null,                 /** 첨부파일 열람가능일 경우 Y값. 값필수 사용안함 */

    @SerializedName("FILE_DOWN_ABLE_YN")
    var fileDownAbleYn: String? = null,                 /** 첨부파일 다운로드 허용이 일 경우 Y값. 필수값 사용안함 */

    @SerializedName("MNGR_WR_YN")
    var mngrWrYn: String? = null,                       /** 전문가작성 (Y: 전문가작성, N: 전교직원작성) 필수값. 전문가작성 base 값 */

    @SerializedName("COVER_IMG_URL")
    var coverImgUrl: String? = null,                    /** 프로젝트 대표 URL */

    @SerializedName("OPEN_YN")
    var openYn: String? = null,                         /** Y(사용) U(사용중지) DEL(삭제) */

    @SerializedName("CNTS_CATG_SRNO")
    var cntsCatgSrno: String? = null,                   /** 프로젝트 카테고리 Serial 필수값 */

    @SerializedName("NOTICE_TYPE")
    var noticeType: String? = null,                     /** BAND: 게시판  FB: 프로젝트 기본적(콜라보) 값은 BAND */

    @SerializedName("ALAM_GB")
    var alamGb: String? = null,                         /** EMAIL ,MESSAGE */

    @SerializedName("SRCH_AUTH_YN")
    var srchAuthYn: String? = null,                     /** 프로젝트 검색허용 값 Y */

    @SerializedName("MNGR_WR_CM_YN")
    var mngrWrCmYn: String? = null,                     /** Y값 사용 */

    @SerializedName("GUBUN")
    var gubun: String? = null,                          /** 공개방법선택(값 사용 안함) */

    @SerializedName("EDIT_AUTH_TYPE")
    var editAuthType: String? = null,                   /** 수정권한 값에서 ALL로 함 */

    @SerializedName("DISABLE_DTTM")
    var disableDttm: String? = null,                    /** 사용중지일시 */

    @SerializedName("REMARK_PIN_AUTH_TYPE")
    var remarkPinAuthType: String? = null,              /** 댓글PIN권한 (ALL:누구나, NORMAL:멤버, DISABLE:허용사용안함) */

) {
    // API_KEY is declared in the class body, not the constructor, so the server always receives
    // "COLABO2_U101" and callers cannot change it. Because it sits outside the primary
    // constructor, it is left out of the data class's equals, hashCode, toString and copy, so two
    // requests with the same fields compare equal. Gson still writes it, since it serializes
    // fields through reflection rather than through constructor parameters. Every constructor
    // property defaults to null. Under Gson's default settings, null fields are left out of the
    // JSON, so an unset property is missing from the request rather than sent as null. When this
    // request is used for an update, set every value the server should keep, not only the changed
    // ones.
    @SerializedName("API_KEY")
    val apiKey = "COLABO2_U101"
}
