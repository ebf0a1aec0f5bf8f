package com.brilalin.bizplay.collabo.login.repository

import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.ResponseTwoFactorC001
import kotlinx.coroutines.flow.Flow

/** Second-factor authentication after login. */
interface LoginAuthenticationRepository {
    suspend fun resendAuthNumberCheckCloud(authType: String): Flow<ResponseTwoFactorC001>
    suspend fun resendAuthNumberCheckEnterprise(authType: String): Flow<ResponseFlowAuthNumberCheckR002>
    suspend fun updateAuthTypeCheck(authType: String): Flow<ResponseFlowAuthTypeCheckU001>
}
