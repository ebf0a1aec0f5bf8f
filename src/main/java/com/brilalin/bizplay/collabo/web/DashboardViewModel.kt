/*
 * Builds a dashboard address from the server's current time and hands it to observers as a one-off
 * event. fetchDashboardUrl asks the repository for the time and turns error responses into
 * exceptions. It passes each non-null time to loadDashboardUrl, which appends a time-based access
 * token to the base URL and emits it on dashboardUrl.
 */
package com.brilalin.bizplay.collabo.web

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.web.repository.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(@ApplicationContext private val appContext: Context,
    private val dashboardRepository: DashboardRepository) : BaseViewModel() {

    /**
     * Private so only this view model emits; collectors get the read-only view below.
     */
    private val mutableDashboardUrlEvents = MutableEventFlow<String>()
    val dashboardUrl: EventFlow<String> = mutableDashboardUrlEvents.asEventFlow()

    /**
     * 대시보드 URL 생성 후 전달
     * @param time 현재 시간
     */
    fun loadDashboardUrl(time : String): Job = viewModelScope.launch {
        val urlSb = StringBuilder()
        val token = CommonUtil.getAccessTokenForDashboard(appContext, time)
        urlSb.append(CommonUrl.dashboardUrl)
        urlSb.append("?ACCESS_TOKEN=").append(token)
        mutableDashboardUrlEvents.emit(urlSb.toString())
    }

    /**
     * 서버 현재 시간을 조회하여 대시보드 URL 생성
     */
    fun fetchDashboardUrl(): Job = viewModelScope.launch {
        // Each response is mapped to its first data item; an error result or an empty list throws
        // inside map and lands in the catch below.
        dashboardRepository.getCurrentTime()
            .map { response ->
                when (isResponseError(response.resultCd, response.resultMsg)) {
                    true -> throw Throwable(response.resultMsg)
                    else -> response.respData[0]
                }
            }
            .onEach {
                // A null time skips URL creation, so no event is emitted.
                it.curDttm?.let { time ->
                    loadDashboardUrl(time)
                }
            }
            .catch { e ->
                ChattingErrorLogger.logError(e)
            }
            .collect()
    }
}
