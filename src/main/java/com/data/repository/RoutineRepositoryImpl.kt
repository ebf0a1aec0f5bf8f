/*
 * Every method follows the same path: build the request DTO, pass it and its own apiKey through
 * FlowApiUtils.addCommonData, call the matching FlowService endpoint and emit that result once.
 * flowOn(Dispatchers.IO) moves the preference reads and the network call off the collector's
 * thread. Nothing is caught, so a failed call ends the flow with the exception and the collector
 * must handle it. No state is kept between calls beyond the injected service and context.
 */
package com.data.repository

import android.content.Context
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.data.remote.dto.routine.RequestActDeleteRoutineInfo
import com.data.remote.dto.routine.RequestActFindRoutinePostInfo
import com.data.remote.dto.routine.RequestActFindRoutineSettingInfo
import com.data.remote.dto.routine.RequestActSaveRoutineInfo
import com.data.remote.dto.routine.RequestActUpdateRoutinePostInfo
import com.data.remote.dto.routine.RequestActUpdateRoutineSettingInfo
import com.data.remote.dto.routine.RequestRoutinePostRec
import com.data.remote.dto.routine.RequestRoutineSettingRec
import com.data.remote.dto.routine.ResponseActFindRoutinePostInfo
import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.domain.entity.routine.RoutineSettingRec
import com.domain.entity.routine.RoutineSettingRecData
import com.domain.repository.RoutineRepository
import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Routine calls straight to the gateway. Each flow is cold: the request, with the user id and
 * RGSN_DTTM read when it is collected, is sent on every collection, and the whole response
 * (result code included) is emitted for the caller to check.
 */
class RoutineRepositoryImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) : RoutineRepository {

    /**
     * Every argument is nullable and goes into the request as given, so paging depends entirely on
     * the caller's pgNo and pgPerCnt.
     */
    override suspend fun getRoutinePostInfo(
        routinePostSrno: String?,
        pgNo: String?,
        pgPerCnt: String?,
        colaboSrno: String?
    ): Flow<BaseResponseK<ResponseActFindRoutinePostInfo>> = flow {
        // userId and rgsnDttm come from BizPref on each collection, so a flow collected after a
        // re-login sends the new user's values.
        val request = RequestActFindRoutinePostInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            pgNo = pgNo,
            pgPerCnt = pgPerCnt,
            colaboSrno = colaboSrno,
            routinePostSrno = routinePostSrno
        )
        // The request's own apiKey is handed to addCommonData alongside it, and the value that
        // returns is what getFindRoutinePostInfo sends.
        emit(flowService.getFindRoutinePostInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Fetches the setting of one routine post, identified only by routinePostSrno.
     */
    override suspend fun getRoutineSettingInfo(routinePostSrno: String): Flow<BaseResponseK<RoutineSettingRecData>> = flow {
        val request = RequestActFindRoutineSettingInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            routinePostSrno = routinePostSrno
        )
        // The response is typed as RoutineSettingRecData, a domain entity, rather than a remote
        // DTO as in the other methods.
        emit(flowService.getFindRoutineSettingInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Saves one post and its one setting together.
     */
    override suspend fun saveRoutineInfo(
        colaboSrno: String,
        colaboCommtSrno: String,
        createJson: String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>> = flow {
        // Both records are wrapped in single-element lists, matching the list-shaped fields of
        // RequestActSaveRoutineInfo.
        val request = RequestActSaveRoutineInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            routinePostRec = listOf(
                RequestRoutinePostRec(
                    colaboSrno = colaboSrno,
                    colaboCommtSrno = colaboCommtSrno,
                    createJson = createJson,
                    tmplType = tmplType
                )
            ),
            routineSettingRec = listOf(
                with(routineSettingRec) {
                    // Inside with, each name resolves to a property of routineSettingRec, so
                    // routinePostSrno comes from the setting and not from a parameter.
                    // taskEndOptionDetail is written to taskEndoptionDetail, with a lowercase o.
                    RequestRoutineSettingRec(
                        commtRegisterTimeZone = commtRegisterTimeZone,
                        routineCycle = routineCycle,
                        routineCycleDayOfWeek = routineCycleDayOfWeek,
                        routineCycleDay = routineCycleDay,
                        endDttm = endDttm,
                        taskWorkerYn = taskWorkerYn,
                        taskEndOptionGubun = taskEndOptionGubun,
                        taskEndoptionDetail = taskEndOptionDetail,
                        taskEndOptionDay = taskEndOptionDay,
                        routinePostSrno = routinePostSrno
                    )
                }
            )
        )
        // Sent through postActSaveRoutineInfo; the response's ResponseRoutinePostSrno is the only
        // place the caller can read back the saved serial.
        emit(flowService.postActSaveRoutineInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Replaces only the post's createJson; the setting is updated separately through
     * updateRoutineSettingInfo.
     */
    override suspend fun updateRoutinePostInfo(
        createJson: String,
        routinePostSrno: String
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>> = flow {
        // Unlike saveRoutineInfo, this request has no colaboSrno or tmplType; the post is
        // addressed by routinePostSrno alone.
        val request = RequestActUpdateRoutinePostInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            createJson = createJson,
            routinePostSrno = routinePostSrno
        )
        // Sent through patchActUpdateRoutinePostInfo.
        emit(flowService.patchActUpdateRoutinePostInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same RoutineSettingRec type that saveRoutineInfo uses for its setting.
     */
    override suspend fun updateRoutineSettingInfo(
        routineSettingRec: RoutineSettingRec
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>> = flow {
        // The request is built by the companion factory, which receives the context instead of
        // BizPref being read here as the other methods do.
        val request = RequestActUpdateRoutineSettingInfo.toRequestActUpdateRoutineSettingInfo(routineSettingRec, context)
        // Sent through patchActUpdateRoutineSettingInfo.
        emit(flowService.patchActUpdateRoutineSettingInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * The response body is Unit, so the caller learns the outcome only from the result code of
     * BaseResponseK.
     */
    override suspend fun deleteRoutineInfo(routinePostSrno: String): Flow<BaseResponseK<Unit>> = flow {
        // The delete is addressed by routinePostSrno alone, with no colaboSrno.
        val request = RequestActDeleteRoutineInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            routinePostSrno = routinePostSrno
        )
        // Sent through deleteActDeleteRoutineInfo.
        emit(flowService.deleteActDeleteRoutineInfo(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)
}
