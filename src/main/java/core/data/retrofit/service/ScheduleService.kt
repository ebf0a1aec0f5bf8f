/*
 * Declares a single suspend form-encoded POST that changes a schedule attendance status and
 * returns only the BaseResponseK wrapper, with no decoded model.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.retrofit.converter.JsonConverter

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ScheduleService {
    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_SCHD_ATD_U002")
    @JsonConverter
    suspend fun updateAttendanceStatus(@FieldMap request: Map<String, String>): BaseResponseK<Unit>
}
