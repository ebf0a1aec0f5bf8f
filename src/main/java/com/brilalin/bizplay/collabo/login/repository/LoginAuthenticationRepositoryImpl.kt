/*
 * Exposes the login authentication calls through the repository interface by handing each one,
 * with its authType unchanged, to the injected remote data source.
 */
package com.brilalin.bizplay.collabo.login.repository

import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.ResponseTwoFactorC001
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginAuthenticationRepositoryImpl @Inject constructor(
    val remoteDataSource: LoginAuthenticationRemoteDataSource
) : LoginAuthenticationRepository {
    /**
     * Returns the data source's flow as is, so it stays cold and its work still runs on
     * collection; no mapping, caching or error handling is added here.
     */
    override suspend fun resendAuthNumberCheckCloud(
        authType: String
    ): Flow<ResponseTwoFactorC001> {
        return remoteDataSource.resendAuthNumberCheckCloud(authType)
    }

    override suspend fun resendAuthNumberCheckEnterprise(
        authType: String
    ): Flow<ResponseFlowAuthNumberCheckR002> {
        return remoteDataSource.resendAuthNumberCheckEnterprise(authType)
    }

    override suspend fun updateAuthTypeCheck(authType: String): Flow<ResponseFlowAuthTypeCheckU001> {
        return remoteDataSource.updateAuthTypeCheck(authType)
    }

}
