package com.brilalin.bizplay.collabo.chatting

import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class SocketLogCollector(private val fragment: RenewalChattingFragment): FlowCollector<Pair<List<String> ,List<String> >> {
    override suspend fun emit(value: Pair<List<String>, List<String>>) {
        val list = value.first
        val allList = value.second
        PrintLog.printSingleLog("SG2", "CHATSOCKETMANAGER socketLogState : $list, $allList")
        fragment.binding.tvSocketLog.text = list.joinToString(separator = "\n")
        fragment.binding.tvAllSocketLog.text = allList.joinToString(separator = "\n")
    }

}
