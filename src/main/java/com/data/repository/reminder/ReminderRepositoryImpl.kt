/*
 * Sends reminder check, delete, delete-all, find and save requests through FlowService. Every
 * method follows the same path when its flow is collected. FlowApiUtils.addCommonData merges the
 * request with common data into a map, the matching service endpoint is called with that map, and
 * its single BaseResponseK result is emitted. flowOn(Dispatchers.IO) runs this work off the
 * collector's dispatcher. The methods share only the injected application context and service, so
 * no call order is required.
 */
package com.data.repository.reminder

import android.content.Context
import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.data.remote.dto.reminder.RequestActDeleteAllColaboReminder
import com.data.remote.dto.reminder.RequestActDeleteColaboReminder
import com.data.remote.dto.reminder.RequestActFindColaboReminder
import com.data.remote.dto.reminder.RequestActSaveColaboReminder
import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import com.data.remote.dto.reminder.ResponseActFindColaboReminder
import com.data.remote.dto.reminder.ResponseActSaveColaboReminder
import com.domain.repository.ReminderRepository
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReminderRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService,
) : ReminderRepository {
    /**
     * Calling this suspend function does no network work by itself. Each collection of the
     * returned cold flow repeats the call and emits exactly one response.
     */
    override suspend fun check(request: RequestActColaboReminderCheck): Flow<BaseResponseK<ResponseActColaboReminderCheck>> =
        flow {
            val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // An exception from the service call is not caught here, so it reaches whoever
            // collects the flow.
            emit(flowService.checkReminder(map))
        }.flowOn(Dispatchers.IO)

    override suspend fun delete(request: RequestActDeleteColaboReminder): Flow<BaseResponseK<Unit>> =
        flow {
            val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // Unit as the payload type means only the BaseResponseK wrapper carries information
            // back to the caller.
            emit(flowService.deleteReminder(map))
        }.flowOn(Dispatchers.IO)

    override suspend fun deleteAll(request: RequestActDeleteAllColaboReminder): Flow<BaseResponseK<Unit>> =
        flow {
            val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.deleteAllReminder(map))
        }.flowOn(Dispatchers.IO)

    override suspend fun find(request: RequestActFindColaboReminder): Flow<BaseResponseK<ResponseActFindColaboReminder>> =
        flow {
            val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.findReminder(map))
        }.flowOn(Dispatchers.IO)

    override suspend fun save(request: RequestActSaveColaboReminder): Flow<BaseResponseK<ResponseActSaveColaboReminder>> =
        flow {
            val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.saveReminder(map))
        }.flowOn(Dispatchers.IO)
}
