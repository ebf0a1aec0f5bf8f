package com.brilalin.bizplay.collabo.login.repository

import com.brilalin.bizplay.collabo.login.data.RequestFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.RequestFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.RequestTwoFactorC001
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.ResponseTwoFactorC001
import kotlinx.coroutines.flow.Flow

/** Second-factor calls: TWO_FACTOR_C001, FLOW_AUTH_NO_CHECK_R002, FLOW_AUTH_TYPE_CHECK_U001. */
interface LoginAuthenticationRemoteDataSource {
    suspend fun resendAuthNumberCheckCloud(authType: String): Flow<ResponseTwoFactorC001>
    suspend fun resendAuthNumberCheckEnterprise(authType: String): Flow<ResponseFlowAuthNumberCheckR002>
    suspend fun updateAuthTypeCheck(authType: String): Flow<ResponseFlowAuthTypeCheckU001>
}
