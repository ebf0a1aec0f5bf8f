package com.brilalin.bizplay.collabo.config.model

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
