/*
 * Declares one suspend call that sends a RequestOnePassProcess and delivers the matching
 * ResponseOnePassProcess through a Flow.
 */
package com.data.remote.datasource.lock

import com.data.remote.dto.lock.RequestOnePassProcess
import com.data.remote.dto.lock.ResponseOnePassProcess
import kotlinx.coroutines.flow.Flow

interface LockScreenDataSource {
    /** 원패스 여부 조회 */
    suspend fun getOnePassProcess(
        request: RequestOnePassProcess
    ): Flow<ResponseOnePassProcess>
}
