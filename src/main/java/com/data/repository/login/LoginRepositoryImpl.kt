/*
 * Passes login requests straight to the remote login data source and returns its flows unchanged,
 * with no caching, mapping or error handling of its own.
 */
package com.data.repository.login

import com.data.remote.datasource.login.LoginDataSource
import com.data.remote.dto.login.RequestCompanyInfo
import com.data.remote.dto.login.RequestSubDomain
import com.data.remote.dto.login.ResponseCompanyInfo
import com.data.remote.dto.login.ResponseGetSubDomain
import com.domain.repository.LoginRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource
) : LoginRepository {

    override suspend fun getCompanyList(
        request: RequestCompanyInfo,
        url: String
    ): Flow<ResponseCompanyInfo> = loginDataSource.getCompanyList(
        request,
        url
    )

    /**
     * Takes only the request; unlike the company lookup, no URL is passed along.
     */
    override suspend fun getSubDomain(request: RequestSubDomain): Flow<ResponseGetSubDomain> =
        loginDataSource.getSubDomain(request)
}
