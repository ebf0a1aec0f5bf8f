/*
 * Turns navigation requests into EventPacket objects and sends them on the shared RxEventBusHelper
 * bus. Each send helper tags an Intent with one MethodName and passes it to sendPacket, which
 * picks behaviorSend or publishSend from isPush. Only the post detail, chat room and detail view
 * senders take isPush; all others use the default false.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Intent
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus.MethodName.*
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object MainRxEventBus {

    /**
     * Bus payload: methodName tells subscribers which action the packet requests, and
     * isReplaceFragment stays false unless the post detail or detail view senders set it.
     */
    data class EventPacket(val intent: Intent, val methodName: MethodName, val isReplaceFragment: Boolean = false)

    enum class MethodName {
        MovePostDetailView,
        MoveChatRoom,
        MoveDetailView,
        RemoveOrganizationChart,
        MoveMentionedPostList,

        MoveContentReadList,
        MoveToHome,
        MiraeassetSecurityViolation,
        MoveNoteView,
        OpenBrowser,

        MoveToChatRoomList,
        MoveSurveyView,
        OpenSurveyView,
        CalendarWebView,

        OpenOtherApp,
        MoveModifyHistoryListView,
        MoveModifyHistoryDetailView,

        MoveTaskAiFilterView,
    }

    fun sendModifyHistoryDetailEvent(intent: Intent) = sendPacket(EventPacket(intent, MoveModifyHistoryDetailView))
    fun sendModifyHistoryListEvent(intent: Intent) = sendPacket(EventPacket(intent, MoveModifyHistoryListView))
    fun sendMoveContentReadListEvent(_intent: Intent) = sendPacket(EventPacket(_intent, MoveContentReadList))
    /**
     * No data is needed here, so an empty Intent fills the non-null intent field; the same holds
     * for the next two senders.
     */
    fun sendRemoveOrganizationChart() = sendPacket(EventPacket(Intent(), RemoveOrganizationChart))
    fun sendMoveToHomeEvent() = sendPacket(EventPacket(Intent(), MoveToHome))
    fun sendMoveToChatRoomListEvent() = sendPacket(EventPacket(Intent(), MoveToChatRoomList))

    fun sendCalendarWebViewEvent(intent: Intent) = sendPacket(EventPacket(intent, CalendarWebView))
    fun sendMiraeassetSercurityViolationEvent(intent: Intent) = sendPacket(EventPacket(intent, MiraeassetSecurityViolation))
    fun sendMoveNoteViewEvent(intent: Intent) = sendPacket(EventPacket(intent, MoveNoteView))
    fun sendOpenSurveyViewEvent(intent: Intent) = sendPacket(EventPacket(intent, OpenSurveyView))

    @JvmOverloads
    fun sendMovePostDetailViewEvent(intent: Intent, isPush: Boolean = false, isReplaceFragment: Boolean = false)
            = sendPacket(EventPacket(intent, MovePostDetailView, isReplaceFragment), isPush)

    @JvmOverloads
    fun sendMoveChatRoomEvent(intent: Intent, isPush: Boolean = false)
            = sendPacket(EventPacket(intent, MoveChatRoom), isPush)

    @JvmOverloads
    fun sendMoveDetailViewEvent(intent: Intent, isPush: Boolean = false, isReplaceFragment: Boolean = false)
            = sendPacket(EventPacket(intent, MoveDetailView, isReplaceFragment), isPush)

    fun sendMoveMentionPostListViewAtMeFragmentEvent(_intent: Intent) = sendPacket(EventPacket(_intent, MoveMentionedPostList))

    fun sendMoveSurveyViewEvent(intent: Intent) = sendPacket(EventPacket(intent, MoveSurveyView))
    fun sendOpenBrowser(_intent: Intent) = sendPacket(EventPacket(_intent, OpenBrowser))
    fun sendOpenOtherApp(_intent: Intent) = sendPacket(EventPacket(_intent, OpenOtherApp))
    fun sendMoveTaskAiFilterView(intent: Intent) = sendPacket(EventPacket(intent, MoveTaskAiFilterView))

    // push 이벤트는 behavior 방식, 그 외에는 publish 방식으로 전송
    fun sendPacket(event: EventPacket, isPush: Boolean = false) = if(isPush) {
        // Reached only when a caller passes isPush true, either through one of the three
        // overloaded senders or by calling sendPacket directly.
        eventBusHelper.behaviorSend(event)
    } else {
        eventBusHelper.publishSend(event)
    }

    /**
     * Refers to the RxEventBusHelper object; sendPacket reads it only when called, so declaring it
     * after sendPacket does not matter.
     */
    val eventBusHelper = RxEventBusHelper
}
