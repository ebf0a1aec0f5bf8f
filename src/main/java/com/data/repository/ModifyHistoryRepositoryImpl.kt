/*
 * Modification-history repository that hands each request DTO straight to ModifyHistoryDatasource
 * and returns its response DTO unchanged, one suspend call per operation, with no caching or
 * mapping in this layer.
 */
package com.data.repository

import com.data.remote.datasource.remote.ModifyHistoryDatasource
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.data.remote.dto.modifyhistory.ResponseHstrR001
import com.domain.repository.ModifyHistoryRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 수정이력 Repository 구현체
 */
@Singleton
class ModifyHistoryRepositoryImpl @Inject constructor(
    private val modifyHistoryDatasource: ModifyHistoryDatasource
): ModifyHistoryRepository {
    /** 수정이력 목록 */
    override suspend fun getModifyHistoryList(requestCommtHstrR001: RequestCommtHstrR001): ResponseHstrR001 {
        // Suspends until the data source answers; any exception it throws reaches the caller,
        // since nothing here catches it.
        return modifyHistoryDatasource.getModifyHistoryList(requestCommtHstrR001)
    }
    /**
     * 알림에서 수정이력 상세로 진입시 수정이력을 선택할 수 있는지 여부
     */
    override suspend fun getModifyStatus(requestCommtR003: RequestCommtR003): ResponseCommtR003 {
        return modifyHistoryDatasource.getModifyStatus(requestCommtR003)
    }
}
