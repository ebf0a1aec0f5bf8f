/*
 * Domain contract for the password limit: one call reads the PasswordStatus, the other delays the
 * password update, and both answer through a Flow.
 */
package com.domain.repository

import com.data.remote.dto.version.RequestActPwdLimitSelect
import com.data.remote.dto.version.RequestActPwdLimitUpdate
import com.domain.entity.password.PasswordStatus
import kotlinx.coroutines.flow.Flow

interface PasswordStatusRepository {
    suspend fun getPasswordStatus(request: RequestActPwdLimitSelect): Flow<PasswordStatus>
    suspend fun delayPasswordUpdate(request: RequestActPwdLimitUpdate): Flow<Unit>
}
