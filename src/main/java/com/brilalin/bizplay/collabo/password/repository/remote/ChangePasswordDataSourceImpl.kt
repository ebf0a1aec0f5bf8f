package com.brilalin.bizplay.collabo.password.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.password.model.RequestColabo2PwdU002
import com.brilalin.bizplay.collabo.password.model.getApiKey
import core.data.model.response.ResponseColabo2PwdU002
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * Takes the application context, not an activity, so the singleton holds no reference to a screen.
 */
class ChangePasswordDataSourceImpl @Inject constructor(val service : FlowApiService, @ApplicationContext val context : Context) : ChangePasswordDataSource {
    override fun updatePassWord(request: RequestColabo2PwdU002): Single<ResponseColabo2PwdU002> {
        // Common request fields and the api key are merged into the request before sending;
        // dropping addCommonData would send only the four declared fields.
        return service.updatePassword(
            FlowApiUtils.addCommonData(
                context,
                request,
                getApiKey(request)
            )
        )
    }
}
