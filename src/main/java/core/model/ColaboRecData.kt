package core.model

import com.google.gson.annotations.SerializedName

data class ColaboRecData(
    @SerializedName("COLABO_SRNO") val colaboSrno: String?,                // 콜라보 번호
    @SerializedName("BADGE_CNT") val badgeCnt: String?,                    // 배지 수
    @SerializedName("TTL") val ttl: String?,                               // 콜라보 명
    @SerializedName("RGSR_ID") val rgsrId: String?,                        // 등록자 아이디
    @SerializedName("RGSR_NM") val rgsrNm: String?,                        // 등록자 이름
    @SerializedName("RSGR_CORP_NM") val rsgrCorpNm: String?,               // 등록자 회사명
    @SerializedName("RGSR_DVSN_NM") val rgsrDvsnNm: String?,              // 등록자 부서명
    @SerializedName("RGSR_DTTM") val rgsrDttm: String?,                    // 등록 일시
    @SerializedName("SENDIENCE_GB") val sendienceGb: String?,
    @SerializedName("IMPT_YN") val imptYn: String?,
    @SerializedName("W_MODE") val wMode: String?,
    @SerializedName("TOP_CNTN") val topCntn: String?,                      // topList 콘텐츠
    @SerializedName("TOP_RGSR_DTTM") val topRgsrDttm: String?,             // topList 등록일시
    @SerializedName("TOP_PRFL_PHTG") val topPrflPhtg: String?,             // topList 작성자 프로필사진
    @SerializedName("TOP_RGSR_ID") val topRgsrId: String?,                 // topList 작성자 ID
    @SerializedName("TOP_RGSR_NM") val topRgsrNm: String?,                 // topList 작성자 이름
    @SerializedName("COLABO_GB") val colaboGb: String?,                    // 콜라보 구분
    @SerializedName("TOP_TEMP_GB") val topTempGb: String?,
    @SerializedName("ATCH_YN") val atchYn: String?,
    @SerializedName("IMG_ATCH_YN") val imgAtchYn: String?,
    @SerializedName("CONVT_DTTM") val convtDttm: String?,                  // 변환된 날짜
    @SerializedName("BG_COLOR_CD") val bgColorCd: String?,                 // 콜라보 background 색상
    @SerializedName("JNNG_ATHZ_YN") val jnngAthzYn: String?,
    @SerializedName("ADMIN_NM") val adminNm: String?,                      // 운영자 성명
    @SerializedName("SENDIENCE_CNT") val sendienceCnt: String?,            // SendienceCount
    @SerializedName("CMNM_YN") val cmnmYn: String?,
    @SerializedName("MNGR_WR_YN") val mngrWrYn: String?,
    @SerializedName("MNGR_WR_CM_YN") val mngrWrCmYn: String?,
    @SerializedName("COVER_IMG_URL") val coverImgUrl: String?,
    @SerializedName("OPEN_YN") val openYn: String?,                        // 공개 여부
    @SerializedName("OPEN_CATEGORY") val openCategory: String?,
    @SerializedName("NOTICE_TYPE") val noticeType: String?,                // 공지/일반 분류
    @SerializedName("ALAM_LIST") val alamList: String?,                    // 콜라보 전체 알람설정
    @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String?,               // 본인 Push 알림 설정
    @SerializedName("PUSH_COMMT_ALAM_YN") val pushCommtAlamYn: String?,    // 본인 Push 댓글 알림 설정
    @SerializedName("PUSH_REMARK_ALAM_YN") val pushRemarkAlamYn: String?,  // 본인 Push 멘션 알림 설정
    @SerializedName("OFFICIAL_YN") val officialYn: String?,                // 공식 여부
    @SerializedName("ANOYMOUS_YN") val anonymousYn: String?                // 익명 여부
)
