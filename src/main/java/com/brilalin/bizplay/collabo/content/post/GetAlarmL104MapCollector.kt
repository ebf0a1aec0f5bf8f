/*
 * Casts each response to a typed alarm-list response, stops on an error result, and emits an
 * AlarmInfo built from the first respData entry, or null when respData is empty.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2AlamL104
import kotlinx.coroutines.flow.FlowCollector

internal class GetAlarmL104MapCollector(
    private val collector: FlowCollector<AlarmInfo?>,
    private val model: PostDetailViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as BaseResponseK<ResponseColabo2AlamL104>
        // The thrown IllegalStateException carries resultMsg, and nothing is emitted.
        check(!model.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            response.resultMsg.toString()
        }
        response.respData.firstOrNull().run {
            // The second AlarmInfo argument is always "N", and each alarm record is mapped one to
            // one.
            if (this != null) {AlarmInfo(this.totalCount, "N", this.alarmRecord.map { AlarmInfo.Alarm.mapper(it) })} else {null}
        }.run {
            collector.emit(this)
        }
    }
}
