package com.brilalin.bizplay.collabo.config.model

import core.data.model.response.ResponseColabo2UserPrflR002RespData

/**
 * Every field is a non-null String, so absent values must arrive as some string rather than null,
 * and Y/N flags such as flowUserYn or bookmarkYn are compared as text, not booleans. Being a data
 * class, equality and copy() cover all thirty-two fields.
 */
data class UserProfileItem(
    val prlId: String,            // 프로필 ID
    val chnlId: String,           // 채널 ID
    val useInttId: String,
    val userId: String,
    val rgsnDttm: String,         // 등록 일시
    val prflPhtg: String,         // 프로필 사진
    val flNm: String,             // 이름
    val slgn: String,
    val jbclNm: String,           // 직책 이름
    val rsptNm: String,           // 직무 이름
    val cmnm: String,             // 회사명
    val dvsnNm: String,           // 부서명
    val dvsnCd: String,           // 부서코드
    val clphNo: String,           // 전화번호
    val clphNtnlCd: String,       // 국가코드 (ex. +82)
    val cmpnTlphNtnlCd: String,   // 국가코드 (ex. +82)
    val cmpnTlphNo: String,       // 회사 전화번호
    val eml: String,              // 이메일 주소
    val flowUserYn: String,       // FlowUser 유무 ( Y / N )
    val editStts: String,
    val toastState: String,
    val clphNoSyncYn: String,     // 번호 Sync 유무 ( Y / N )
    val secssYn: String,
    val domainUrl: String,        // 도메인 주소
    val bookmarkYn: String,       // 북마크 유무
    val botProperty: String,
    val status: String,
    val pwdChgYn: String,
    val emplPhtg: String,
    val emplCd: String,
    val cmnmCd: String,
    val extnsNo: String,
)


/**
 * Copies every field of the response one to one into the constructor parameters, with no
 * defaulting or conversion here. A field added to the response stays out of UserProfileItem
 * until it is also passed in this call.
 */
fun ResponseColabo2UserPrflR002RespData.mapperToUserProfile() : UserProfileItem {
    // Named arguments keep each value tied to its parameter, so reordering the list changes
    // nothing.
    return UserProfileItem(
        prlId         = ptlId      ,
        chnlId        = chnlId     ,
        useInttId     = useInttId  ,
        userId        = userId     ,
        rgsnDttm      = rgsnDttm   ,
        prflPhtg      = prflPhtg   ,
        flNm          = flNm       ,
        slgn          = slgn       ,
        jbclNm        = jbclNm     ,
        rsptNm        = rsptNm     ,
        cmnm          = cmnm       ,
        dvsnNm        = dvsnNm     ,
        dvsnCd        = dvsnCd     ,
        clphNo        = clphNo     ,
        clphNtnlCd    = clphNtnlCd ,
        cmpnTlphNtnlCd  = cmpnTlphNtnlCd,
        cmpnTlphNo    = cmpnTlphNo ,
        eml           = eml        ,
        flowUserYn    = flowUserYn ,
        editStts      = editStts   ,
        toastState    = toastState ,
        clphNoSyncYn  = clphNoSyncYn,
        secssYn       = secssYn    ,
        domainUrl     = domainUrl  ,
        bookmarkYn    = bookmarkYn ,
        botProperty   = botProperty,
        status        = status     ,
        pwdChgYn      = pwdChgYn   ,
        emplPhtg      = emplPhtg   ,
        emplCd        = emplCd     ,
        cmnmCd        = cmnmCd     ,
        extnsNo       = extnsNo    ,
    )
}
