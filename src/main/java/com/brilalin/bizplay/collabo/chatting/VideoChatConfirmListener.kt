/*
 * After the server creates a video conference, asks the user to confirm. On approval it posts the
 * message with the returned conference serial to the chat and, when one configuration flag is set,
 * opens the meeting link. Listener keeps the fragment, message and reservation id from
 * construction and passes them, with the parsed reply, to startVideoMeeting from the dialog's
 * positive button. The negative button only dismisses the dialog. Failures in parsing, dialog
 * setup or meeting start are logged, not rethrown.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref

/**
 * ChattingFragment Listener Class
 * 비대면화상 회의 채팅 전송
 */
internal object VideoChatConfirmListener {
    internal class Listener(
        fragment: ChattingFragment,
        message: String,
        reservationId: String
    ) : BizInterfaceAdapter() {
        /**
         * These fields are assigned in the init block below, which runs at construction, before
         * msgTrRecv can be called.
         */
        private val fragment: ChattingFragment
        private val message: String
        private val reservationId: String
        override fun msgTrRecv(tranCd: String, obj: Any) {
            super.msgTrRecv(tranCd, obj)
            try {
                // The reply is parsed with a fixed transaction code instead of the tranCd that was
                // received.
                val res = TX_COLABO2_VIDEO_CONFERENCE_C002_RES(
                    fragment.hostActivity,
                    obj,
                    "COLABO2_VIDEO_CONFERENCE_C002"
                )

                // The prompt fills a format placeholder in CHAT_A_149 with the meeting service
                // name.
                MaterialDialog.Builder(fragment.hostActivity)
                    .content(String.format(fragment.getString(R.string.CHAT_A_149), "KT Meet"))
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive { dialog: MaterialDialog, action: DialogAction ->
                        startVideoMeeting(
                            fragment,
                            message,
                            res,
                            reservationId,
                            dialog,
                            action
                        )
                    }
                    .onNegative { dialog: MaterialDialog, action: DialogAction ->
                        dismissDialog(
                            dialog,
                            action
                        )
                    }
                    .show()
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        init {
            this.fragment = fragment
            this.message = message
            this.reservationId = reservationId
        }
    }

    fun startVideoMeeting(
        fragment: ChattingFragment,
        message: String,
        res: TX_COLABO2_VIDEO_CONFERENCE_C002_RES,
        reservationId: String,
        dialog: MaterialDialog,
        action: DialogAction
    ) {
        try {
            // The conference serial travels as the message's jsonObject argument, with an empty
            // file type.
            val vcSrno = res.getVC_SRNO()
            fragment.sendMessageDefaults(
                text = message,
                fileGB = "",
                jsonObject = vcSrno,
                reservationId = reservationId,
            )

            // Without this flag, the chat message is the only effect. With it, the link is parsed
            // as an intent: URI, and a malformed link throws and is logged.
            if (Conf.IS_GKT_BIZ_WORKS) {
                fragment.startActivity(Intent.parseUri(VideoMeetUtil.getCreateVideoMeetLink(
                    reservationId,
                    BizPref.Config.getUserId(fragment.requireContext()),
                    BizPref.Config.getUserNm(fragment.requireContext())
                ), Intent.URI_INTENT_SCHEME))
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun dismissDialog(
        dialog: MaterialDialog,
        action: DialogAction
    ) {
        dialog.dismiss()
    }
}
