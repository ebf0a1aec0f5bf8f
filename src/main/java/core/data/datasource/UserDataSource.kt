/*
 * Wraps user-related UserService calls: each method builds its request body with
 * FlowApiUtils.addCommonData from the application context, the payload and that request's apiKey,
 * then sends it. Methods returning a Flow are cold, so no call is made until the flow is
 * collected; three of them hand the response to emitRemote. The suspend methods return the
 * BaseResponseK as received. getBuyR001 alone keeps state: one cached buy response shared by all
 * callers of this singleton.
 */
package core.data.datasource

import android.content.Context

import core.data.model.BaseResponseK
import core.data.model.RequestColabo2BuyR001
import core.data.model.request.user.RequestActCurrencyR001
import core.data.model.request.user.RequestColabo2UserPrflU002
import core.data.model.request.user.RequestFlowDeviceAccessD001
import core.data.model.request.user.RequestFlowDeviceAccessR001
import core.data.model.request.user.RequestFlowGoogleAuthR002
import core.data.pref.BizPref
import core.data.retrofit.service.UserService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.model.ResponseActCurrencyR001
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2UserPrflU002
import core.model.ResponseFlowDeviceAccessR001

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class UserDataSource @Inject constructor(
    private val userService: UserService,
    @ApplicationContext private val appContext: Context,
) {

    // Last successful buy response, keyed by the time it was stored
    private val cachedBuyResponse = AtomicReference<Pair<String, BaseResponseK<ResponseColabo2BuyR001>>?>(null)
    /**
     * Compared against the gap between two timestamps parsed at whole-second precision, so gaps
     * come in steps of 1000 ms; 1000 to 5000 ms counts as fresh, while an entry stored in the same
     * second gives 0 and is dropped.
     */
    private val cacheTtlMillis = 5000

    fun updateUserProfile(request: RequestColabo2UserPrflU002): Flow<ResponseColabo2UserPrflU002> = flow {
        val body = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = userService.updateUserPrfl(body)
        emitRemote(response)
    }

    /**
     * The payload is Unit; only the apiKey is taken from a new RequestActCurrencyR001, and the
     * response is returned without unwrapping.
     */
    suspend fun getCurrencyR001(): BaseResponseK<ResponseActCurrencyR001> {
        val body = FlowApiUtils.addCommonData(
            appContext,
            Unit,
            RequestActCurrencyR001().apiKey,
        )
        val response = userService.getActCurrencyR001(body)
        return response
    }

    suspend fun getBuyR001(
        request: RequestColabo2BuyR001,
        useCache: Boolean,
    ): BaseResponseK<ResponseColabo2BuyR001> {
        val format = SimpleDateFormat("yyyyMMddhhmmss")
        val cached = cachedBuyResponse.get()

        if (cached != null && useCache) {
            val cachedDate = format.parse(cached.first)
            // Formatting then parsing truncates the current time to the same second precision as
            // the stored key; stored 10:00:02 and now 10:00:05 give 3000, so the cached response
            // is returned.
            val currentDate = format.parse(format.format(Date(System.currentTimeMillis())))
            val diff = currentDate.time - cachedDate.time
            if (diff >= 1L && diff <= cacheTtlMillis) {
                return cached.second
            } else {
                cachedBuyResponse.set(null)
            }
        }
        val body = FlowApiUtils.addCommonData(
            appContext,
            request,
            request.apiKey,
        )
        val response = userService.getBuyR001(body)
        // Only a resultCd of 0000 is cached, and this happens even when useCache is false, so such
        // a call still refreshes the entry.
        if (response.resultCd == "0000") {
            cachedBuyResponse.set(format.format(Date(System.currentTimeMillis())) to response)
        }
        return response
    }

    fun getGoogleAuthEmail(serviceName: String): Flow<String> = flow {
        val requestR002 = RequestFlowGoogleAuthR002(
            userId = BizPref.Config.getUserId(appContext),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext),
            extServiceName = serviceName
        )
        val body = FlowApiUtils.addCommonData(appContext, requestR002, requestR002.apiKey)
        val response = userService.getGoogleAuthEmail(body)
        // A null googleUserEmail is emitted as an empty string.
        val result = ResponseUnwrapper.unwrap(response).googleUserEmail
        emit(result ?: "")
    }

    fun removeAccessDevice(request: RequestFlowDeviceAccessD001): Flow<Unit> = flow {
        val body = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = userService.removeAccessDevice(body)
        emitRemote(response)
    }
    
    fun fetchAccessDevice(request: RequestFlowDeviceAccessR001): Flow<ResponseFlowDeviceAccessR001> = flow {
        val body = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = userService.fetchAccessDeviceList(body)
        emitRemote(response)
    }
}
