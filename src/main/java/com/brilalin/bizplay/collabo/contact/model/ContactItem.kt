package com.brilalin.bizplay.collabo.contact.model

/**
 * 주소록 연락처 항목 데이터 클래스
 */
data class ContactItem (
    val gubun: String = "",

    /**
     * 유저아이디
     */
    val userId: String = "",

    /**
     * 등록 시간
     */
    val rgsnDttm: String = "",

    /**
     * 통합사용자아이디
     */
    val useInttId: String = "",

    /**
     * 플랫폼ID
     */
    val ptlId: String = "",

    /**
     * 채널아이디
     */
    val chnlId: String = "",

    val prflPhtg: String = "",                // 프로필 사진

    /**
     * 회사명
     */
    val cmnm: String = "",

    /**
     * 소속(부서).
     */
    val dvsnNm: String = "",

    /**
     * 직책
     */
    val jbclNm: String = "",

    /**
     * 성명.
     */
    val flnm: String = "",

    /**
     * 핸드폰 번호
     */
    val clphNo: String = "",

    /**
     * 휴대폰 국가코드
     */
    val clphNtlCd: String = "",

    /**
     * 이메일
     */
    val eml: String = "",

    val flowUserYn: String = "",      // flow 사용자 여부

    val newCnplYn: String = "",

    var inviteYn: String = "",        // 플로우 이용자 초대 여부

    val checkedYn: String = "",

    val dayoffCd: String = "",

    val dayoffNm: String = "",

    val dayoffColor: String = "",

    val workingTime: String = ""
)
