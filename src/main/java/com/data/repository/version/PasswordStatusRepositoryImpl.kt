/*
 * Adapts the password-status data source to the domain repository. Lookups are mapped from the raw
 * response into a PasswordStatus holding two booleans. Delay requests pass through unchanged.
 */
package com.data.repository.version

import com.data.remote.datasource.version.PasswordStatusDataSource
import com.data.remote.dto.version.RequestActPwdLimitSelect
import com.data.remote.dto.version.RequestActPwdLimitUpdate
import com.domain.entity.password.PasswordStatus
import com.domain.repository.PasswordStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PasswordStatusRepositoryImpl @Inject constructor(
    private val passwordStatusDataSource: PasswordStatusDataSource
) : PasswordStatusRepository {

    override suspend fun getPasswordStatus(request: RequestActPwdLimitSelect): Flow<PasswordStatus> {
        return passwordStatusDataSource.getPasswordStatus(request).map {
            // The comparison ignores case, so "y" and "Y" both count as a change. Any other value,
            // including an empty one, gives false.
            val isChange = it.pwdChgYn.uppercase() == "Y"
            // Only a reason equal to INIT in any case sets the init flag.
            val isInit = it.reason.uppercase() == "INIT"
            PasswordStatus(isChange, isInit)
        }
    }

    override suspend fun delayPasswordUpdate(request: RequestActPwdLimitUpdate): Flow<Unit> {
        return passwordStatusDataSource.delayPasswordUpdate(request)
    }
}
