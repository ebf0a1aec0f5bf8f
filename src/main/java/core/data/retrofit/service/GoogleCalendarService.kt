/*
 * Declares the Retrofit endpoints for reading and changing calendar lists, events, people and
 * attendance through the gateway. Each method is a suspend call that sends every entry of the
 * given string map as a form field in a POST body. The reply is decoded into a BaseResponseK
 * wrapper around the model named in the return type. The paths have no leading slash, so Retrofit
 * resolves them under the path of its base URL.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.calendar.google.ResponseGCalendarCalendarList
import core.data.model.response.calendar.google.ResponseGCalendarEventByCalendarR001
import core.data.model.response.calendar.google.ResponseGCalendarEventCreate
import core.data.model.response.calendar.google.ResponseGCalendarEventEdit
import core.data.model.response.calendar.google.ResponseGCalendarSingleEventR001
import core.data.model.response.calendar.google.ResponseGPeopleList
import core.data.retrofit.converter.JsonConverter

import kotlin.Unit

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoogleCalendarService {
    /**
     * Retrofit rejects a null key or value in the map with IllegalArgumentException. A non-2xx
     * reply throws HttpException, and a network failure throws IOException, in the calling
     * coroutine.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_CALENDAR_LIST")
    suspend fun findGoogleCalendarList(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGCalendarCalendarList>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_EVENT_BY_CALENDAR_R001")
    suspend fun getGoogleCalendarEventList(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGCalendarEventByCalendarR001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_SINGLE_EVENT_R001")
    suspend fun getGoogleCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGCalendarSingleEventR001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_EVENT_EDIT")
    suspend fun updateGoogleCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGCalendarEventEdit>

    /**
     * Delete and the attendance update return BaseResponseK<Unit>, so the caller learns only the
     * wrapper's outcome and gets no event body back.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_CALENDAR_EVENT_DELETE")
    suspend fun deleteGoogleCalendarEvent(@FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_EVENT_CREATE")
    suspend fun createGoogleCalendarEvent(@FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGCalendarEventCreate>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GPEOPLE_LIST")
    suspend fun getGoogleCalendarPeople(@FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseGPeopleList>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/GCALENDAR_EVENT_ATTENDANCE_U001")
    suspend fun updateGoogleAttendanceStatus(@FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>
}
