/*
 * Implements the file policy queries by calling FlowService inside cold flow builders. Each method
 * first wraps its request with FlowApiUtils.addCommonData, passing the application context and the
 * request's own apiKey. It then hands the raw response to emitRemote, which runs inside the flow.
 * Calling a method sends nothing; the network call happens each time the returned flow is
 * collected.
 */
package com.data.remote.datasource.file

import android.content.Context
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.model.ResponseColabo2FileExtensionBlockR001Data
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilePolicyDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
) : FilePolicyDataSource {

    override suspend fun checkFileSave(request: RequestFlowFileSaveR001): Flow<ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data> {
        // Because flow { } is cold, collecting this flow twice sends two save-check requests, and
        // an exception from the service call reaches the collector.
        return flow {

            val remote = flowService.requestFileSaveR001(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )

            emitRemote(remote)
        }
    }

    override suspend fun getFileExtensionBlockList(request: RequestColabo2FileExtensionBlockR001): Flow<ResponseColabo2FileExtensionBlockR001Data> {
        return flow {
            // The service call finishes before emitRemote runs, so this flow emits only after the
            // blocked-extension response has arrived.
            val remote = flowService.requestFileExtensionBlockR001(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )
            emitRemote(remote)
        }
    }

    override suspend fun getFileUploadLimit(request: RequestColabo2FileSizeConfR001): Flow<ResponseColabo2FileSizeConfR001Data> {
        return flow {
            val remote = flowService.requestFileSizeConfR001(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )
            emitRemote(remote)
        }
    }

}
