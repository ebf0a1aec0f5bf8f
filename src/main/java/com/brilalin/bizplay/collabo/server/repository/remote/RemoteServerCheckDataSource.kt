package com.brilalin.bizplay.collabo.server.repository.remote

import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/** Remote side of the server check. */
interface RemoteServerCheckDataSource {
    /**
     * The signature matches the repository's, so the repository can pass the call straight
     * through.
     */
    suspend fun getServerCheck(request: RequestFlowMgR001): Flow<ResponseBody>
}
