/*
 * Broadcasts a completed read over the chat socket and asks the list socket to refresh the room,
 * using the data mapped from the read response.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0002
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0005
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

internal class RequestReadC002SocketCoroutine(private val item: ChattingMessageReadData,
                                              private val model: RenewalChattingViewModel
)
    : Runnable{

    override fun run() {

        try {

            // A chat read notice goes out only when overlapYn is not "Y". It carries the read
            // range and each unread-count record, copied into the socket's own record type.
            if (item.overlapYn != "Y") {
                model.sendSocket(SocketChat0002(item.roomSrno,
                    item.roomChatSrno,
                    item.startRoomChatSrno,
                    item.endRoomChatSrno.orEmpty(),
                    item.notReadCntRec.map {
                        SocketChat0002.NotReadCntRec(
                            rgsnDttm = it.rgsnDttm,
                            startRoomChatSrno = it.startRoomChatSrno,
                            endRoomChatSrno = it.endRoomChatSrno,
                            notReadCnt = it.notReadCnt
                        )
                    }
                ))
            }

            // The list notice is sent whether or not the chat notice was. An exception from the
            // first send skips it, because both sends share one catch that only logs.
            model.sendSocket(
                SocketList0005(
                    BizPref.Config.getUserId(model.context),
                    item.roomSrno,
                )
            )

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
