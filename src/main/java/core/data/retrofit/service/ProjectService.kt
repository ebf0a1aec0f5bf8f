/*
 * Declares the Retrofit calls for project lists, for changing a project's favorite state and for
 * reading public categories. Each is a suspend form-encoded POST of the given map whose reply is
 * decoded into BaseResponseK.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.home.ResponseActProjectListK
import core.data.model.response.home.ResponseFlowPubCatR001
import core.data.retrofit.converter.JsonConverter

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProjectService {
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_PROJECT_LIST")
    suspend fun getProjectList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseActProjectListK>

    /**
     * Returns BaseResponseK<Unit>, so the changed favorite state must be read again through
     * getProjectList.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_U001")
    suspend fun updateProjectFavorite(@FieldMap request: Map<String, String>): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_PUB_CAT_R001")
    suspend fun getPublicCategoryList(@FieldMap request: Map<String, String>): BaseResponseK<ResponseFlowPubCatR001>
}
