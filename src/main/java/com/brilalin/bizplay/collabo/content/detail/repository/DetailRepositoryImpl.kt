/*
 * Fulfils DetailRepository by delegating every call to DetailRemoteDataSource, passing requests
 * and responses through unchanged. The four Single methods and requestColaboR103 hand back the
 * remote's stream as it comes, so their threading is whatever the remote or the subscriber sets.
 * The other three wrap a direct remote call in a flow builder moved to Dispatchers.IO. The
 * injected data source is the only state held.
 */
package com.brilalin.bizplay.collabo.content.detail.repository

import com.brilalin.bizplay.collabo.content.detail.data.RequestActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectChatR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2DetailR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.RequestDisableProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.ResponseDisableProjectInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import core.data.model.response.ResponseActProjectChatR001
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseColabo2DetailR001
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import com.brilalin.bizplay.collabo.content.detail.repository.remote.DetailRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * DetailRepositoryModule binds this class as the singleton DetailRepository, so one instance
 * serves every caller.
 */
class DetailRepositoryImpl @Inject constructor(
    private val remoteDataSource: DetailRemoteDataSource,
) : DetailRepository {
    /**
     * No subscribeOn or observeOn is added here; the subscriber chooses threads unless the remote
     * already did.
     */
    override fun getBottomBadgeCount(reqBody: RequestColabo2DetailR001): Single<ResponseColabo2DetailR001> =
        remoteDataSource.getBottomBadgeCount(reqBody)

    override fun getMoreAlarmList(reqBody: RequestAlarm): Single<ResponseAlarm> =
        remoteDataSource.getMoreAlarmList(reqBody)

    override fun getNotReadNotification(reqBody: RequestAlarm): Single<ResponseAlarm> =
        remoteDataSource.getNotReadNotification(reqBody)

    override fun getActProjectChatR001(reqBody: RequestActProjectChatR001): Single<ResponseActProjectChatR001> =
        remoteDataSource.getActProjectChatR001(reqBody)

    /**
     * The remote call sits inside the flow block, so it runs only when collected and again on each
     * collection; flowOn puts it on the IO pool while the collector keeps its own dispatcher, and
     * a thrown exception reaches the collector.
     */
    override fun initDetailViewData(reqBody: RequestActProjectInfo): Flow<ResponseActProjectInfo> =
        flow { emit(remoteDataSource.initDetailViewData(reqBody)) }.flowOn(Dispatchers.IO)

    override fun checkNickName(reqBody: RequestActEmployeeOpinionProjectR001): Flow<ResponseActEmployeeOpinionProjectR001> =
        flow { emit(remoteDataSource.checkNickName(reqBody)) }.flowOn(Dispatchers.IO)

    /**
     * Maps to the remote's setDisableProject, with the same collect-time IO behaviour as
     * initDetailViewData.
     */
    override fun setProjectDisable(reqBody: RequestDisableProjectInfo): Flow<ResponseDisableProjectInfo> =
        flow { emit(remoteDataSource.setDisableProject(reqBody)) }.flowOn(Dispatchers.IO)

    /**
     * Returns the remote flow as is, with no flowOn applied.
     */
    override suspend fun requestColaboR103(reqBody: RequestColabo2R103): Flow<ResponseColabo2R103> =
        remoteDataSource.requestColaboR103(reqBody)
}
