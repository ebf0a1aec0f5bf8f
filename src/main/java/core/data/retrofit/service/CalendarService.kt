/*
 * Declares the calendar calls as suspending Retrofit methods that all follow one pattern. Each
 * posts its map as form-encoded fields to a relative MobileGateway/AOS path, so the Retrofit base
 * URL supplies the host. Each result comes back wrapped in BaseResponseK. Calls typed
 * BaseResponseK<Unit> carry no payload type beyond the wrapper.
 */
package core.data.retrofit.service

import core.data.model.BaseResponseK
import core.data.model.response.calendar.ResponseActCalendarEventC001
import core.data.model.response.calendar.ResponseActCalendarEventR001
import core.data.model.response.calendar.ResponseActCalendarEventU001
import core.data.model.response.calendar.ResponseActCalendarGlobalSettingR001
import core.data.model.response.calendar.ResponseActCalendarParticipantR001
import core.data.model.response.calendar.ResponseActFindCalendarList
import core.data.model.response.calendar.ResponseCalendarTimeZoneR001
import core.data.retrofit.converter.JsonConverter
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CalendarService {

    /**
     * The created event comes back as ResponseActCalendarEventC001. Nothing here checks the map's
     * keys, so the caller must supply every field the endpoint expects.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_EVENT_C001")
    suspend fun createCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActCalendarEventC001>

    /**
     * Delete returns only the wrapper, so a caller can learn the outcome but gets no event data.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_EVENT_D001")
    suspend fun deleteCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_EVENT_R001")
    suspend fun getCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActCalendarEventR001>

    /**
     * Returns the list of calendars rather than a single event, so its result type differs from
     * getCalendarEvent.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_FIND_CALENDAR_LIST")
    suspend fun findCalendarList(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActFindCalendarList>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_GLOBAL_SETTING_R001")
    suspend fun getCalendarGlobalSetting(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActCalendarGlobalSettingR001>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_PARTICIPANT_R001")
    suspend fun getCalendarParticipants(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActCalendarParticipantR001>

    /**
     * This path has no ACT_ prefix, unlike the other calendar paths, so it must be kept exactly as
     * written when edited.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/CALENDAR_TIMEZONE_R001")
    suspend fun getCalendarTimeZone(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseCalendarTimeZoneR001>

    /**
     * Like delete, the chatbot request yields only the wrapper with a Unit payload.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_CHATBOT_C001")
    suspend fun requestCalendarChatBot(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    /**
     * Reading and writing the global setting use the R001 and U001 paths, and only the read
     * returns data.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_GLOBAL_SETTING_U001")
    suspend fun setCalendarGlobalSetting(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_SETTING_U004")
    suspend fun setCalendarVisibility(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    /**
     * The attendance update lives in this interface even though its path is not a CALENDAR one.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_ATTENDANCE_STATUS_U001")
    suspend fun updateAttendanceStatus(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<Unit>

    /**
     * Unlike delete and the setting updates, an event update returns a payload,
     * ResponseActCalendarEventU001.
     */
    @JsonConverter
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_CALENDAR_EVENT_U001")
    suspend fun updateCalendarEvent(
        @FieldMap request: Map<String, String>
    ): BaseResponseK<ResponseActCalendarEventU001>
}
