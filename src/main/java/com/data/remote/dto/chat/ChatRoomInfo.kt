package com.data.remote.dto.chat

/**
 * Remote chat room payload. Counts, serial numbers and flags all arrive as strings, so numeric or
 * Y/N checks must parse or compare text. chatBotRoomChatSrno is the only var and may be reassigned
 * after parsing.
 */
data class ChatRoomInfo(
    val roomSrno: String,
    val roomGb: String,
    val roomNm: String,
    val roomNmYn: String,
    val roomChatSrno: String,
    val endRoomChatSrno: String,
    val colaboSrno: String,
    val innerCnt: String,
    val outerCnt: String,
    val managerCnt: String,
    val sendienceCnt: String,
    val rcvrRgsnDttm: String,
    val chatUrl: String,
    val pinYn: String,          // 방상단고정여부
    val pushAlamYn: String,     // 푸쉬알람여부
    val noticeSrno: String,     // 공지사항게시글순번
    var chatBotRoomChatSrno: String,// 챗봇룸채팅순번
    val managerYn: String,      // 방관리자여부
    val roomKind: String,
    val prevManagerYn: String,  // 방관리자 권한을 받기 전 관리자 여부
    val prevchatYn: String,     // 유저가 채팅방에 들어와서 이전 채팅을 조회했는지 확인
    val managerFirstAccessYn : String, // 첫 관리자 입장 여부
    val themeCode: String,
    val themeLink: String,
    val textColorGb: String,
    val notReadCnt: String,
    val readOverYn: String,
    val useTranslation: String, // Y : 번역 사용
    val reactionEmojiRec: List<EmojiCode>,
    val ecommerceLinkedDomain: String,     // 이커머스 채팅방 연결된 도메인
    val ecommerceFuncRec: List<EcommerceFuncRec>,
) {
    /**
     * 이모지반응 정보
     * @param emojiCode 이모지 코드
     * @param emojiPath 이미지 경로
     */
    data class EmojiCode(
        val emojiCode: String,
        val emojiPath: String,
    )

    /**
     * Both flags default to an empty string, so a record missing either field still builds; treat
     * empty as not enabled rather than "Y".
     */
    data class EcommerceFuncRec(
        // <이커머스 기능> 상품태그(productTagYn), 판매정보리포트(salesReportYn)
        val productTagYn: String = "",
        val salesReportYn: String = "",
    )
}
