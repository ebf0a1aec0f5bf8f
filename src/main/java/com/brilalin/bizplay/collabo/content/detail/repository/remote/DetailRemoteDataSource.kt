/*
 * Declares the remote calls used by the collabo detail layer. Four of them return RxJava Singles,
 * for the file badge count, alarms and chat counts. The other four are suspend functions for the
 * V2 requests: initial detail data, anonymous nickname, closing a project and refreshing extra
 * features. Each takes its own request type and yields the matching response type.
 * DetailRemoteDataSourceModule binds this interface to DetailRemoteDataSourceImpl as a singleton.
 */
package com.brilalin.bizplay.collabo.content.detail.repository.remote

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
 * Callers must subscribe to a Single method's result before it does anything, and must call the
 * suspend methods from a coroutine. In the shown implementation, requestColaboR103 is suspend and
 * also returns a Flow, so its request only runs when that Flow is collected.
 */
interface DetailRemoteDataSource {

    /** 파일 개수 */
    fun getBottomBadgeCount(request: RequestColabo2DetailR001): Single<ResponseColabo2DetailR001>

    /** 알림 호출 */
    fun getMoreAlarmList(request: RequestAlarm): Single<ResponseAlarm>

    /** 알림 호출 */
    fun getNotReadNotification(request: RequestAlarm): Single<ResponseAlarm>

    /** 채팅 건수(&본문 건수) */
    fun getActProjectChatR001(request: RequestActProjectChatR001): Single<ResponseActProjectChatR001>

    /** 1. [V2]컬라보 상세 초기 데이터 요청 */
    suspend fun initDetailViewData(request: RequestActProjectInfo): ResponseActProjectInfo

    /** 2. [V2]컬라보 익명 닉네임 만들기 및 변경(추가) */
    suspend fun checkNickName(request: RequestActEmployeeOpinionProjectR001): ResponseActEmployeeOpinionProjectR001

    /** 3. [V2]컬라보 종료하기 */
    suspend fun setDisableProject(request: RequestDisableProjectInfo): ResponseDisableProjectInfo

    /** 4. [V2]프로젝트 부가 기능 최신화 */
    suspend fun requestColaboR103(request: RequestColabo2R103): Flow<ResponseColabo2R103>
}
