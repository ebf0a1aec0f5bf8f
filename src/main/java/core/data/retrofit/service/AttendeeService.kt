/*
 * Declares one suspending Retrofit call that posts the map's entries as form fields to
 * FLOW_EMPL_R001 and returns the reply wrapped as BaseResponseK of ResponseFlowEmplR001.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.attendee.ResponseFlowEmplR001
import core.data.retrofit.converter.JsonConverter
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AttendeeService {

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_EMPL_R001")
    suspend fun getEmployees(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseFlowEmplR001>
}
