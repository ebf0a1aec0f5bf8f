/*
 * Serves function-deploy list requests by handing them straight to the remote data source, with no
 * caching or mapping, so callers get the same cold Flow it builds.
 */
package com.brilalin.bizplay.collabo.status.repository

import com.brilalin.bizplay.collabo.status.data.RequestFuncDeployList
import com.brilalin.bizplay.collabo.status.data.ResponseFuncDeployList
import com.brilalin.bizplay.collabo.status.datasource.FuncDeployRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FuncDeployRepositoryImpl @Inject constructor(
  val remoteDataSource: FuncDeployRemoteDataSource
) : FuncDeployRepository {
  override fun getDomainFuncDeploy(request: RequestFuncDeployList): Flow<ResponseFuncDeployList> {
    // Each call returns a new Flow, and a request is made only when the caller collects it.
    return remoteDataSource.getDomainFuncDeploy(request)
  }
}
