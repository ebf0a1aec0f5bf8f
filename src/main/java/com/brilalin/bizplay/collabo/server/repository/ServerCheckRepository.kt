package com.brilalin.bizplay.collabo.server.repository

import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/** Server reachability check (FLOW_MG_R001 sent to the chosen server). */
interface ServerCheckRepository {
    /**
     * Hands back the raw ResponseBody; reading the check result is left to the caller.
     */
    suspend fun getServerCheck(request: RequestFlowMgR001): Flow<ResponseBody>
}
