package com.brilalin.bizplay.collabo.comm.fcm

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.web.dashboard.DashboardItem

/**
 * Opens what a push, a notification row or a dashboard card points at. The main screen does the
 * move: the target goes out on MainRxEventBus as a project, post or chat-room event.
 */
class PushUtils {

    /** Push control code of a project-join alarm. */
    val JOIN_DTL: String = "JOIN_DTL"

    /** A project (post list) by its number. */
    fun moveProject(context: Context, item: DashboardItem) {
        // A card tap is not a push, so it goes out with isPush false.
        moveProject(context, item.colaboSrno, false)
    }

    /** A post of a project. */
    fun moveProjectDetail(context: Context, item: DashboardItem) {
        movePost(context, item.colaboSrno, item.colaboCommtSrno, item.colaboRemarkSrno, false)
    }

    /** A notification row: its post (at its comment, if it names one) when it names one, else its project. */
    fun moveActivityFromNotification(activity: Activity, item: CollaboNotificationItem, isTablet: Boolean) {
        val colaboSrno = item.COLABO_SRNO
        val postSrno = item.COLABO_COMMT_SRNO
        // movePost drops the move when COLABO_SRNO is empty, and the project branch is then not
        // tried either.
        if (!postSrno.isNullOrEmpty()) movePost(activity, colaboSrno, postSrno, item.COLABO_REMARK_SRNO, false)
        else if (!colaboSrno.isNullOrEmpty()) moveProject(activity, colaboSrno, false)
    }

    /** A chat push: the room in "_room_srno". */
    fun moveChatRoomProvidedBYPush(context: Context, pushIntent: Intent) {
        val extra = Extra_Chat(context)
        extra.Param.setRoomSrno(pushIntent.getStringExtra(ROOM_SRNO))
        MainRxEventBus.sendMoveChatRoomEvent(Intent().putExtras(extra.bundle), true)
    }

    /**
     * A post push: the post in "_colabo_commt_srno" of the project in "_colabo_srno", or, from a
     * notification tap, in its control code "_c" ("POST_DTL|<project>|<post>").
     */
    fun moveDetailViewProvidedBYPush(activity: Activity, pushIntent: Intent) {
        // With no "_c" the split gives [""], so both lookups below stay null. "POST_DTL|12|34"
        // gives project "12" and post "34". The direct extras win over the code.
        val code = pushIntent.getStringExtra(CONTROL_CODE).orEmpty().split("|")
        val colaboSrno = pushIntent.getStringExtra(COLABO_SRNO) ?: code.getOrNull(1)
        val postSrno = pushIntent.getStringExtra(COLABO_COMMT_SRNO) ?: code.getOrNull(2)
        // With no post number this falls back to the project. With no project number either,
        // moveProject sends nothing.
        if (!postSrno.isNullOrEmpty()) movePost(activity, colaboSrno, postSrno, pushIntent.getStringExtra(COLABO_REMARK_SRNO), true)
        else moveProject(activity, colaboSrno, true)
    }

    private fun moveProject(context: Context, colaboSrno: String?, isPush: Boolean) {
        // Without a project number nothing goes on the bus.
        if (colaboSrno.isNullOrEmpty()) return
        val extra = Extra_DetailView(context)
        extra.Param.setCollaboSrNo(colaboSrno)
        MainRxEventBus.sendMoveDetailViewEvent(Intent().putExtras(extra.bundle), isPush)
    }

    private fun movePost(context: Context, colaboSrno: String?, postSrno: String?, remarkSrno: String?, isPush: Boolean) {
        if (colaboSrno.isNullOrEmpty()) return
        val extra = Extra_PostDetailView()
        extra.Param.setCollaboSrNo(colaboSrno)
        extra.Param.setCollaboPostSrno(postSrno)
        // A missing comment number is sent as an empty string, not null.
        extra.Param.setCollaboRemarkSrno(remarkSrno.orEmpty())
        // Every post move, from a push or not, is marked as coming from a notification.
        extra.Param.setIsFromNotification("Y")
        MainRxEventBus.sendMovePostDetailViewEvent(Intent().putExtras(extra.bundle), isPush)
    }

    companion object {
        /**
         * Keys of the extras read from the push intent.
         */
        const val ROOM_SRNO = "_room_srno"
        const val CONTROL_CODE = "_c"
        const val COLABO_SRNO = "_colabo_srno"
        const val COLABO_COMMT_SRNO = "_colabo_commt_srno"
        const val COLABO_REMARK_SRNO = "_colabo_remark_srno"
    }
}
