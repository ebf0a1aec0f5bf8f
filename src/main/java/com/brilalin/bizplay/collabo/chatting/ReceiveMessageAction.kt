/*
 * Handles one pushed chat event, given as a JSON object, by reading its CHAT_CODE and applying the
 * matching change to the open ChattingFragment: messages, notices, room name, members, alarm
 * state, previews or reactions. It first works out whether the event came from this device, and
 * several branches then ignore such events. Most branches also return early unless the event's
 * ROOM_SRNO or receiver user id matches the fragment's room or the stored user id. Any exception
 * in the whole flow is logged and the fragment's progress dialog is dismissed.
 */
package com.brilalin.bizplay.collabo.chatting

import android.text.TextUtils

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.chatting.model.mapper
import com.brilalin.bizplay.collabo.chatting.socket.toCHAT0022
import com.brilalin.bizplay.collabo.chatting.socket.toReactionRec
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

import org.json.JSONObject

/**
 * Holds one event payload and the fragment it acts on. Call handle() once per received event.
 */
class ReceiveMessageAction(
    private val data: JSONObject,
    private val chattingFragment: ChattingFragment
) {

    /**
     * Reads all fields straight from the JSONObject with getString and similar calls, so a missing
     * key throws and ends in the outer catch rather than taking a default.
     */
    fun handle() {
        try {
            // True only when ANDROID_ID is present, non-empty, and equal to the stored FCM token,
            // which must also be non-empty, and IS_DELIVERY is absent. For example, an event
            // echoing this device's token with IS_DELIVERY set still counts as not mine.
            val isMyMessage =
                data.has("ANDROID_ID") &&
                        !TextUtils.isEmpty(data.getString("ANDROID_ID")) &&
                        !TextUtils.isEmpty(BizPref.Config.getFcmToken(chattingFragment.hostActivity)) &&
                        data.getString("ANDROID_ID") == BizPref.Config.getFcmToken(chattingFragment.hostActivity) &&
                        !data.has("IS_DELIVERY")

            // A missing CHAT_CODE throws here, so nothing below runs and the progress dialog is
            // dismissed by the outer catch.
            val chatCode = data.getString("CHAT_CODE")

            PrintLog.printSingleLog(
                "sjk",
                "onReceiveMessage before get CNTN CHAT_CODE :$chatCode"
            )

            // Only logs. Its own catch swallows a missing or malformed MSG_REC, so events without
            // message records still reach the dispatch below.
            try {
                val messageRecord = data.getJSONArray("MSG_REC").get(0) as JSONObject
                PrintLog.printSingleLog(
                    "sjk",
                    "data message (CNTN) >> " + messageRecord.getString("CNTN")
                )
                val senderRecord = data.getJSONArray("MSG_REC").get(0) as JSONObject
                PrintLog.printSingleLog(
                    "sjk",
                    "sender (RGSR_NM) >> " + senderRecord.getString("RGSR_NM")
                )
            } catch (e: Exception) {
                PrintLog.printSingleLog(
                    "sjk",
                    "ChattingFragment error : $e raw value :$data"
                )
            }

            PrintLog.printSingleLog("jsh sds", "data >> $data")
            PrintLog.printSingleLog("jsh sds", "isMyMessage >> $isMyMessage")

            // A return inside a branch leaves handle() entirely. Codes not listed fall into the
            // empty else and change nothing.
            when (chatCode) {
                "CHAT0021" -> {
                    // Reloads first, then runs the default message load.
                    chattingFragment.reloadMessages()
                    //채팅 조회
                    chattingFragment.loadMessagesDefault()
                }

                "CHAT0001" -> {
                    // Events for other rooms are ignored.
                    if (data.getString("ROOM_SRNO") != chattingFragment.extraChat.Param.roomSrno) { return }
                    val jsonArray = data.getJSONArray("MSG_REC")
                    // An empty MSG_REC is ignored. Only the first record is passed on, together
                    // with the isMyMessage flag.
                    if (jsonArray.length() > 0) {
                        val msgRec = jsonArray[0] as JSONObject
                        chattingFragment.receiveMessage(msgRec, isMyMessage)
                    }
                }

                "CHAT0008" -> {
                    val roomSrno = data.getString("ROOM_SRNO")
                    val rcvUserId = data.getString("IN_RCVR_USER_ID")
                    val roomChatSrno = data.getString("ROOM_CHAT_SRNO")

                    // The three fields are read before this room check, so a payload lacking one
                    // throws even when it belongs to another room.
                    if (chattingFragment.extraChat.Param.roomSrno != roomSrno) { return }

                    // Hides the pinned notice if it is the affected message.
                    if (chattingFragment.binding.chattingNotice.noticeSrno == roomChatSrno) {
                        chattingFragment.binding.chattingNotice.hide()
                    }

                    // The message is removed from the list only when the stored user id equals
                    // IN_RCVR_USER_ID.
                    if (BizPref.Config.getUserId(chattingFragment.hostActivity) == rcvUserId) {
                        chattingFragment.removeMessage(roomChatSrno)
                    }
                }

                "CHAT0013" -> {
                    // Skipped for this device's own events, and for any user other than the named
                    // receiver.
                    if (isMyMessage) { return }

                    val rcvUserId = data.getString("IN_RCVR_USER_ID")

                    if (rcvUserId != BizPref.Config.getUserId(chattingFragment.hostActivity)) {
                        return
                    }

                    chattingFragment.updateRoomName(data)
                }

                "CHAT0003" -> {
                    // ADD_USER_REC is checked first, so a payload carrying both records only adds
                    // users. Events from this device change neither list.
                    if (data.has("ADD_USER_REC") && !isMyMessage) {
                        chattingFragment.addSocketUsers(data)
                        return
                    }

                    if (data.has("DEL_USER_REC") && !isMyMessage) {
                        chattingFragment.onUsersRemoved(data)
                        return
                    }
                }

                "CHAT0009" -> {
                    if (isMyMessage) {
                        return
                    }

                    val extraChat = chattingFragment.extraChat
                    val roomSrno = data.getString("ROOM_SRNO")
                    val roomChatSrno = data.getString("ROOM_CHAT_SRNO")

                    // findItem may give a negative index. The getOrNull calls below then give
                    // null, and the assignments are skipped.
                    val position =
                        chattingFragment.chatAdapter.findItem(roomChatSrno)

                    // The room check applies only when CHAT_PREVIEW_REC is present. Each preview
                    // field is required once that record exists.
                    if (data.has("CHAT_PREVIEW_REC")) {
                        val chatPreviewRec = data.getJSONObject("CHAT_PREVIEW_REC")

                        if (extraChat.Param.roomSrno != roomSrno) {
                            return
                        }

                        if (position >= 0) {
                            PrintLog.printSingleLog("jsh", "CHAT0009")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewCntn =
                                chatPreviewRec.getString("CHAT_PREVIEW_CNTN")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewGb =
                                chatPreviewRec.getString("CHAT_PREVIEW_GB")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewImg =
                                chatPreviewRec.getString("CHAT_PREVIEW_IMG")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewLink =
                                chatPreviewRec.getString("CHAT_PREVIEW_LINK")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewTtl =
                                chatPreviewRec.getString("CHAT_PREVIEW_TTL")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewVideo =
                                chatPreviewRec.getString("CHAT_PREVIEW_VIDEO")
                            chattingFragment.chatAdapter.currentList.getOrNull(position)?.chatPreviewType =
                                chatPreviewRec.getString("CHAT_PREVIEW_TYPE")

                        }
                    }

                    // Set whether or not a preview record came with the event, and the row is then
                    // redrawn.
                    chattingFragment.chatAdapter.currentList.getOrNull(position)?.linkVisibility = true
                    chattingFragment.chatAdapter.notifyItemChanged(position)
                }

                //notice
                "CHAT0010" -> {
                    if (isMyMessage) { return }

                    // The notice serial is stored first so that later CHAT0007 and CHAT0008 events
                    // can match it and hide the notice.
                    chattingFragment.binding.chattingNotice.noticeSrno = data.getString("ROOM_CHAT_SRNO")
                    chattingFragment.binding.chattingNotice.setChatNotice(
                        "D",
                        "Y",
                        data.getString("CNTN"),
                        data.getString("RGSR_NM"),
                        data.getString("RGSN_DTTM"),
                        false
                    )
                }
                "CHAT0011" -> {
                    // Applies only to events from other devices that name the stored user in
                    // USER_ID. Only NOTICE_STTS is passed, with the text fields left empty.
                    if (isMyMessage) { return }
                    if (data.getString("USER_ID") != BizPref.Config.getUserId(chattingFragment.hostActivity)) { return }

                    chattingFragment.binding.chattingNotice.setChatNotice(
                        data.getString("NOTICE_STTS"),
                        "",
                        "",
                        "",
                        "",
                        true
                    )
                }

                "CHAT0004" -> {
                    // No room or sender filter is applied here.
                    chattingFragment.updateRoomName(data)
                }

                "CHAT0005" -> {
                    val receiverId = data.getString("IN_RCVR_USER_ID")

                    if (receiverId != BizPref.Config.getUserId(chattingFragment.requireContext())) {
                        return
                    }

                    // isSelecting acts as a one-shot suppressor. If it is true, this event's
                    // PUSH_ALAM_YN is ignored. The flag is then cleared either way, so the next
                    // CHAT0005 is applied.
                    if (!chattingFragment.isSelecting) {
                        val alimYn = data.getString("PUSH_ALAM_YN")
                        chattingFragment.updateAlarmState(alimYn)
                    }
                    chattingFragment.isSelecting = false
                }

                "CHAT0007" -> {
                    val roomSrno = data.getString("ROOM_SRNO")
                    val roomChatSrno = data.getString("ROOM_CHAT_SRNO")

                    if (chattingFragment.binding.chattingNotice.noticeSrno == roomChatSrno) {
                        chattingFragment.binding.chattingNotice.hide()
                    }

                    if (chattingFragment.extraChat.Param.roomSrno != roomSrno) { return }

                    // Looks the message up in messageList, not in the adapter. The item is deleted
                    // only when found.
                    val position = chattingFragment.findChatItemIndex(roomChatSrno, chattingFragment.messageList)
                    if (position > -1) {
                        val message = chattingFragment.messageList[position]
                        chattingFragment.deleteMessageItem(message, true)
                    }
                }

                //공유방 읽음처리
                "CHAT0002" -> {
                    PrintLog.printSingleLog("jsh", "sendSocketTest // chat0002")
                    chattingFragment.updateNotReadCounts(data)
                }

                "CHAT0015" -> {
                    // Stores the same value in both the room parameters and the participant
                    // adapter so they stay in agreement. The dialog is shown only when another
                    // device caused the change.
                    val ownerYn = data.getString("PREVCHAT_YN")
                    chattingFragment.extraChat.Param.setPREVCHAT_YN(ownerYn)
                    chattingFragment.participantAdapter.prevchatYn = ownerYn

                    if (!isMyMessage) { chattingFragment.showConfirmDialog2() }
                }

                "CHAT0022" -> {
                    if (data.getString("ROOM_SRNO") != chattingFragment.extraChat.Param.roomSrno) {
                        return
                    }

                    val model = data.toCHAT0022()
                    PrintLog.printSingleLog("LCM", "receive 0022 $model")

                    // If the message is not in chatItems the branch returns, so messageList is not
                    // updated either.
                    val position = chattingFragment.chatItems.indexOfFirst {
                        it.roomChatSrno == model.ROOM_CHAT_SRNO
                    }.takeIf { it != -1 } ?: return

                    // Each reaction gets its emoji path from the view model's emoji list by code,
                    // using an empty string when no code matches, plus the stored user id. It is
                    // then mapped, and entries whose count is 0 or below are dropped.
                    val reactionRec = model.REACTION_REC.map { reaction ->
                        reaction.toReactionRec(
                            path = chattingFragment.chatViewModel.chatReactionEmojis.value.find { it.code == reaction.EMOJI_CODE }?.path.orEmpty(),
                            userId = BizPref.Config.getUserId(chattingFragment.requireContext())
                        )
                    }.map { reactionRecDisplay ->
                        reactionRecDisplay.mapper()
                    }.filter { it.count > 0 }

                    // The same filtered list is assigned both to the displayed item and, if
                    // present, to the matching messageList entry.
                    chattingFragment.chatItems[position].apply {
                        this.reactionRec = reactionRec
                    }
                    chattingFragment.chatAdapter.notifyItemChanged(position)

                    chattingFragment.messageList.indexOfFirst {
                        it.roomChatSrno == model.ROOM_CHAT_SRNO
                    }.takeIf { it != -1 }?.let { index ->
                        chattingFragment.messageList[index].reactionRec = reactionRec
                    }
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            // Covers every branch, so one malformed event never escapes handle(). The progress
            // dialog is always dismissed here on failure.
            PrintLog.printException(e)
            chattingFragment.dismissProgressDialog()
        }
    }
}
