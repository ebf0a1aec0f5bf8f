package com.brilalin.bizplay.collabo.chatting.model

/**
 * Each subtype carries a gb code, and several share one ("I", "N", "E"), so gb alone cannot tell
 * which request was made; match on the subtype instead.
 */
sealed class MsgR001RequestType(val gb: String) {

    /**
     * init - 채팅방 진입전 db insert
     */
    data class Init(val notReadCnt: Int = -1, val endReadRoomChatSrno: String = "", val uuid: String? = null) :
        MsgR001RequestType("I")

    /**
     * fist over load 첫 로딩 100개 초과시
     */
    data class FirstOverLoad(val notReadCnt: Int, val endReadRoomChatSrno: String) :
        MsgR001RequestType("FIRST_OVER_LOAD")

    /**
     * socket > db 동기화 - 채팅방 진입후 db 동기화
     * next - 채팅방 재 진입 폴링 DB 동기화 전용 파람 혹시 socket 채번과 db 간에 동기화가 안맞는 경우에 대한 대비
     */
    data class LostCheck(
        val isLostCheck: Boolean = false,
        val isCompareDuplicate: Boolean = false,
    ) : MsgR001RequestType("N")

    /**
     * 1. 신규메세지 수신 : 소켓이 끊겨있는 경우, socket(tcp)이 끊겨있는 경우(사당, 강남, UI앞단)
     */
    data object NewMessage : MsgR001RequestType("E") {
        /**
         * Data objects override toString so logs show the request name rather than the shared gb
         * code.
         */
        override fun toString(): String {
            return "NewMessage"
        }
    }

    /**
     * 2. 앞당겨진 공지 수신 : 하단에서 데이터 콜
     */
    data object Notice : MsgR001RequestType("E") {
        override fun toString(): String {
            return "Notice"
        }
    }

    /** 3. 채팅방 재 진입 폴링 */
    data object Next : MsgR001RequestType("N") {
        override fun toString(): String {
            return "Next"
        }
    }

    /** after socket connect 소켓연결후 db 동기화 */
    data object BeforeSocket : MsgR001RequestType("N") {
        override fun toString(): String {
            return "BeforeSocket"
        }
    }

    /**
     * Sends "N" like LostCheck, Next and BeforeSocket; only the subtype distinguishes it.
     */
    data object DbNext : MsgR001RequestType("N") {
        override fun toString(): String {
            return "DbNext"
        }
    }

    /**
     * 5. 위로 스크롤  :   상단에서 데이터 콜
     */
    data object Prev : MsgR001RequestType("P") {
        override fun toString(): String {
            return "Prev"
        }
    }

    /**
     * 6. E  :  특정 일시로 이동하기 (사진보기에서)
     */
    data object Equal : MsgR001RequestType("E") {
        override fun toString(): String {
            return "Equal"
        }
    }

    /**
     * 7. 이미지 슬라이더로 인한 prev, next
     */
    data object ImagePrevNext : MsgR001RequestType("IC") {
        /**
         * "IC" is used by this subtype alone.
         */
        override fun toString(): String {
            return "ImagePrevNext"
        }
    }

    /** notify message 진입전 마지막 데이터 유무 확인  */
    data object NotifyPreview : MsgR001RequestType("I") {
        override fun toString(): String {
            return "NotifyPreview"
        }
    }

    /** 채팅방 검색  I */
    data object Search : MsgR001RequestType("I") {
        override fun toString(): String {
            return "Search"
        }
    }

    /**
     * Shares gb "E" with NewMessage, Notice and Equal.
     */
    data object ChatBot : MsgR001RequestType("E") {
        override fun toString(): String {
            return "ChatBot"
        }
    }
}
