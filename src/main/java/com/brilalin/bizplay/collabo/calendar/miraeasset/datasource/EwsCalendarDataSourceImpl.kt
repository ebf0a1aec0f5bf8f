/*
 * Sends calendar, subscription, attendee, employee, file-extension, video-conference, Zoom and
 * LDAP requests to remote endpoints. Every method first turns its request into a parameter map
 * with FlowApiUtils.addCommonData, passing the context and an API key, then hands that map to one
 * of three kinds of caller. Methods returning Rx Single use either the injected service or a
 * client fetched from FlowRetrofit.getDecodeClient on each call. Plain suspend methods return the
 * coroutineService response directly. Flow-returning suspend methods wrap one coroutineService
 * call in a cold flow run on Dispatchers.IO. The class holds no mutable state, so calls need no
 * ordering among themselves.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.datasource

import android.content.Context

import com.data.remote.dto.calendar.RequestActDeleteCalendarPlus
import com.data.remote.dto.calendar.RequestActGetCalendarPlus
import com.data.remote.dto.calendar.RequestActPostCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtd
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtdStatus
import com.data.remote.dto.calendar.ResponseActGetCalendarPlus
import com.data.remote.dto.calendar.ResponseActPostCalendarPlus
import com.data.remote.dto.calendar.ResponseActUpdateCalendarPlus
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.ResponseColabo2CommtU101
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
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.response.ResponseActDeleteEwsCalendar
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
import core.data.retrofit.FlowRetrofit
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implements EwsCalendarDataSource with three injected dependencies. service is the FlowApiService
 * used by the Rx methods that do not fetch a decode client. coroutineService is the FlowService
 * behind every suspend and flow method. The application context is passed to addCommonData on
 * every call and to FlowRetrofit when a decode client is fetched.
 */
class EwsCalendarDataSourceImpl @Inject constructor(
    private val service: FlowApiService,
    private val coroutineService: FlowService,
    @ApplicationContext private val context: Context,
): EwsCalendarDataSource{

    /**
     * Builds the map and returns the Single at call time, so the common data is gathered when this
     * method runs, not when the Single is subscribed.
     */
    override fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi> {
        // Fetches a decode client from the FlowRetrofit instance on each call instead of using the
        // injected service. The same pattern repeats in every method below that calls
        // getDecodeClient.
        val authApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return authApiService.authorizeAd(map)
    }

    /**
     * Deletes an event through a decode client, using the key carried in the request.
     */
    override fun deleteCalendarEvent(request: RequestActDeleteEwsCalendar): Single<ResponseActDeleteEwsCalendar> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.deleteActEwsCalendar(map)
    }

    /**
     * Returns a cold flow. Nothing, including building the map, runs until it is collected. flowOn
     * moves both the map building and the remote call onto Dispatchers.IO, and any exception they
     * throw reaches the collector.
     */
    override suspend fun deleteCalendarPlusEvent(request: RequestActDeleteCalendarPlus) = flow {
        // The map is built inside the flow builder, so each new collection rebuilds it and repeats
        // the request.
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(coroutineService.deleteCalendarPlusEvent(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Emits one response per collection, on Dispatchers.IO.
     */
    override suspend fun getCalendarEventList(request: RequestActGetEwsCalendar) = flow {
        // Passes the fixed key "ACT_GET_EWS_CALENDAR" instead of request.apiKey, so whatever
        // apiKey the request holds has no effect on this call.
        val map = FlowApiUtils.addCommonData(context, request, "ACT_GET_EWS_CALENDAR")
        emit(coroutineService.getActGetEwsCalendar(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Suspends until coroutineService answers. This class does not switch dispatcher here, so
     * addCommonData runs in the caller's coroutine context.
     */
    override suspend fun getCalendarPlus(request: RequestActGetCalendarPlus): ResponseActGetCalendarPlus {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.getCalendarPlus(map)
    }

    /**
     * Takes the same request type as getCalendarPlus but calls the list endpoint and wraps the
     * result in a single-emission flow on Dispatchers.IO.
     */
    override suspend fun getCalendarPlusList(request: RequestActGetCalendarPlus) = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(coroutineService.getCalendarPlusList(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Overload selected by the RequestChatCnplR001 type. It calls getContacts on a decode client,
     * while the RequestFlowEmplR001 overload at the end calls getEmployees.
     */
    override fun getEmployees(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.getContacts(map)
    }

    /**
     * Uses the injected service instead of a decode client.
     */
    override fun getFileExtensionBlockInfo(request: RequestColabo2FileExtensionBlockR001): Single<ResponseColabo2FileExtensionBlockR001> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getColabo2FileExtensionBlockR001(map)
    }

    /**
     * Uses the injected service; the map carries the request's own API key.
     */
    override fun getFlowExtService(request: RequestFlowExtServiceR001): Single<ResponseFlowExtServiceR001> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getFlowExtServiceR001(map)
    }

    /**
     * Fetches subscriptions through a decode client.
     */
    override fun getSubscribeList(request: RequestActGetSubscribe): Single<ResponseActGetSubscribe> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.getActGetSubscribe(map)
    }

    /**
     * Goes through the injected service, like getZoomAuth and getFileExtensionBlockInfo.
     */
    override fun getVideoConferenceInfo(request: RequestColabo2VideoConferenceC002): Single<ResponseColabo2VideoConferenceC002> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getColabo2VideoConferenceC002(map)
    }

    /**
     * Uses the injected service.
     */
    override fun getZoomAuth(request: RequestZoomAuthR001): Single<ResponseZoomAuthR001> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getColaboZoomAuthR001(map)
    }

    /**
     * Sends the attendee status through a decode client.
     */
    override fun updateAttendeeStatus(request: RequestActUpdateAttendeeStatus): Single<ResponseActUpdateAttendeeStatus> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateAttendeeStatus(map)
    }

    /**
     * Rx counterpart of updateEwsCalendarEvent. It takes the same request type but calls
     * updateEwsCalendar on a decode client.
     */
    override fun updateCalendarEvent(request: RequestActUpdateEwsCalendar): Single<ResponseActUpdateEwsCalendar> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateEwsCalendar(map)
    }

    /**
     * Direct suspend call with no flow wrapper.
     */
    override suspend fun updateCalendarPlus(request: RequestActUpdateCalendarPlus): ResponseActUpdateCalendarPlus {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.updateCalendarPlus(map)
    }

    /**
     * Wraps the attendee update in a cold flow that emits once per collection, on Dispatchers.IO.
     */
    override suspend fun updateCalendarPlusAttendee(request: RequestActUpdateCalendarPlusAtd) = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(coroutineService.updateCalendarPlusAttendee(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike updateCalendarPlusAttendee, this sends the status through an Rx decode client.
     */
    override fun updateCalendarPlusAttendeeStatus(request: RequestActUpdateCalendarPlusAtdStatus): Single<ResponseActUpdateCalendarPlusAtdStatus> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateCalendarPlusAttendeeStatus(map)
    }

    /**
     * Suspend counterpart of updateCalendarEvent. The map is sent to
     * coroutineService.updateActPostEwsCalendar.
     */
    override suspend fun updateEwsCalendarEvent(request: RequestActUpdateEwsCalendar): ResponseActUpdateEwsCalendar {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.updateActPostEwsCalendar(map)
    }

    /**
     * The response type is Any, so callers receive an untyped result.
     */
    override fun updateEwsGroup(request: RequestActUpdateEwsGroup): Single<Any> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateEwsGroup(map)
    }

    /**
     * Sends the update map to coroutineService.uploadColabo2CommtU101.
     */
    override suspend fun updateFlowCalendar(request: RequestColabo2CommtU101): ResponseColabo2CommtU101 {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.uploadColabo2CommtU101(map)
    }

    /**
     * Cold flow on Dispatchers.IO that emits the repeat-schedule attendee update once per
     * collection.
     */
    override suspend fun updateFlowRepeatCalendarAttendee(request: RequestFlowRepeatSchdAtdU001) = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(coroutineService.updateFlowRepeatSchdAtdU001(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Shares its response type with updateSubscribe but calls the multi-subscribe endpoint.
     */
    override fun updateMultiSubscribe(request: RequestActUpdateEwsMultiSubscribe): Single<ResponseActUpdateEwsSubscribe> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateEwsMultiSubscribe(map)
    }

    /**
     * Updates a single subscription through a decode client.
     */
    override fun updateSubscribe(request: RequestActUpdateEwsSubscribe): Single<ResponseActUpdateEwsSubscribe> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.updateEwsSubscribe(map)
    }

    /**
     * Rx counterpart of uploadEwsCalendarEvent, using the same request type through a decode
     * client.
     */
    override fun uploadCalendarEvent(request: RequestActPostEwsCalendar): Single<ResponseActPostEwsCalendar> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.uploadActPostEwsCalendar(map)
    }

    /**
     * Direct suspend call; no dispatcher switch happens here.
     */
    override suspend fun uploadCalendarPlus(request: RequestActPostCalendarPlus): ResponseActPostCalendarPlus {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.uploadActPostCalendarPlus(map)
    }

    /**
     * Suspend path for the same request that uploadCalendarEvent sends over Rx.
     */
    override suspend fun uploadEwsCalendarEvent(request: RequestActPostEwsCalendar): ResponseActPostEwsCalendar {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.uploadActPostEwsCalendar(map)
    }

    /**
     * Sends the map to coroutineService.uploadColabo2CommtC101 and returns its response.
     */
    override suspend fun uploadFlowCalendar(request: RequestColabo2CommtC101): ResponseColabo2CommtC101 {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return coroutineService.uploadColabo2CommtC101(map)
    }

    /**
     * Overload selected by the RequestFlowEmplR001 type. It calls getEmployees on a decode client,
     * whereas the other overload calls getContacts.
     */
    override fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        val ewsCalendarApiService = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return ewsCalendarApiService.getEmployees(map)
    }
}
