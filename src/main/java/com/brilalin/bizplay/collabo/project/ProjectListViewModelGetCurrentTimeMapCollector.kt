/*
 * Turns a server current-time response into a link whose query holds the user id and server time,
 * encrypted and then URL-encoded, and emits it downstream.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.AES128
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.pref.BizPref
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListViewModelGetCurrentTimeMapCollector<T>(
    private val collector: FlowCollector<String?>,
    private val viewModel: ProjectListViewModel,
    private val baseUrl: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as ResponseFlowCurTimeR001
        // An error result stops the flow with the server message, so no link is emitted.
        if(viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        val data = value.respData.firstOrNull()
        // An empty respData emits null instead of a link.
        collector.emit(data?.let {
            val encText = "user_id=${BizPref.Config.getUserId(viewModel.context)}&time=${it.curDttm}"
            val encodedText = AES128().encrypt(encText)
            "${baseUrl}?q=${URLEncoder.encode(encodedText, "UTF-8").toString()}"
        })
    }
}
