/*
 * Declares the contract for a calendar data source: subscription lists, creating, reading, editing
 * and deleting events, attendee replies, and lookups such as directory login, meeting links,
 * employees, external services and blocked file extensions. Each method takes one request object
 * and returns its matching response type. Two async styles sit side by side. Methods returning
 * Single are RxJava sources the caller subscribes to. Suspend functions must run inside a
 * coroutine, and those returning Flow deliver results only when the flow is collected. This
 * interface sets no shared state or call order; that is left to whatever class implements it.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.repository

import com.data.remote.dto.calendar.RequestActDeleteCalendarPlus
import com.data.remote.dto.calendar.RequestActGetCalendarPlus
import com.data.remote.dto.calendar.RequestActPostCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtd
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtdStatus
import com.data.remote.dto.calendar.ResponseActDeleteCalendarPlus
import com.data.remote.dto.calendar.ResponseActGetCalendarPlus
import com.data.remote.dto.calendar.ResponseActPostCalendarPlus
import com.data.remote.dto.calendar.ResponseActUpdateCalendarPlus
import com.data.remote.dto.calendar.ResponseActUpdateCalendarPlusAtd
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActDeleteEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateAttendeeStatus
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsGroup
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsMultiSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestFlowExtServiceR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestZoomAuthR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001

import core.data.model.response.ResponseActDeleteEwsCalendar
import core.data.model.response.ResponseActGetEwsCalendar
import core.data.model.response.ResponseActGetSubscribe
import core.data.model.response.ResponseActPostEwsCalendar
import core.data.model.response.ResponseActUpdateAttendeeStatus
import core.data.model.response.ResponseActUpdateCalendarPlusAtdStatus
import core.data.model.response.ResponseActUpdateEwsCalendar
import core.data.model.response.ResponseActUpdateEwsSubscribe
import core.data.model.response.ResponseChatCnplR001
import core.data.model.response.ResponseColabo2FileExtensionBlockR001
import core.data.model.response.ResponseColabo2VideoConferenceC002
import core.data.model.response.ResponseFlowEmplR001
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.model.response.ResponseLdapAuthApi
import core.data.model.response.ResponseZoomAuthR001

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface EwsCalendarRepository {
    fun getSubscribeList(request: RequestActGetSubscribe): Single<ResponseActGetSubscribe>
    /**
     * The caller needs a coroutine to obtain this flow and must then collect it, since a Flow
     * yields nothing until collected.
     */
    suspend fun getCalendarEventList(request: RequestActGetEwsCalendar): Flow<ResponseActGetEwsCalendar>
    fun uploadCalendarEvent(request: RequestActPostEwsCalendar): Single<ResponseActPostEwsCalendar>
    fun updateCalendarEvent(request: RequestActUpdateEwsCalendar): Single<ResponseActUpdateEwsCalendar>
    fun deleteCalendarEvent(request: RequestActDeleteEwsCalendar): Single<ResponseActDeleteEwsCalendar>
    /**
     * The result is typed as Any, so callers get no typed response and must cast or ignore it.
     */
    fun updateEwsGroup(request: RequestActUpdateEwsGroup): Single<Any>
    fun updateEwsSubscribe(request: RequestActUpdateEwsSubscribe): Single<ResponseActUpdateEwsSubscribe>

    fun updateAttendeeStatus(request: RequestActUpdateAttendeeStatus): Single<ResponseActUpdateAttendeeStatus>

    /**
     * This returns the same response type as updateEwsSubscribe, so handling written for a single
     * subscribe result also fits the multi-subscribe result.
     */
    fun updateEwsMultiSubscribe(request: RequestActUpdateEwsMultiSubscribe): Single<ResponseActUpdateEwsSubscribe>
    fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi>

    fun getZoomAuth(request: RequestZoomAuthR001): Single<ResponseZoomAuthR001>

    fun getFlowExtService(request: RequestFlowExtServiceR001): Single<ResponseFlowExtServiceR001>
    /**
     * The two getEmployees overloads differ only in request type, and the compiler picks one from
     * the argument's static type. The Flow request yields ResponseFlowEmplR001 and the Chat
     * request yields ResponseChatCnplR001.
     */
    fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001>
    fun getEmployees(request: RequestChatCnplR001): Single<ResponseChatCnplR001>
    fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceC002): Single<ResponseColabo2VideoConferenceC002>

    fun getFileExtensionBlockInfo(request: RequestColabo2FileExtensionBlockR001): Single<ResponseColabo2FileExtensionBlockR001>

    /**
     * Unlike the Flow-returning Calendar Plus calls below, this and updateCalendarPlus return the
     * response directly. Any failure must therefore arrive as an exception thrown from the suspend
     * call or be carried inside the response.
     */
    suspend fun uploadCalendarPlus(request: RequestActPostCalendarPlus): ResponseActPostCalendarPlus
    suspend fun updateCalendarPlus(request: RequestActUpdateCalendarPlus): ResponseActUpdateCalendarPlus

    suspend fun deleteCalendarPlusEvent(request: RequestActDeleteCalendarPlus): Flow<ResponseActDeleteCalendarPlus>

    suspend fun getCalendarPlusList(request: RequestActGetCalendarPlus): Flow<ResponseActGetCalendarPlus>

    suspend fun updateCalendarPlusAttendee(request: RequestActUpdateCalendarPlusAtd): Flow<ResponseActUpdateCalendarPlusAtd>

    /**
     * This is declared beside the Calendar Plus attendee update but takes the repeat-schedule
     * request and response models from the calendar.flow package.
     */
    suspend fun updateFlowRepeatCalendarAttendee(request: RequestFlowRepeatSchdAtdU001): Flow<ResponseFlowRepeatSchdAtdU001>

    /**
     * This is the only Calendar Plus call that still returns Single, so a caller mixing it with
     * the suspend variants needs both an Rx subscription and a coroutine scope.
     */
    fun updateCalendarPlusAttendeeStatus(request: RequestActUpdateCalendarPlusAtdStatus): Single<ResponseActUpdateCalendarPlusAtdStatus>

    /**
     * This and updateCalendar take the shared AllCalendar.CalendarItem model instead of a request
     * DTO, and both return AllCalendar.ResponseData, so create and edit paths can share their
     * result handling.
     */
    suspend fun uploadCalendar(item: AllCalendar.CalendarItem): AllCalendar.ResponseData
    suspend fun updateCalendar(item: AllCalendar.CalendarItem): AllCalendar.ResponseData
}
