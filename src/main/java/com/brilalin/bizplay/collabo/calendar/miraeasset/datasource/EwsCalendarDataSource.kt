/*
 * Declares the remote calls for this calendar feature: directory sign-in, calendar subscriptions,
 * employee lookup, event create, update and delete, attendee responses, video conference, Zoom
 * auth and file-extension checks. Results come back in two styles: RxJava Single for some calls,
 * and suspend functions returning either a plain value or a kotlinx Flow for others. A Single
 * delivers its single result or error to a subscriber. A suspend function returning Flow must
 * first be called from a coroutine to obtain the Flow, which is then collected.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.datasource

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
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseFlowRepeatSchdAtdU001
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

/**
 * WriteCalendarEventDataSourceModule binds EwsCalendarDataSourceImpl to this interface as a
 * singleton, so every injection site shares one instance.
 */
interface EwsCalendarDataSource {
    fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi>
    fun updateSubscribe(request: RequestActUpdateEwsSubscribe): Single<ResponseActUpdateEwsSubscribe>
    fun updateMultiSubscribe(request: RequestActUpdateEwsMultiSubscribe): Single<ResponseActUpdateEwsSubscribe>
    /**
     * getEmployees is overloaded, and the request class alone picks the call at compile time; each
     * overload returns its own response type.
     */
    fun getEmployees(request: RequestChatCnplR001): Single<ResponseChatCnplR001>
    fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001>
    fun getFlowExtService(request: RequestFlowExtServiceR001): Single<ResponseFlowExtServiceR001>
    /**
     * Suspends, then hands back a Flow, so the caller needs a coroutine both to get the Flow and
     * to collect it.
     */
    suspend fun getCalendarEventList(request: RequestActGetEwsCalendar): Flow<ResponseActGetEwsCalendar>
    fun getSubscribeList(request: RequestActGetSubscribe): Single<ResponseActGetSubscribe>
    fun uploadCalendarEvent(request: RequestActPostEwsCalendar): Single<ResponseActPostEwsCalendar>
    fun updateCalendarEvent(request: RequestActUpdateEwsCalendar): Single<ResponseActUpdateEwsCalendar>
    fun deleteCalendarEvent(request: RequestActDeleteEwsCalendar): Single<ResponseActDeleteEwsCalendar>
    fun updateAttendeeStatus(request: RequestActUpdateAttendeeStatus): Single<ResponseActUpdateAttendeeStatus>
    /**
     * Typed as Single<Any>, so callers get an untyped result and must cast it or ignore it.
     */
    fun updateEwsGroup(request: RequestActUpdateEwsGroup): Single<Any>
    fun getZoomAuth(request: RequestZoomAuthR001): Single<ResponseZoomAuthR001>
    fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceC002): Single<ResponseColabo2VideoConferenceC002>
    fun getFileExtensionBlockInfo(request: RequestColabo2FileExtensionBlockR001): Single<ResponseColabo2FileExtensionBlockR001>
    /**
     * getCalendarPlus and getCalendarPlusList take the same request type: the first suspends and
     * returns one response, the second returns a Flow of responses.
     */
    suspend fun getCalendarPlus(request: RequestActGetCalendarPlus): ResponseActGetCalendarPlus
    suspend fun getCalendarPlusList(request: RequestActGetCalendarPlus): Flow<ResponseActGetCalendarPlus>
    suspend fun uploadCalendarPlus(request: RequestActPostCalendarPlus): ResponseActPostCalendarPlus
    suspend fun updateCalendarPlus(request: RequestActUpdateCalendarPlus): ResponseActUpdateCalendarPlus
    suspend fun deleteCalendarPlusEvent(request: RequestActDeleteCalendarPlus): Flow<ResponseActDeleteCalendarPlus>
    suspend fun updateCalendarPlusAttendee(request: RequestActUpdateCalendarPlusAtd): Flow<ResponseActUpdateCalendarPlusAtd>
    /**
     * Unlike the other Calendar Plus calls, this one uses Single rather than suspend.
     */
    fun updateCalendarPlusAttendeeStatus(request: RequestActUpdateCalendarPlusAtdStatus): Single<ResponseActUpdateCalendarPlusAtdStatus>
    /**
     * Takes the same request types as uploadCalendarEvent and updateCalendarEvent, but suspends
     * and returns the response directly instead of wrapping it in a Single.
     */
    suspend fun uploadEwsCalendarEvent(request: RequestActPostEwsCalendar): ResponseActPostEwsCalendar
    suspend fun updateEwsCalendarEvent(request: RequestActUpdateEwsCalendar): ResponseActUpdateEwsCalendar
    /**
     * uploadFlowCalendar and updateFlowCalendar take the flow-model commit request types rather
     * than the EWS or Calendar Plus ones, and return their responses directly.
     */
    suspend fun uploadFlowCalendar(request: RequestColabo2CommtC101): ResponseColabo2CommtC101
    suspend fun updateFlowCalendar(request: RequestColabo2CommtU101): ResponseColabo2CommtU101
    suspend fun updateFlowRepeatCalendarAttendee(request: RequestFlowRepeatSchdAtdU001): Flow<ResponseFlowRepeatSchdAtdU001>
}
