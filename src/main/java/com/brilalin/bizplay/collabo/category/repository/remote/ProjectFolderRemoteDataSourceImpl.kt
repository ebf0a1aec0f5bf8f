/*
 * Implements each project-folder operation as a cold Flow that runs on the IO dispatcher once it
 * is collected. Every method follows the same three steps. It passes the request, the application
 * context and the request's apiKey to FlowApiUtils.addCommonData. It sends the resulting map to
 * the matching FlowService endpoint. It hands the response to emitRemote, which supplies the
 * flow's value. Collecting the same flow twice sends the request twice.
 */
package com.brilalin.bizplay.collabo.category.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2FldL102
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt injects the application-scoped Context, which outlives any single screen. The common-data
 * step receives this Context on every call.
 */
class ProjectFolderRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val coroutineService: FlowService,
): ProjectFolderRemoteDataSource {
    override fun create(request: RequestColabo2FldC101): Flow<Unit> {
        // Nothing in this block runs when create is called; it starts on collection. flowOn moves
        // the map building and the network call onto Dispatchers.IO, while the collector stays in
        // its own context.
        return flow {
            val addMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = coroutineService.createProjectFolder(addMap)
            emitRemote(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun delete(request: RequestColabo2FldD101): Flow<Unit> {
        return flow {
            val addMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = coroutineService.deleteProjectFolder(addMap)
            emitRemote(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun getList(request: RequestColabo2FldL102): Flow<ResponseColabo2FldL102> {
        // Uses the same steps as create, but this flow emits ResponseColabo2FldL102 values from
        // the folder-list endpoint rather than Unit.
        return flow {
            val addMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = coroutineService.getProjectFolderList(addMap)
            emitRemote(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun select(request: RequestColabo2C103): Flow<Unit> {
        return flow {
            // This is the only method whose request type comes from the category data package. Its
            // apiKey is still passed to addCommonData the same way.
            val addMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = coroutineService.selectProjectFolder(addMap)
            emitRemote(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun update(request: RequestColabo2FldU101): Flow<Unit> {
        return flow {
            val addMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = coroutineService.modifyProjectFolder(addMap)
            emitRemote(response)
        }.flowOn(Dispatchers.IO)
    }
}
