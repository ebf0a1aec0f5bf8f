/*
 * Delegates server-side verification to SecurityDataSource and turns its response into a Boolean
 * for the domain SecurityRepository.
 */
package com.data.repository.security

import com.data.remote.datasource.security.SecurityDataSource
import com.data.remote.dto.security.RequestActAppIronSuiteR001
import com.domain.repository.SecurityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SecurityRepositoryImpl @Inject constructor(
    private val securityDataSource: SecurityDataSource
) : SecurityRepository {

    /**
     * Any success value other than exactly "Y" maps to false, so an unexpected reply reads as not
     * verified.
     */
    override fun verifyAppIronSuiteServerSide(request: RequestActAppIronSuiteR001): Flow<Boolean> {
        // The server reports a successful verification with "Y"
        return securityDataSource.requestActAppIronSuite(request).map { value ->
            value.success == "Y"
        }
    }
}
