/*
 * Holds one set of mutable chat-screen flags: send and socket needs, keyboard and scroll position,
 * sending in progress, translation use, the message to highlight, the unread position and the
 * server loading state.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.domain.entity.base.LoadingState

/**
 * Every field is a var with a default, so an instance can be built with no arguments and changed
 * in place; equals, hashCode and copy cover all twelve constructor fields.
 */
data class FlagState(
    var isEnableSendButton: Boolean = true, // enable 해야 활성화되는버튼
    var isNeedSocketConnectingForSendMessage: Boolean = false,
    var isKeyboard: Boolean = false,
    var isScrollBottom: Boolean = true,
    var isActive: Boolean = true,

    // 스로틀링 체크
    var isTextMessageSending: Boolean = false,
    var isFileMessageSending: Boolean = false,
    var isSettingLauncherStarted: Boolean = false,
    var isUseTranslation: Boolean = false,
    var highlightRoomChatSrno: String = "-1", // 채팅 스크롤 시 강조표시할 메시지
    var unReadMessagePosition: Int = -1,
    var isServerDataLoaded: LoadingState = LoadingState.Nothing
) {
    /**
     * Prints all twelve fields in declaration order in the Name(field=value, ...) shape;
     * isServerDataLoaded appears through LoadingState's own toString.
     */
    override fun toString(): String {
        return "FlagState(" +
                "isEnableSendButton=$isEnableSendButton, " +
                "isNeedSocketConnectingForSendMessage=$isNeedSocketConnectingForSendMessage, " +
                "isKeyboard=$isKeyboard, " +
                "isScrollBottom=$isScrollBottom, " +
                "isActive=$isActive, " +
                "isTextMessageSending=$isTextMessageSending, " +
                "isFileMessageSending=$isFileMessageSending, " +
                "isSettingLauncherStarted=$isSettingLauncherStarted, " +
                "isUseTranslation=$isUseTranslation, " +
                "highlightRoomChatSrno=$highlightRoomChatSrno, " +
                "unReadMessagePosition=$unReadMessagePosition, " +
                "isServerDataLoaded=$isServerDataLoaded" +
                ")"
    }
}
