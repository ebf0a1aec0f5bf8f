/*
 * Repository that FuncDeployViewModel reads; it has the same Flow-of-response shape as the remote
 * data source.
 */
package com.brilalin.bizplay.collabo.status.repository

import com.brilalin.bizplay.collabo.status.data.RequestFuncDeployList
import com.brilalin.bizplay.collabo.status.data.ResponseFuncDeployList
import kotlinx.coroutines.flow.Flow

/** Feature-deploy list of a domain. */
interface FuncDeployRepository {
    fun getDomainFuncDeploy(request: RequestFuncDeployList): Flow<ResponseFuncDeployList>
}
