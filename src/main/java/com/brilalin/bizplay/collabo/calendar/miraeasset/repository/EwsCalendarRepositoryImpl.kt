/*
 * Gives callers one repository over EwsCalendarDataSource for calendar events, attendees,
 * subscriptions, employees, sign-in and meeting lookups. Most calls pass the request straight to a
 * data source method and return its result unchanged. The result types differ by call: some are
 * RxJava Singles, some are suspend calls returning a Flow, and some suspend calls return the
 * response value itself. Only updateCalendar and uploadCalendar add logic. They pick one of three
 * back ends from the item's calendarType, build that back end's request from the
 * AllCalendar.CalendarItem, run on the IO dispatcher and map the reply into
 * AllCalendar.ResponseData.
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
import com.data.remote.dto.calendar.mapper
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.flow.model.mapper
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestActPostCalendarPlus
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestActPostEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestActUpdateCalendarPlus
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestActUpdateEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestFlowCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestUpdateFlowCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.datasource.EwsCalendarDataSource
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
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class EwsCalendarRepositoryImpl @Inject constructor(
    private val dataSource: EwsCalendarDataSource
) : EwsCalendarRepository {

    /**
     * Returns the data source's Single as is, so subscribing, threading and error handling are
     * left to the caller.
     */
    override fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi> {
        return dataSource.authorizeAd(request)
    }

    override fun deleteCalendarEvent(request: RequestActDeleteEwsCalendar): Single<ResponseActDeleteEwsCalendar> {
        return dataSource.deleteCalendarEvent(request)
    }

    /**
     * Passes the data source's Flow through without collecting it, so nothing here waits for or
     * inspects the delete result.
     */
    override suspend fun deleteCalendarPlusEvent(request: RequestActDeleteCalendarPlus): Flow<ResponseActDeleteCalendarPlus> {
        return dataSource.deleteCalendarPlusEvent(request)
    }

    override suspend fun getCalendarEventList(request: RequestActGetEwsCalendar): Flow<ResponseActGetEwsCalendar> {
        return dataSource.getCalendarEventList(request)
    }

    override suspend fun getCalendarPlusList(request: RequestActGetCalendarPlus): Flow<ResponseActGetCalendarPlus> {
        return dataSource.getCalendarPlusList(request)
    }

    /**
     * One of two getEmployees overloads. Kotlin picks this one for a RequestChatCnplR001 and the
     * one at the end of the class for a RequestFlowEmplR001, each going to the matching data
     * source overload.
     */
    override fun getEmployees(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        return dataSource.getEmployees(request)
    }

    override fun getFileExtensionBlockInfo(request: RequestColabo2FileExtensionBlockR001): Single<ResponseColabo2FileExtensionBlockR001> {
        return dataSource.getFileExtensionBlockInfo(request)
    }

    override fun getFlowExtService(request: RequestFlowExtServiceR001): Single<ResponseFlowExtServiceR001> {
        return dataSource.getFlowExtService(request)
    }

    override fun getSubscribeList(request: RequestActGetSubscribe): Single<ResponseActGetSubscribe> {
        return dataSource.getSubscribeList(request)
    }

    override fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceC002): Single<ResponseColabo2VideoConferenceC002> {
        return dataSource.getVideoConferenceInfo(request)
    }

    override fun getZoomAuth(request: RequestZoomAuthR001): Single<ResponseZoomAuthR001> {
        return dataSource.getZoomAuth(request)
    }

    override fun updateAttendeeStatus(request: RequestActUpdateAttendeeStatus): Single<ResponseActUpdateAttendeeStatus> {
        return dataSource.updateAttendeeStatus(request)
    }

    /**
     * Chooses the back end by calendarType. 1 converts with toRequestActUpdateEwsCalendar and
     * calls updateEwsCalendarEvent, and 2 uses toRequestActUpdateCalendarPlus and
     * updateCalendarPlus. Every other value, including 0 or a negative number, falls through to
     * the flow update. Each reply goes through its own mapper(), so callers get one
     * AllCalendar.ResponseData whatever the back end. Example: an item with calendarType 3 is sent
     * as a flow calendar update.
     */
    override suspend fun updateCalendar(item: AllCalendar.CalendarItem): AllCalendar.ResponseData {
        // withContext runs the conversion, the data source call and the mapping on the IO
        // dispatcher and suspends the caller until the mapped result is back. An exception from
        // any branch is rethrown to the caller.
        return withContext(Dispatchers.IO) {
            when(item.calendarType) {
                1 -> dataSource.updateEwsCalendarEvent(item.toRequestActUpdateEwsCalendar()).mapper()
                2 -> dataSource.updateCalendarPlus(item.toRequestActUpdateCalendarPlus()).mapper()
                else -> dataSource.updateFlowCalendar(item.toRequestUpdateFlowCalendar()).mapper()
            }
        }
    }

    override fun updateCalendarEvent(request: RequestActUpdateEwsCalendar): Single<ResponseActUpdateEwsCalendar> {
        return dataSource.updateCalendarEvent(request)
    }

    /**
     * Makes the same data source call that updateCalendar uses for calendarType 2, but returns the
     * raw ResponseActUpdateCalendarPlus without mapping it or switching to the IO dispatcher.
     */
    override suspend fun updateCalendarPlus(request: RequestActUpdateCalendarPlus): ResponseActUpdateCalendarPlus {
        return dataSource.updateCalendarPlus(request)
    }

    override suspend fun updateCalendarPlusAttendee(request: RequestActUpdateCalendarPlusAtd): Flow<ResponseActUpdateCalendarPlusAtd> {
        return dataSource.updateCalendarPlusAttendee(request)
    }

    override fun updateCalendarPlusAttendeeStatus(request: RequestActUpdateCalendarPlusAtdStatus): Single<ResponseActUpdateCalendarPlusAtdStatus> {
        return dataSource.updateCalendarPlusAttendeeStatus(request)
    }

    /**
     * Typed Single<Any>, so callers get no typed response for the group update and must cast if
     * they need its contents.
     */
    override fun updateEwsGroup(request: RequestActUpdateEwsGroup): Single<Any> {
        return dataSource.updateEwsGroup(request)
    }

    /**
     * The data source method is named updateMultiSubscribe; like updateEwsSubscribe, it yields
     * ResponseActUpdateEwsSubscribe.
     */
    override fun updateEwsMultiSubscribe(request: RequestActUpdateEwsMultiSubscribe): Single<ResponseActUpdateEwsSubscribe> {
        return dataSource.updateMultiSubscribe(request)
    }

    override fun updateEwsSubscribe(request: RequestActUpdateEwsSubscribe): Single<ResponseActUpdateEwsSubscribe> {
        return dataSource.updateSubscribe(request)
    }

    override suspend fun updateFlowRepeatCalendarAttendee(request: RequestFlowRepeatSchdAtdU001): Flow<ResponseFlowRepeatSchdAtdU001> {
        return dataSource.updateFlowRepeatCalendarAttendee(request)
    }

    /**
     * Mirrors updateCalendar for creating an event. calendarType 1 posts through
     * uploadEwsCalendarEvent, 2 through uploadCalendarPlus, and any other value through
     * uploadFlowCalendar, each on the IO dispatcher and mapped to AllCalendar.ResponseData. Type
     * codes must change in both methods so that creation and update reach the same back end.
     */
    override suspend fun uploadCalendar(item: AllCalendar.CalendarItem): AllCalendar.ResponseData {
        return withContext(Dispatchers.IO) {
            when(item.calendarType) {
                1 -> dataSource.uploadEwsCalendarEvent(item.toRequestActPostEwsCalendar()).mapper()
                2 -> dataSource.uploadCalendarPlus(item.toRequestActPostCalendarPlus()).mapper()
                else -> dataSource.uploadFlowCalendar(item.toRequestFlowCalendar()).mapper()
            }
        }
    }

    override fun uploadCalendarEvent(request: RequestActPostEwsCalendar): Single<ResponseActPostEwsCalendar> {
        return dataSource.uploadCalendarEvent(request)
    }

    /**
     * Unlike the type-2 branch of uploadCalendar, this returns the unmapped response and runs on
     * the caller's dispatcher.
     */
    override suspend fun uploadCalendarPlus(request: RequestActPostCalendarPlus): ResponseActPostCalendarPlus {
        return dataSource.uploadCalendarPlus(request)
    }

    /**
     * Overload for the flow employee request; see the other getEmployees above.
     */
    override fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        return dataSource.getEmployees(request)
    }
}
