package com.brilalin.bizplay.collabo.project.repository.remote

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.project.data.RequestActProjectList
import com.brilalin.bizplay.collabo.project.data.RequestColabo2AlamL105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2BgColorU001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2C105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L106
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L108
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101
import com.brilalin.bizplay.collabo.project.data.RequestFlowJoinReqR001
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001

import core.data.model.request.RequestColabo2U001
import core.data.model.request.home.RequestColabo2LogoR001
import core.data.model.response.ResponseColabo2AlamL105
import core.data.model.response.ResponseColabo2BgColorU001
import core.data.model.response.ResponseColabo2C105
import core.data.model.response.ResponseColabo2L106
import core.data.model.response.ResponseColabo2L108
import core.data.model.response.ResponseColabo2LogoR001
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2U001
import core.data.model.response.ResponseFlowCurTimeR001

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 리스트 (remote) data source
 */
interface CollaboListRemoteDataSource{
    /**
     * collabo2 L106 프로젝트 리스트 정보 요청
     * @param request RequestColabo2L106 request
     * */
    fun getProjectList(request: RequestColabo2L106): Single<ResponseColabo2L106>

    /**
     * 프로젝트 리스트 정보 요청 (Flow)
     * @param request RequestActProjectList request
     * */
    fun getProjectList(request: RequestActProjectList): Flow<ResponseActProjectList>

    /**
     * collabo2 L108 프로젝트 리스트 정보 요청
     * @param request RequestColabo2L108 request
     * */
    fun getProjectListCopy(request: RequestColabo2L108): Single<ResponseColabo2L108>

    /**
     * co2 / sendience D001
     */
    suspend fun deleteProject(request: RequestColabo2SendienceD001): ResponseColabo2SendienceD001

    /**
     * co2 / u001
     */
    suspend fun updateProjectFavorites(request: RequestColabo2U001): Flow<ResponseColabo2U001>
    
    /**
     * co2 / BgColor U001
     */
    fun updateProjectColor(request: RequestColabo2BgColorU001): Single<ResponseColabo2BgColorU001>

    /**
     * co2 / C / 105
     */
    fun hideProject(request: RequestColabo2C105): Single<ResponseColabo2C105>

    /**
     * co2 / alam L / 105
     */
    fun updateProjectBadgeCount(request: RequestColabo2AlamL105): Single<ResponseColabo2AlamL105>

    /**
     * co2 / set R / 101
     */
    fun getAlarmData(request: RequestColabo2SetR101): Flow<ResponseColabo2SetR101>

    /**
     * 프로젝트 리스트 (코루틴)
     */
    suspend fun getProjectListWithFlow(request: RequestActProjectList) : ResponseActProjectList

    /**
     * 코루틴 update badge count
     */
    fun updateProjectBadgeCountRenewal(request: RequestAlarm): Flow<AlarmInfo?>

    /**
     * Flow JoinReq R 001
     */
    fun getProjectJoinReqCount(request: RequestFlowJoinReqR001): Flow<ResponseFlowJoinReqR001>

    /**
     * co2 / logo R 001
     */
    fun getLogo(request: RequestColabo2LogoR001): Single<ResponseColabo2LogoR001>

    /**
     * Flow R 001 curtime
     */
    fun getCurrentTime(): Flow<ResponseFlowCurTimeR001>
}
