/*
 * Sends a schedule attendance change to the server. The request takes fields of
 * ScheduleAttendanceStatus plus the user id and RGSN_DTTM from BizPref, FlowApiUtils adds common
 * parameters by apiKey, and ScheduleService makes the call.
 */
package core.data.repository

import android.content.Context
import core.data.model.request.schedule.RequestFlowSchdAtdU002
import core.data.pref.BizPref
import core.data.retrofit.service.ScheduleService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.domain.repository.ScheduleRepository
import core.model.schedule.ScheduleAttendanceStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScheduleRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scheduleService: ScheduleService,
) : ScheduleRepository {
    /**
     * No flowOn is applied here, unlike in the project repository, so the request runs in the
     * collector's coroutine context.
     */
    override fun updateAttendanceStatus(attendanceStatus: ScheduleAttendanceStatus): Flow<Unit> = flow {
        // The status value is sent in its toString() form.
        val request = RequestFlowSchdAtdU002(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            attendanceStatus.colaboSrno,
            attendanceStatus.colaboCommtSrno,
            attendanceStatus.status.toString(),
        )
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
        val response = scheduleService.updateAttendanceStatus(requestMap)
        emitRemote(response)
    }
}
