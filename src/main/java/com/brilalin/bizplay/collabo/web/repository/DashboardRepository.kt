/*
 * Declares the dashboard data contract: one suspend call that yields a flow of current-time
 * responses.
 */
package com.brilalin.bizplay.collabo.web.repository

import core.data.model.response.ResponseFlowCurTimeR001
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {

    suspend fun getCurrentTime() : Flow<ResponseFlowCurTimeR001>
}
