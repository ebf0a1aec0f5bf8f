package com.brilalin.bizplay.collabo.chatting.socket.renewal

/**
 * 조직톡 소켓 통신에 공통으로 사용하는 클래스
 * - chatCode: 메시지 코드
 */
interface BaseSocketMessage {
    /**
     * The implementations shown fix this value in their constructors, so callers never pass it.
     */
    val chatCode: String
}
