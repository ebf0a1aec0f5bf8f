/*
 * Declares a server-side verification for a request, answered as a Boolean Flow without
 * suspending.
 */
package com.domain.repository

import com.data.remote.dto.security.RequestActAppIronSuiteR001
import kotlinx.coroutines.flow.Flow

interface SecurityRepository {
    fun verifyAppIronSuiteServerSide(request: RequestActAppIronSuiteR001): Flow<Boolean>
}
