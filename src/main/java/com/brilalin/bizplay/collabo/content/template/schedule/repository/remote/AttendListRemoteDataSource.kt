/*
 * Declares the network side of the attendance list. In AttendListRemoteDataSourceImpl, each call
 * returns a Flow that emits a single server response when collected.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.repository.remote

import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdU001
import com.brilalin.bizplay.collabo.content.template.schedule.data.ResponseFlowSchdAtdR02
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

interface AttendListRemoteDataSource {
    
    // 출결 정보 변경 통신 설정
    suspend fun updateFlowSchdAtdU001(request: RequestFlowSchdAtdU001) : Flow<BaseResponseK<Unit>>
    
    // 출결현황 상세 - 문서 목록 수신
    suspend fun getFlowSchdAtdR02(request: RequestFlowSchdAtdR02) : Flow<ResponseFlowSchdAtdR02>
}
