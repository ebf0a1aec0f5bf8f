/*
 * Defines the eight data calls of the collabo detail screen, each taking one request body and
 * returning one response stream, so callers never touch the network layer. Four return Single and
 * four return Flow, and requestColaboR103 is also suspend, so a coroutine is needed just to obtain
 * its flow before collecting it. Hilt supplies DetailRepositoryImpl wherever this interface is
 * injected.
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

/**
 * Data of the collabo detail screen: the counts and alarms come as RxJava Single, the V2 calls as
 * cold Flows that send their request once per collection.
 */
interface DetailRepository {
    fun getBottomBadgeCount(reqBody: RequestColabo2DetailR001): Single<ResponseColabo2DetailR001>
    /**
     * Shares its request and response types with getNotReadNotification; the two differ only in
     * the remote call they reach.
     */
    fun getMoreAlarmList(reqBody: RequestAlarm): Single<ResponseAlarm>
    fun getNotReadNotification(reqBody: RequestAlarm): Single<ResponseAlarm>
    fun getActProjectChatR001(reqBody: RequestActProjectChatR001): Single<ResponseActProjectChatR001>
    fun initDetailViewData(reqBody: RequestActProjectInfo): Flow<ResponseActProjectInfo>
    fun checkNickName(reqBody: RequestActEmployeeOpinionProjectR001): Flow<ResponseActEmployeeOpinionProjectR001>
    fun setProjectDisable(reqBody: RequestDisableProjectInfo): Flow<ResponseDisableProjectInfo>
    suspend fun requestColaboR103(reqBody: RequestColabo2R103): Flow<ResponseColabo2R103>
}
