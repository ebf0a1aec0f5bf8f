/*
 * Declares the server calls behind the configuration features, from execution and menu badge
 * counts and day-off schedules to profiles, server time, public keys, banners and inquiry chat
 * rooms. Each method takes a single request model and returns an asynchronous result rather than
 * the data itself. Most calls return a coroutine Flow. The current time, branch, Flow banner and
 * QA project lookups return an RxJava Single instead. Callers therefore work with both libraries
 * through one interface.
 */
package com.brilalin.bizplay.collabo.config.repository

import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.data.remote.dto.enter.krx.ResponseActKrxSecretR001
import com.brilalin.bizplay.collabo.config.model.RequestActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.RequestActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.RequestActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.RequestActPortalTotalAppListReqData
import com.brilalin.bizplay.collabo.config.model.RequestActPublicKeyInfoReqData
import com.brilalin.bizplay.collabo.config.model.RequestActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.RequestFlowBannerR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowBranchR002ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowOneProjReqData
import com.brilalin.bizplay.collabo.config.model.RequestKrxExecStandbyCount
import com.brilalin.bizplay.collabo.config.model.RequestKrxMenuCntInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseActBannerOpen
import com.brilalin.bizplay.collabo.config.model.ResponseActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.ResponseActPortalTotalAppList
import com.brilalin.bizplay.collabo.config.model.ResponseActPublicKeyInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.ResponseFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.ResponseKrxExecStandbyCount
import com.brilalin.bizplay.collabo.config.model.ResponseKrxMenuCntInfmR001

import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.ResponseFlowBannerR001
import core.data.model.response.ResponseFlowBranchR002
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowOneProj

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

/**
 * Callers face three calling styles. Suspend functions must be invoked from a coroutine before any
 * Flow comes back. Plain functions return a Flow at once, which is still collected inside a
 * coroutine. Plain functions returning Single deliver their result through RxJava. Moving a method
 * between these styles changes how every caller must invoke it. insertBannerLog emits Any, so
 * callers receive no typed result from it. getActMobileMenuR001 and getKrxMenuCntInfmR001 share
 * the same description but take different request and response types, so one cannot stand in for
 * the other.
 */
interface ConfigRepository {
    /**
     * 실행 대기 건수 조회
     */
    suspend fun getKrxExecStandbyCount(request: RequestKrxExecStandbyCount): Flow<ResponseKrxExecStandbyCount>

    /**
     * 비밀 알림 용도 데이터 조회
     */
    suspend fun getKrxSecretR001 (request: RequestActKrxSecretR001): Flow<ResponseActKrxSecretR001>

    /**
     * 메뉴 뱃지 조회
     */
    suspend fun getActMobileMenuR001(request: RequestActMobileMenuR001): Flow<ResponseActMobileMenuR001>

    /**
     * 메뉴 뱃지 조회
     */
    suspend fun getKrxMenuCntInfmR001(request: RequestKrxMenuCntInfmR001): Flow<ResponseKrxMenuCntInfmR001>

    /**
     * 포탈 메뉴 조회
     */
    suspend fun requestPortalTotalMenu(request: RequestActPortalTotalAppListReqData): Flow<ResponseActPortalTotalAppList>

    /**
     * 휴가 일정 조회
     */
    suspend fun requestDayoffInfmR001(request: RequestActDayoffInfmR001): Flow<ResponseActDayoffInfmR001>

    /**
     * 휴가 일정 변경
     */
    suspend fun requestUserProfileDayoffUpdate(request: RequestActUserPrflDayoffUpdate): Flow<ResponseActUserPrflDayoffUpdate>

    /**
     * 프로필 조회
     */
    fun getUserProfile(request: RequestColabo2UserPrflR002): Flow<ResponseColabo2UserPrflR002RespData>

    /**
     * Flow 시간 조회
     */
    fun getFlowCurrentTime(request: RequestFlowCurTimeR001ReqData): Single<ResponseFlowCurTimeR001>

    /**
     * 공개키 조회
     */
    fun getPublicKeyInfo(request: RequestActPublicKeyInfoReqData): Flow<ResponseActPublicKeyInfo>

    /**
     * BRANCH
     */
    fun getFlowBranch(request: RequestFlowBranchR002ReqData): Single<ResponseFlowBranchR002>

    /**
     * 배너 로그 등록
     */
    suspend fun insertBannerLog(request: RequestActBannerLogInsert): Flow<Any>

    /**
     * 배너 조회
     */
    suspend fun getBannerOpen(request: RequestActBannerOpenReqData): Flow<ResponseActBannerOpen>

    /**
     * FLOW 일정 조회
     */
    suspend fun getFlowCalendarCountApi(request: RequestFlowCalendarCountApi): Flow<ResponseFlowCalendarCountApi>

    /**
     * FLOW 배너 조회
     */
    fun getFlowBanner(request: RequestFlowBannerR001ReqData): Single<ResponseFlowBannerR001>

    /**
     * FLOW QA 프로젝트 조회
     */
    fun getFlowQAProject(request: RequestFlowOneProjReqData): Single<ResponseFlowOneProj>

    /**
     * 문의 채팅방 정보 조회
     */
    fun getInquiryChatRoomInfo(request: RequestActInquiryChatRoomInfo): Flow<ResponseActInquiryChatRoomInfo>
}
