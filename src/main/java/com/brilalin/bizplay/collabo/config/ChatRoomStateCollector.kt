/*
 * Turns each chat room state emitted by a flow into UI work on the config fragment. An error is
 * logged and shown as a short toast. A success copies the room info into chat extras and asks the
 * fragment's main view model to display the chat room screen. The collector holds no state of its
 * own. The fragment must be attached, because both paths call requireContext.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.widget.Toast
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.viewmodel.ChatRoomState
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

internal class ChatRoomStateCollector(
    private val fragment: ConfigFragment
) : FlowCollector<ChatRoomState> {

    override suspend fun emit(value: ChatRoomState) {
        handleChatRoomState(value)
    }

    private suspend fun handleChatRoomState(state: ChatRoomState) {
        when (state) {
            is ChatRoomState.Error -> {
                PrintLog.printException(Exception(state.errorMsg))
                // An empty error message is still logged above but produces no toast.
                if (state.errorMsg.isNotEmpty()) {
                    UIUtils.CollaboToast.makeText(
                        fragment.requireContext(),
                        state.errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is ChatRoomState.Success -> {
                val extraChat = Extra_Chat(fragment.requireContext()).apply {
                    Param.setRoomSrno(state.roomInfo.roomSrno)
                    Param.setRoomGb(state.roomInfo.roomGb)
                    Param.setRoomNm(state.roomInfo.roomNm)
                    Param.setRoomKind(state.roomInfo.roomKind)
                }

                val intent = Intent().apply {
                    putExtras(extraChat.getBundle())
                }

                // The screen change is requested through the main view model, with the room extras
                // carried inside the intent's bundle.
                fragment.mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "ChattingRoomFragment",
                        intent,
                        Collabo.isPhone,
                        2001
                    )
                )
            }
        }
    }
}
