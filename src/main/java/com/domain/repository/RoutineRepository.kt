/*
 * Domain contract for routines: reading routine post info and settings, saving a routine, updating
 * its post or its settings, and deleting it. Every call suspends and returns a Flow of
 * BaseResponseK.
 */
package com.domain.repository

import com.data.remote.dto.routine.ResponseActFindRoutinePostInfo
import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.domain.entity.routine.RoutineSettingRec
import com.domain.entity.routine.RoutineSettingRecData
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

/**
 * Saving and both updates answer with ResponseRoutinePostSrno. saveRoutineInfo needs colaboSrno,
 * colaboCommtSrno, a JSON string, a template type and the settings record, while
 * getRoutineSettingInfo, updateRoutinePostInfo and deleteRoutineInfo address the routine by
 * routinePostSrno. All four parameters of getRoutinePostInfo default to null, so a caller passes
 * only those it needs, such as pgNo and pgPerCnt for paging.
 */
interface RoutineRepository {
    /** 루틴 정보 조회 */
    suspend fun getRoutinePostInfo(
        routinePostSrno: String? = null,
        pgNo: String? = null,
        pgPerCnt: String? = null,
        colaboSrno: String? = null,
    ): Flow<BaseResponseK<ResponseActFindRoutinePostInfo>>
    
    /** 루틴 설정 정보 조회 */
    suspend fun getRoutineSettingInfo(
        routinePostSrno: String
    ): Flow<BaseResponseK<RoutineSettingRecData>>
    
    /** 루틴 정보 저장 */
    suspend fun saveRoutineInfo(
        colaboSrno: String,
        colaboCommtSrno: String,
        createJson: String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>>
    
    /** 루틴 포스트 업데이트 */
    suspend fun updateRoutinePostInfo(
        createJson: String,
        routinePostSrno: String
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>>
    
    /** 루틴 설정 업데이트 */
    suspend fun updateRoutineSettingInfo(
        routineSettingRec: RoutineSettingRec
    ): Flow<BaseResponseK<ResponseRoutinePostSrno>>
    
    /** 루틴 정보 삭제 */
    suspend fun deleteRoutineInfo(
        routinePostSrno: String
    ): Flow<BaseResponseK<Unit>>
}
