package core.model.home

import core.model.UserInfoItem

data class ProfilePopupData(
    val userId: String, // 회사내 고유사번, 아이디
    val useInttId: String, // 유저 고유 아이디
    val userName: String, // 이름
    val companyName: String, // 회사명
    val email: String, // 이메일
    val cellPhoneNo: String, // 휴대폰번호
    val cellPhoneNtnlCd: String, // 휴대폰번호 국가코드
    val domainUrl: String, // 회사 도메인
    val companyNumber: String, // 회사 전화번호
    val companyNumNtnlCd: String, // 회사 전화번호 국가코드
    val position: String, // 직위
    val extnsNo: String, // 내선번호
    val slogan: String, // 슬로건
    val profileUrl: String, // 프로필  URL(작은 이미지)
    val profileOriginUrl: String, // 프로필  URL(큰 이미지)
    val department: String, // 부서명
    val departmentCode: String, // 부서코드
    val dayOff: String, // 휴무
    val workingTime: String, // 근무 시간
    val workingPlace: String, // 근무지
    val workingPlace2: String, // 근무지2
    val role: String, // 역할 (권한)
    val idNumber: String, // 지점 아이디
    val faxNo: String, // 팩스번호
    val partName: String, // 파트명
    val isShowChattingButton: Boolean = false, // 채팅 버튼 활성화 여부
) {
    /**
     * The first matching rule wins, so an id holding both "UTLZ" and "KAKAO" gives "BIZPLAY". All
     * checks are case-sensitive, and an unmatched or empty id gives "BUSINESS".
     */
    fun resolveAccountType(checkId: String): String {
        return when {
            checkId.contains("UTLZ") -> "BIZPLAY"
            checkId.contains("GMAIL") -> "GOOGLE"
            checkId.contains("KAKAO") -> "KAKAO"
            // Unlike the substring checks above, "FLOW" must begin the id, so "XFLOW" gives
            // "BUSINESS".
            checkId.indexOf("FLOW", 0, false) == 0 -> "EMAIL"
            else -> "BUSINESS"
        }
    }
    /**
     * The account type comes from useInttId, not userId.
     */
    fun mapperToUserInfo(): UserInfoItem {
        return UserInfoItem(
            gubun = resolveAccountType(useInttId),
            emplId = useInttId,
            emplNm = companyName,
            emplUrl = domainUrl,
            userId = userId,
            userNm = userName,
            userEmail = email,
        )
    }
}
