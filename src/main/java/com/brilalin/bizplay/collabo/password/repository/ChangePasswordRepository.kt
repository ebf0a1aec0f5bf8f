/*
 * Declares the password-update contract the app calls; each call yields one Rx Single carrying the
 * server response.
 */
package com.brilalin.bizplay.collabo.password.repository

import com.brilalin.bizplay.collabo.password.model.RequestColabo2PwdU002
import core.data.model.response.ResponseColabo2PwdU002
import io.reactivex.Single

interface ChangePasswordRepository {
    fun updatePassword(request: RequestColabo2PwdU002): Single<ResponseColabo2PwdU002>
}
