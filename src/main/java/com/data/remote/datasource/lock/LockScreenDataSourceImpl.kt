/*
 * Implements the one-pass lookup: the request gets common data added, is sent through FlowService,
 * and the single remote result is emitted from a flow run on the IO dispatcher.
 */
package com.data.remote.datasource.lock

import android.content.Context
import com.data.remote.dto.lock.RequestOnePassProcess
import com.data.remote.dto.lock.ResponseOnePassProcess
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LockScreenDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) : LockScreenDataSource {
    /**
     * The call runs only when the returned flow is collected, and flowOn keeps the network work
     * off the collector's thread.
     */
    override suspend fun getOnePassProcess(request: RequestOnePassProcess): Flow<ResponseOnePassProcess> = flow {
        // Common data is built from the application context and the request's own apiKey.
        val requestCommon = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emitRemote(flowService.getOnePassProcess(requestCommon))
    }.flowOn(Dispatchers.IO)
}
