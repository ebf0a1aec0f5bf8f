/*
 * Implements the repository by forwarding each password update straight to the remote data source,
 * with no caching, mapping or error handling of its own.
 */
package com.brilalin.bizplay.collabo.password.repository

import com.brilalin.bizplay.collabo.password.model.RequestColabo2PwdU002
import com.brilalin.bizplay.collabo.password.repository.remote.ChangePasswordDataSource
import core.data.model.response.ResponseColabo2PwdU002
import io.reactivex.Single
import javax.inject.Inject

class ChangePasswordRepositoryImpl @Inject constructor(val remoteDataSource : ChangePasswordDataSource) : ChangePasswordRepository {
    /**
     * Errors from the data source reach the subscriber unchanged.
     */
    override fun updatePassword(request: RequestColabo2PwdU002): Single<ResponseColabo2PwdU002> =
        remoteDataSource.updatePassWord(request)
}
