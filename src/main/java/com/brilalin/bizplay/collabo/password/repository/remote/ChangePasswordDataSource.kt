/*
 * Declares the remote password-update call; the repository implementation depends only on this
 * interface, not its implementation.
 */
package com.brilalin.bizplay.collabo.password.repository.remote

import com.brilalin.bizplay.collabo.password.model.RequestColabo2PwdU002
import core.data.model.response.ResponseColabo2PwdU002
import io.reactivex.Single

interface ChangePasswordDataSource {
    fun updatePassWord(request : RequestColabo2PwdU002) : Single<ResponseColabo2PwdU002>
}
