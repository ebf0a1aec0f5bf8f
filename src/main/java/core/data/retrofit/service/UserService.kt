/*
 * Declares the Retrofit calls for the user account: profile update, purchase data, currency,
 * Google auth email, and listing and removing devices with access. Each is a suspend form-encoded
 * POST of the given map whose reply is decoded into BaseResponseK around the named model.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.user.ResponseFlowGoogleAuthR002
import core.data.retrofit.converter.JsonConverter
import core.model.ResponseActCurrencyR001
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2UserPrflU002
import core.model.ResponseFlowDeviceAccessR001

import java.util.HashMap

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserService {
    /**
     * Takes java.util.HashMap, as both device calls do, so a mapOf result won't compile here,
     * while the Map-typed methods accept either.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_USER_PRFL_U002")
    suspend fun updateUserPrfl(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseColabo2UserPrflU002>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_BUY_R001")
    suspend fun getBuyR001(@FieldMap request: Map<String, String>): BaseResponseK<ResponseColabo2BuyR001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_DEVICE_ACCESS_R001")
    suspend fun fetchAccessDeviceList(@FieldMap request: HashMap<String, String>): BaseResponseK<ResponseFlowDeviceAccessR001>

    /**
     * Returns only the wrapper, so the remaining devices must be fetched again with
     * fetchAccessDeviceList.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_DEVICE_ACCESS_D001")
    suspend fun removeAccessDevice(@FieldMap request: HashMap<String, String>): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CURRENCY_R001")
    suspend fun getActCurrencyR001(@FieldMap request: Map<String, String>): BaseResponseK<ResponseActCurrencyR001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_GOOGLE_AUTH_R002")
    suspend fun getGoogleAuthEmail(@FieldMap request: Map<String, String>): BaseResponseK<ResponseFlowGoogleAuthR002>

}
