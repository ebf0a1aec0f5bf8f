/*
 * Declares the project-list data operations, which return a mix of RxJava Single and coroutine
 * Flow, so each caller must consume whichever type the method returns. Most operations take one
 * request object and yield one matching response type. putProjectList, getFavorateList and
 * getJoinList deal with stored favorate and join lists instead.
 */
package com.brilalin.bizplay.collabo.project.repository

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.project.FavorateProject
import com.brilalin.bizplay.collabo.project.JoinProject
import com.brilalin.bizplay.collabo.project.ProjectData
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

interface CollaboListRepository {
    /**
     * This is overloaded with the RequestColabo2L106 version, and Kotlin selects between them by
     * argument type. The result type also differs: Flow here and Single there.
     */
    fun getProjectList(request : RequestActProjectList) : Flow<ResponseActProjectList>
    /**
     * Because this is suspend, a caller needs a coroutine just to obtain the Flow, which must then
     * be collected separately.
     */
    suspend fun updateProjectFavorites(request : RequestColabo2U001) : Flow<ResponseColabo2U001>

    fun getProjectList(request : RequestColabo2L106) : Single<ResponseColabo2L106>
    fun getProjectListCopy(request: RequestColabo2L108) : Single<ResponseColabo2L108>
    fun hideProject(request : RequestColabo2C105) : Single<ResponseColabo2C105>
    fun updateProjectColor(request : RequestColabo2BgColorU001) : Single<ResponseColabo2BgColorU001>


    fun getLogo(request : RequestColabo2LogoR001) : Single<ResponseColabo2LogoR001>


    /**
     * This has no return value. The implementation stores both lists through its local source, and
     * getFavorateList and getJoinList read them back.
     */
    fun putProjectList(favorateList : List<ProjectData>, joinList : List<ProjectData>)
    fun getFavorateList(): Single<List<FavorateProject>>
    fun getJoinList(): Single<List<JoinProject>>

    fun updateProjectBadgeCount(request: RequestColabo2AlamL105) : Single<ResponseColabo2AlamL105>

    /**
     * This is the only method here whose emissions are declared nullable.
     */
    fun updateProjectBadgeCountRenewal(request: RequestAlarm) : Flow<AlarmInfo?>

    fun getProjectJoinReqCount(request : RequestFlowJoinReqR001) : Flow<ResponseFlowJoinReqR001>

    fun getCurrentTime() : Flow<ResponseFlowCurTimeR001>

    /**
     * Like getProjectListWithFlow, this is suspend and returns a Flow; the implementation defers
     * the remote call until the flow is collected.
     */
    suspend fun deleteProject(request : RequestColabo2SendienceD001) : Flow<ResponseColabo2SendienceD001>

    fun getAlarmData(request : RequestColabo2SetR101) : Flow<ResponseColabo2SetR101>

    /**
     * This uses the same request and response types as the Flow overload of getProjectList, but it
     * is suspend. It is implemented with one call per collection on Dispatchers.IO.
     */
    suspend fun getProjectListWithFlow(request: RequestActProjectList) : Flow<ResponseActProjectList>
}
