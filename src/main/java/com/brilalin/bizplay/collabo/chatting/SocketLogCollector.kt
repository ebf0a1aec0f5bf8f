/*
 * Shows two lists of socket log lines in two debug text views, one entry per line.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 소켓 로그 Flow 컬렉터.
 */
class SocketLogCollector(
    private val fragment: DevChattingFragment,
) : FlowCollector<Pair<List<String>, List<String>>> {
    override suspend fun emit(value: Pair<List<String>, List<String>>) = with(fragment){
        // Despite its name, roomSrno holds the first list of log lines.
        val roomSrno = value.first
        val allRoomSrno = value.second
        PrintLog.printSingleLog("SG2", "CHATSOCKETMANAGER socketLogState : $roomSrno, $roomSrno")
        // joinToString puts each entry on its own line. An empty list gives empty text.
        binding.tvSocketLog.text = roomSrno.joinToString("\n")
        binding.tvAllSocketLog.text = allRoomSrno.joinToString("\n")
    }
}
