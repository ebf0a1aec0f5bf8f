/*
 * Implements CollaboListRepository by passing every call to one of two injected data sources.
 * putProjectList, getJoinList and getFavorateList go to localDataSource, and all the others go to
 * remoteDataSource. Most methods return the source's Single or Flow unchanged, so that source
 * decides threading, error handling and how many values are emitted. getProjectListWithFlow and
 * deleteProject work differently: each wraps one remote call in a cold flow moved to
 * Dispatchers.IO. The call then runs only when the flow is collected, once for each collection.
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
import com.brilalin.bizplay.collabo.project.repository.local.CollaboListLocalDataSource
import com.brilalin.bizplay.collabo.project.repository.remote.CollaboListRemoteDataSource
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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ColaboListRepositoryImpl @Inject constructor(
    val remoteDataSource: CollaboListRemoteDataSource,
    val localDataSource: CollaboListLocalDataSource
) : CollaboListRepository {
    /**
     * Returning the flow does no work. Each collection makes one remote call, emits its result and
     * completes, and any exception from the call reaches the collector.
     */
    override suspend fun getProjectListWithFlow(request: RequestActProjectList): Flow<ResponseActProjectList> {
        return flow {
            // flowOn below runs this block on Dispatchers.IO, while downstream operators and the
            // collector keep their own context.
            emit(remoteDataSource.getProjectListWithFlow(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getProjectListWithFlow, this passes the remote source's own flow straight through, so
     * this layer applies no dispatcher.
     */
    override fun getProjectList(request: RequestActProjectList): Flow<ResponseActProjectList> {
        return remoteDataSource.getProjectList(request)
    }

    /**
     * The suspend call only obtains the remote flow; nothing here maps the values or changes the
     * dispatcher.
     */
    override suspend fun updateProjectFavorites(request : RequestColabo2U001) : Flow<ResponseColabo2U001> {
        return remoteDataSource.updateProjectFavorites(request)
    }

    override fun getProjectListCopy(request: RequestColabo2L108): Single<ResponseColabo2L108> {
        return remoteDataSource.getProjectListCopy(request)
    }

    /**
     * Kotlin picks this overload by request type: RequestColabo2L106 gives an Rx Single, while
     * RequestActProjectList above gives a Flow.
     */
    override fun getProjectList(request: RequestColabo2L106): Single<ResponseColabo2L106> {
        return remoteDataSource.getProjectList(request)
    }


    override fun getLogo(request: RequestColabo2LogoR001) : Single<ResponseColabo2LogoR001> {
        return remoteDataSource.getLogo(request)
    }

    override fun hideProject(request: RequestColabo2C105): Single<ResponseColabo2C105> {
        return remoteDataSource.hideProject(request)
    }


    override fun updateProjectColor(request: RequestColabo2BgColorU001): Single<ResponseColabo2BgColorU001> {
        return remoteDataSource.updateProjectColor(request)
    }


    /**
     * This returns Unit, so the caller gets no completion or failure signal beyond whatever
     * localDataSource throws during the call. The stored lists are read through getJoinList and
     * getFavorateList as JoinProject and FavorateProject.
     */
    override fun putProjectList(favorateList : List<ProjectData>, joinList : List<ProjectData>){
        localDataSource.putProjectList(favorateList, joinList)
    }


    override fun getJoinList(): Single<List<JoinProject>> {
        return localDataSource.getJoinList()
    }

    override fun getFavorateList(): Single<List<FavorateProject>> {
        return localDataSource.getFavorateList()
    }


    override fun updateProjectBadgeCount(request: RequestColabo2AlamL105): Single<ResponseColabo2AlamL105> {
        return remoteDataSource.updateProjectBadgeCount(request)
    }

    /**
     * The emitted items are nullable AlarmInfo, so collectors have to handle null values.
     */
    override fun updateProjectBadgeCountRenewal(request: RequestAlarm): Flow<AlarmInfo?> {
        return remoteDataSource.updateProjectBadgeCountRenewal(request)
    }

    override fun getProjectJoinReqCount(request: RequestFlowJoinReqR001): Flow<ResponseFlowJoinReqR001> {
        return remoteDataSource.getProjectJoinReqCount(request)
    }

    override fun getCurrentTime(): Flow<ResponseFlowCurTimeR001> {
        return remoteDataSource.getCurrentTime()
    }

    /**
     * This follows the same pattern as getProjectListWithFlow: one remote call per collection, run
     * on Dispatchers.IO.
     */
    override suspend fun deleteProject(request: RequestColabo2SendienceD001): Flow<ResponseColabo2SendienceD001> {
        return flow {
            emit(remoteDataSource.deleteProject(request))
        }.flowOn(Dispatchers.IO)
    }

    override fun getAlarmData(request : RequestColabo2SetR101) : Flow<ResponseColabo2SetR101> {
        return remoteDataSource.getAlarmData(request)
    }

}
