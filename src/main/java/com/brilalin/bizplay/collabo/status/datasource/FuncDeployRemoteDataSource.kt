/*
 * Remote source of the feature-deploy list: one request becomes a Flow of decoded ACT_FUNC_R001
 * responses.
 */
package com.brilalin.bizplay.collabo.status.datasource

import com.brilalin.bizplay.collabo.status.data.RequestFuncDeployList
import com.brilalin.bizplay.collabo.status.data.ResponseFuncDeployList
import kotlinx.coroutines.flow.Flow

/** Feature-deploy list of a domain (ACT_FUNC_R001). */
interface FuncDeployRemoteDataSource {
    fun getDomainFuncDeploy(request: RequestFuncDeployList): Flow<ResponseFuncDeployList>
}
