/*
 * Socket listener that turns one incoming chat event into updates on ChattingListFragment. It
 * parses the JSON on the fragment's lifecycle scope on the main thread and routes it by CHAT_CODE
 * to room list edits, full room renewals, renames, alarm or pin changes, room removal and badge
 * resets. Codes USER0001 to USER0005 are acted on only when ROOM_SRNO equals the stored user id,
 * while USER0007, USER0008 and USER0021 have no such check. Each parsed payload is kept in the
 * matching field, overwritten by the next event of that code. Any exception is logged and
 * swallowed, so one bad event does not stop later ones.
 */
package com.brilalin.bizplay.collabo.chatting

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.chatting.socket.USER0001
import com.brilalin.bizplay.collabo.chatting.socket.USER0002
import com.brilalin.bizplay.collabo.chatting.socket.USER0003
import com.brilalin.bizplay.collabo.chatting.socket.USER0004
import com.brilalin.bizplay.collabo.chatting.socket.USER0005
import com.brilalin.bizplay.collabo.chatting.socket.USER0007
import com.brilalin.bizplay.collabo.chatting.socket.USER0008
import com.brilalin.bizplay.collabo.chatting.socket.USER0021
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChattingListFragmentReceiveMessageListener(
    private val fragment : ChattingListFragment
) : Emitter.Listener {
    /**
     * Last parsed payload per code: null until the first matching event, replaced on every later
     * one, never cleared here.
     */
    var user0001Data: USER0001? = null
    var user0002Data: USER0002? = null
    var user0003Data: USER0003? = null
    var user0004Data: USER0004? = null
    var user0005Data: USER0005? = null
    var user0007Data: USER0007? = null
    var user0008Data: USER0008? = null
    var user0021Data: USER0021? = null

    override fun call(vararg args: Any) {
        // Launching on lifecycleScope means no work runs once the fragment's lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            try {
                // An event with no arguments is ignored.
                if (args.isEmpty()) return@launch
                // A first argument that is not a JSONObject throws ClassCastException, which is
                // caught and logged below.
                val data: JSONObject = args[0] as JSONObject
                PrintLog.printSingleLog("sds", "receiveMessageListener >> $data")
                // getString throws JSONException when ROOM_SRNO or CHAT_CODE is missing, so such a
                // payload is logged as an exception and never dispatched.
                PrintLog.printSingleLog("sds", "ROOM_SRNO >> ${data.getString("ROOM_SRNO")} //  CHAT_CODE >> ${data.getString("CHAT_CODE")}")
                PrintLog.printSingleLog("sds", "isForeground >> ${fragment.resumed}")

                // Codes not listed below match no branch and are ignored.
                when (data.getString("CHAT_CODE")) {
                    "USER0001" -> {
                        // requireContext throws if the fragment is detached, which drops the event
                        // through the catch.
                        if(data.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())){
                            user0001Data = ChatConvertUtil.getGsonBuilder(USER0001::class.java).fromJson(data.toString(), USER0001::class.java)
                            val msgRec = user0001Data!!.MSG_REC
                            // The sender is read from the first MSG_REC entry; an empty list
                            // throws on index 0 and the event is logged and dropped.
                            val rgsrId = msgRec?.let {
                                pRec -> pRec[0]?.RGSR_ID
                            }
                            // Messages registered by apprbot end processing here, skipping both
                            // the list update and the badge refresh.
                            if ("apprbot" == rgsrId) {
                                PrintLog.printSingleLog("jsh", "apprbot return")
                                return@launch
                            }
                            if (fragment.resumed) {  //채팅방에 있는경우
                                //CHATTING_ROOM_SRNO만으로는 어떤 메시지 수신하였는지 알 수 없음,일단 전체 갱신
                                fragment.updateChatRoomRenewal(user0001Data!!.CHATTING_ROOM_SRNO)
                            }else{ //다른 화면
                                //수신메시지 처리, 채팅방 목록정보 업데이트
                                fragment.updateChattingRoomInfo(user0001Data)
                            }

                            // A null room serial compares as empty. For example, selected room 123
                            // and event room 456 sends a badge update, but selected 123 and event
                            // 123 does not.
                            if (fragment.mainViewModel.selectedChatRoomSrno.value != (user0001Data?.CHATTING_ROOM_SRNO?:"")) {  //채팅방 보고있지 않을때만
                                //채팅방 목록 아이콘 unread 표시 갱신
                                fragment.sendChatBadgeUpdate()
                            }
                        }
                    }
                    //정보변경
                    "USER0002" -> {  //채팅방 명 변경 수신
                        if(data.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())){
                            user0002Data = ChatConvertUtil.getGsonBuilder(USER0002::class.java).fromJson(data.toString(), USER0002::class.java)
                            //채팅방 목록정보 변경처리
                            fragment.changeChattingRoomName(user0002Data!!.CHATTING_ROOM_SRNO, user0002Data!!.ROOM_NM)
                            // The list entry is renamed first, then a full renewal of the same
                            // room is requested.
                            fragment.updateChatRoomRenewal(user0002Data!!.CHATTING_ROOM_SRNO)  //채팅방 명 변경 수신시 전체갱신
                        }
                    }
                    "USER0003" -> {  //채팅방 알림 수신
                        if(data.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())){
                            user0003Data = ChatConvertUtil.getGsonBuilder(USER0003::class.java).fromJson(data.toString(), USER0003::class.java)
                            //채팅방 목록정보 변경처리
                            if (!TextUtils.isEmpty(user0003Data!!.PUSH_ALAM_YN))
                                fragment.changeChattingRoomAlarmYn(user0003Data!!.CHATTING_ROOM_SRNO, user0003Data!!.PUSH_ALAM_YN)
                            if (!TextUtils.isEmpty(user0003Data!!.PIN_YN))
                                fragment.changeChattingRoomPinYn(user0003Data!!.CHATTING_ROOM_SRNO, user0003Data!!.PIN_YN)
                        }
                    }
                    "USER0004" -> {  //채팅방 나가기 수신
                        // Only the list entry is removed; the badge is not touched in this branch.
                        if(data.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())){
                            user0004Data = ChatConvertUtil.getGsonBuilder(USER0004::class.java).fromJson(data.toString(), USER0004::class.java)
                            //채팅방 목록정보 변경처리
                            fragment.deleteChattingRoom(user0004Data!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0005" -> {  //채팅방 읽음처리 수신
                        if(data.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())){
                            user0005Data = ChatConvertUtil.getGsonBuilder(USER0005::class.java).fromJson(data.toString(), USER0005::class.java)
                            //읽음수 초기화
                            fragment.initChattingRoomBadge(user0005Data!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    //메시지 삭제
                    "USER0007" -> {  //모두에서 메시지 삭제
                        // Deletion for everyone is applied without comparing ROOM_SRNO to the user
                        // id.
                        user0007Data = ChatConvertUtil.getGsonBuilder(USER0007::class.java).fromJson(data.toString(), USER0007::class.java)
                        //채팅방 목록정보 변경처리
                        if (fragment.resumed) {  //채팅방에 있는경우
                            //CHATTING_ROOM_SRNO만으로는 어떤 메시지 수신하였는지 알 수 없음,일단 전체 갱신
                            fragment.updateChatRoomRenewal(user0007Data!!.CHATTING_ROOM_SRNO)
                        }else{ //다른 화면
                            //수신메시지 처리, 채팅방 목록정보 업데이트
                            fragment.updateDeleteMessageAllChattingRoom(user0007Data!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0008" -> {  //내 화면에서 메시지 삭제
                        // Deletion for this user only follows the same resumed split as USER0007
                        // but calls the only-me update.
                        user0008Data = ChatConvertUtil.getGsonBuilder(USER0008::class.java).fromJson(data.toString(), USER0008::class.java)
                        //채팅방 목록정보 변경처리
                        if (fragment.resumed) {  //채팅방에 있는경우
                            //CHATTING_ROOM_SRNO만으로는 어떤 메시지 수신하였는지 알 수 없음,일단 전체 갱신
                            fragment.updateChatRoomRenewal(user0008Data!!.CHATTING_ROOM_SRNO)
                        }else{ //다른 화면
                            //수신메시지 처리, 채팅방 목록정보 업데이트
                            fragment.updateDeleteMessageOnlyMeChattingRoom(user0008Data!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0021" -> {
                        // This payload names the room roomSrno. When the fragment is not resumed,
                        // nothing happens beyond storing the parsed data.
                        user0021Data = ChatConvertUtil.getGsonBuilder(USER0021::class.java).fromJson(data.toString(), USER0021::class.java)
                        if (fragment.resumed) {  //채팅방에 있는경우
                            //CHATTING_ROOM_SRNO만으로는 어떤 메시지 수신하였는지 알 수 없음,일단 전체 갱신
                            fragment.updateChatRoomRenewal(user0021Data!!.roomSrno)
                        }
                    }
                }
            }catch (e : Exception){
                // Covers cast, JSON, Gson, context and index failures alike.
                PrintLog.printException(e)
            }
        }
    }
}
