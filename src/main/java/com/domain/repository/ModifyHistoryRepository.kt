/*
 * Declares two modify history lookups, the history list and the modify status; unlike the Flow
 * repositories here, both return their response directly once the call completes.
 */
package com.domain.repository

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.data.remote.dto.modifyhistory.ResponseHstrR001

interface ModifyHistoryRepository {
    suspend fun getModifyHistoryList(requestCommtHstrR001: RequestCommtHstrR001): ResponseHstrR001

    suspend fun getModifyStatus(requestCommtR003: RequestCommtR003): ResponseCommtR003
}
