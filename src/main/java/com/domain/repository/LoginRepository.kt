/*
 * Declares two login lookups, company list and sub domain, each answered as a Flow.
 */
package com.domain.repository

import com.data.remote.dto.login.RequestCompanyInfo
import com.data.remote.dto.login.RequestSubDomain
import com.data.remote.dto.login.ResponseCompanyInfo
import com.data.remote.dto.login.ResponseGetSubDomain
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    /**
     * The caller supplies a url along with the request.
     */
    suspend fun getCompanyList(request: RequestCompanyInfo, url: String): Flow<ResponseCompanyInfo>

    suspend fun getSubDomain(request: RequestSubDomain): Flow<ResponseGetSubDomain>
}
