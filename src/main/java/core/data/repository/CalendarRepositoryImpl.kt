/*
 * Implements the calendar repository on top of a remote calendar service. Each method returns a
 * cold Flow, so it does its work only when collected. Every method builds a request from the
 * stored user id and registration time, passes it through FlowApiUtils.addCommonData with that
 * request's own apiKey, and calls the matching CalendarService endpoint. The result is then either
 * handed raw to emitRemote or unwrapped with ResponseUnwrapper into a typed response and mapped to
 * a domain entity. Creating, updating and deleting an event also send a follow-up chat-bot request
 * built from the event. Only getCalendarList switches dispatchers; the other methods run in the
 * collector's context.
 */
package core.data.repository

import android.content.Context
import core.data.datasource.ResponseUnwrapper
import core.data.model.request.calendar.RequestActAttendanceStatusU001
import core.data.model.request.calendar.RequestActCalendarEventC001
import core.data.model.request.calendar.RequestActCalendarEventD001
import core.data.model.request.calendar.RequestActCalendarEventR001
import core.data.model.request.calendar.RequestActCalendarEventU001
import core.data.model.request.calendar.RequestActCalendarGlobalSettingR001
import core.data.model.request.calendar.RequestActCalendarGlobalSettingU001
import core.data.model.request.calendar.RequestActCalendarParticipantR001
import core.data.model.request.calendar.RequestActCalendarSettingU004
import core.data.model.request.calendar.RequestActFindCalendarList
import core.data.model.request.calendar.RequestCalendarTimeZoneR001
import core.data.model.request.calendar.toC001DataModel
import core.data.model.request.calendar.toChatBotDataModel
import core.data.model.request.calendar.toU001DataModel
import core.data.model.response.calendar.ResponseActCalendarEventC001
import core.data.model.response.calendar.ResponseActCalendarEventR001
import core.data.model.response.calendar.ResponseActCalendarEventU001
import core.data.model.response.calendar.ResponseActCalendarGlobalSettingR001
import core.data.model.response.calendar.ResponseActCalendarParticipantR001
import core.data.model.response.calendar.ResponseCalendarTimeZoneR001
import core.data.model.response.calendar.toDomain
import core.data.pref.BizPref.Config.getRGSN_DTTM
import core.data.pref.BizPref.Config.getUserId
import core.data.retrofit.service.CalendarService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarGlobalSettingEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.calendar.FlowCalendarVisibilityEntity
import core.model.calendar.TimeZoneEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Hilt injects the application context, two dispatchers and the calendar service; the context is
 * used for preference reads and request building. The class keeps no state besides these injected
 * values, so each collected flow is independent of the others.
 */
class CalendarRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    @Dispatcher(FlowDispatcher.IO) val networkingDispatcher: CoroutineDispatcher,
    @Dispatcher(FlowDispatcher.DEFAULT) val operationDispatcher: CoroutineDispatcher,
    val calendarService: CalendarService
) : CalendarRepository {
    override fun getCalendarList(): Flow<FlowCalendarListEntity> {
        return flow {
            // User id and registration time are read here, at collection time, so re-collecting
            // the flow picks up whatever the preferences hold at that moment.
            RequestActFindCalendarList(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context)
            ).let { any ->
                calendarService.findCalendarList(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                // Hands the raw service result to emitRemote; whatever emitRemote emits is the
                // value the map below converts.
                emitRemote(it)
            }
        }.flowOn(networkingDispatcher)
            .map {
                // Runs on operationDispatcher, so the conversion stays off the networking
                // dispatcher.
                it.toDomain()
            }.flowOn(operationDispatcher)
    }

    /**
     * Saves the visibility of several calendars in one request of type calendar_visibility_yn. An
     * empty input list sends an empty valueRec.
     */
    override fun setCalendarVisibility(visibilityRec: List<FlowCalendarVisibilityEntity>): Flow<Unit> {
        return flow {
            RequestActCalendarSettingU004(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                type = "calendar_visibility_yn",
                valueRec = visibilityRec.map {
                    // Booleans become Y/N flags. For example, an entity with srno "3" and
                    // isVisible false becomes Value(calendarSrno = "3", value = "N").
                    RequestActCalendarSettingU004.Value(
                        calendarSrno = it.srno,
                        value = if (it.isVisible) "Y" else "N"
                    )
                }
            ).let { any ->
                calendarService.setCalendarVisibility(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                emitRemote(it)
            }
        }
    }

    override fun getCalendarGlobalSetting(): Flow<FlowCalendarGlobalSettingEntity> {
        return flow {
            RequestActCalendarGlobalSettingR001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context)
            ).let { any ->
                calendarService.getCalendarGlobalSetting(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                // The explicit type argument tells unwrap which response class to produce from the
                // raw service result.
                emit(
                    ResponseUnwrapper.unwrap<ResponseActCalendarGlobalSettingR001>(it).toDomain()
                )
            }
        }
    }

    /**
     * Writes one global setting: the pair's first element is sent as the setting type and its
     * second as the value, both passed through unchanged.
     */
    override fun setCalendarGlobalSetting(typeValue: Pair<String, String>): Flow<Unit> {
        return flow {
            RequestActCalendarGlobalSettingU001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                type = typeValue.first,
                value = typeValue.second
            ).let { any ->
                calendarService.setCalendarGlobalSetting(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                emitRemote(it)
            }
        }
    }

    /**
     * Loads one event's details, addressed by eventSrno, colaboSrno, colaboCommtSrno and the start
     * and finish times taken from params.
     */
    override fun getCalendarEvent(params: FlowCalendarDetailEventParams): Flow<FlowCalendarEventEntity> {
        return flow {
            RequestActCalendarEventR001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                eventSrno = params.eventSrno,
                colaboSrno = params.colaboSrno,
                colaboCommtSrno = params.colaboCommtSrno,
                eventStartDttm = params.eventStartDttm,
                eventFinishDettm = params.eventFinishDttm,
            ).let { any ->
                calendarService.getCalendarEvent(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                emit(
                    ResponseUnwrapper.unwrap<ResponseActCalendarEventR001>(it)
                        .toDomain(getUserId(context))
                )
            }
        }
    }

    /**
     * Creates an event, then sends a chat-bot request for it, and emits the serial number the
     * server assigned.
     */
    override fun createCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<String> {
        return flow {
            // Booleans become Y/N, and a missing video, location or location URL becomes "".
            // Coordinates are joined as latitude,longitude, so 37.5 and 127.0 give "37.5,127.0". A
            // repeat rule is sent only when its type is not blank, so a type of " " yields an
            // empty addRepeatEventRec.
            RequestActCalendarEventC001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                calendarSrno = eventEntity.calendar.srno,
                eventName = eventEntity.title,
                eventStartTimestamp = eventEntity.startDateTime,
                eventFinishTimestamp = eventEntity.endDateTime,
                allDayYn = if (eventEntity.isAllDay) "Y" else "N",
                gmtTime = eventEntity.gmtTime,
                vcSrno = eventEntity.video?.vcSrno ?: "",
                location = eventEntity.locationItem?.name ?: "",
                locationCoordinates = eventEntity.locationItem?.let { "${it.latitude},${it.longitude}" }
                    ?: "", // lat,long
                locationUrl = eventEntity.locationItem?.url ?: "",
                eventColor = eventEntity.eventColor,
                publicYn = if (eventEntity.isPublic) "Y" else "N",
                publicNameYn = if (eventEntity.isPublicName) "Y" else "N",
                eventBody = eventEntity.memo,
                addAttendanceRec = eventEntity.addedAttendees.map { it.toC001DataModel() },
                addRepeatEventRec = eventEntity.repeatItem?.takeIf { repeatItem ->
                    repeatItem.type.isNotBlank()
                }?.run { listOf(this.toC001DataModel()) } ?: emptyList(),
                addNotificationRec = eventEntity.notificationItem?.run {
                    // The single notification item is wrapped in a one-element list; a null item
                    // gives an empty list.
                    listOf(this.toC001DataModel())
                } ?: emptyList(),
                fileList = eventEntity.files.map { it.toC001DataModel() }
            ).let { any ->
                val createResponse: ResponseActCalendarEventC001 =
                    ResponseUnwrapper.unwrap(
                        calendarService.createCalendarEvent(
                            FlowApiUtils.addCommonData(context, any, any.apiKey)
                        )
                    )
                // The copy carries the server-assigned eventSrno, so both the chat-bot model and
                // the emitted value refer to the new event rather than to the serial number the
                // entity held before.
                val newEvent = eventEntity.copy(
                    eventSrno = createResponse.eventSrno
                )
                // Built only after the create response is unwrapped, because it needs the new
                // eventSrno.
                val chatBot = newEvent.toChatBotDataModel(context)

                // The chat-bot call's response is neither inspected nor emitted; only the create
                // response decides what this flow emits.
                calendarService.requestCalendarChatBot(
                    FlowApiUtils.addCommonData(context, chatBot, chatBot.apiKey)
                )
                emit(newEvent.eventSrno)
            }
        }
    }

    /**
     * Deletes an event, passing the repeat item's editOption and instanceId; both are "" when the
     * event has no repeat item. A chat-bot request is then sent.
     */
    override fun deleteCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<Unit> {
        return flow {
            RequestActCalendarEventD001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                eventSrno = eventEntity.eventSrno,
                repeatEditOption = eventEntity.repeatItem?.editOption ?: "",
                repeatInstanceId = eventEntity.repeatItem?.instanceId ?: ""
            ).let { requestData ->
                val chatBot = eventEntity.copy(
                    attendees = eventEntity.attendees,
                    addedAttendees = emptyList(),
                ).toChatBotDataModel(context)

                // The chat-bot model was built before this call from a copy with addedAttendees
                // emptied and attendees kept, so it lists only the event's existing attendees. The
                // also block returns the delete response itself, not the chat-bot response.
                calendarService.deleteCalendarEvent(
                    FlowApiUtils.addCommonData(context, requestData, requestData.apiKey)
                ).also {
                    // The delete's result is checked before the chat-bot request is sent, so a
                    // failed delete ends the flow without a notice to the attendees.
                    it.isResponseError()
                    calendarService.requestCalendarChatBot(
                        FlowApiUtils.addCommonData(context, chatBot, chatBot.apiKey)
                    )
                }.run {
                    // emitRemote receives the delete response, so the chat-bot response never
                    // affects what this flow emits.
                    emitRemote(this)
                }
            }
        }
    }

    /**
     * Updates an event and emits the parameters needed to reload it. These are the entity's own
     * eventSrno plus the start and finish times from the server's update result.
     */
    override fun updateCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<FlowCalendarDetailEventParams> {
        return flow {
            // Attendees and files are sent as separate add and delete lists; kept files are
            // flagged isDeletedFile false and removed ones true. Unlike create, a repeat rule is
            // sent when either its srno or its type is non-empty. Emptiness is checked rather than
            // blankness, so a type of " " still sends the rule.
            RequestActCalendarEventU001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                calendarSrno = eventEntity.calendar.srno,
                eventSrno = eventEntity.eventSrno,
                eventName = eventEntity.title,
                eventStartTimestamp = eventEntity.startDateTime,
                eventFinishTimestamp = eventEntity.endDateTime,
                allDayYn = if (eventEntity.isAllDay) "Y" else "N",
                gmtTime = eventEntity.gmtTime,
                vcSrno = eventEntity.video?.vcSrno ?: "",
                location = eventEntity.locationItem?.name ?: "",
                locationCoordinates = eventEntity.locationItem?.let { "${it.latitude},${it.longitude}" }
                    ?: "", // lat,long
                locationUrl = eventEntity.locationItem?.url ?: "",
                eventColor = eventEntity.eventColor,
                publicYn = if (eventEntity.isPublic) "Y" else "N",
                publicNameYn = if (eventEntity.isPublicName) "Y" else "N",
                eventBody = eventEntity.memo,
                repeatEditOption = eventEntity.repeatItem?.editOption ?: "",
                repeatInstanceId = eventEntity.repeatItem?.instanceId ?: "",
                addAttendanceRec = eventEntity.addedAttendees.map { it.toU001DataModel() },
                deleteAttendanceRec = eventEntity.deletedAttendees.map { it.toU001DataModel() },
                repeatEventRec = eventEntity.repeatItem?.takeIf { repeatItem ->
                    repeatItem.srno.isNotEmpty() || repeatItem.type.isNotEmpty()
                }?.run { listOf(this.toU001DataModel()) } ?: emptyList(),
                addNotificationRec = eventEntity.notificationItem?.run {
                    // Added, updated and deleted notifications come from three separate entity
                    // fields. Each is sent as a list of at most one element, and a null field
                    // gives an empty list.
                    listOf(this.toU001DataModel())
                } ?: emptyList(),
                updateNotificationRec = eventEntity.updatedNotificationItem?.run {
                    listOf(this.toU001DataModel())
                } ?: emptyList(),
                deleteNotificationRec = eventEntity.deletedNotificationItem?.run {
                    listOf(this.toU001DataModel())
                } ?: emptyList(),
                fileList = eventEntity.files.map { it.toU001DataModel(isDeletedFile = false) },
                deletedFileList = eventEntity.deletedFiles.map { it.toU001DataModel(isDeletedFile = true) }
            ).let { any ->
                val chatBot = eventEntity.toChatBotDataModel(context)

                // The chat-bot model was built from the entity as passed in, before this call, so
                // it reflects the caller's edited values rather than the server's result.
                val updateResponse =
                    calendarService.updateCalendarEvent(
                        FlowApiUtils.addCommonData(context, any, any.apiKey)
                    )

                // The update response is unwrapped before the chat-bot request is sent, so a
                // failed update ends the flow without notifying attendees of a change that never
                // happened.
                val updateResult: ResponseActCalendarEventU001 = ResponseUnwrapper.unwrap(updateResponse)

                // This response is ignored; the emitted value depends only on updateResult.
                calendarService.requestCalendarChatBot(
                    FlowApiUtils.addCommonData(context, chatBot, chatBot.apiKey)
                )

                // The start and finish times come from updateResult, so the caller reloads the
                // event using the times the server returned.
                emit(
                    FlowCalendarDetailEventParams(
                        eventSrno = eventEntity.eventSrno,
                        eventStartDttm = updateResult.eventStartDttm,
                        eventFinishDttm = updateResult.eventFinishDttm
                    )
                )
            }
        }
    }

    /**
     * Fetches the participant list for the current user and maps it to AttendeeEntity items
     * through the unwrapped typed response.
     */
    override fun getCalendarParticipants(): Flow<List<AttendeeEntity>> {
        return flow {
            RequestActCalendarParticipantR001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context)
            ).let { any ->
                calendarService.getCalendarParticipants(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                emit(
                    ResponseUnwrapper.unwrap<ResponseActCalendarParticipantR001>(it).toDomain()
                )
            }
        }
    }

    /**
     * The language argument is sent as the request's locale; the response is unwrapped and mapped
     * to a list of TimeZoneEntity.
     */
    override fun getCalendarTimeZone(language: String): Flow<List<TimeZoneEntity>> {
        return flow {
            RequestCalendarTimeZoneR001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                locale = language
            ).let { any ->
                calendarService.getCalendarTimeZone(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                emit(
                    ResponseUnwrapper.unwrap<ResponseCalendarTimeZoneR001>(it).toDomain()
                )
            }
        }
    }

    /**
     * Sends the entity's attendStatus together with the event's calendar, serial number, title,
     * times, GMT time and location name. A missing location gives "".
     */
    override fun updateAttendanceStatus(eventEntity: FlowCalendarEventEntity): Flow<Unit> {
        return flow {
            RequestActAttendanceStatusU001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                calendarSrno = eventEntity.calendar.srno,
                eventSrno = eventEntity.eventSrno,
                attendanceStatus = eventEntity.attendStatus,
                eventName = eventEntity.title,
                eventStartDttm = eventEntity.startDateTime,
                eventFinishDttm = eventEntity.endDateTime,
                gmtTime = eventEntity.gmtTime,
                location = eventEntity.locationItem?.name ?: "",
                attendanceRec = eventEntity.attendees.map {
                    // Every attendee in attendees is converted and sent, not only those whose
                    // status changed.
                    it.toChatBotDataModel()
                }
            ).let { any ->
                calendarService.updateAttendanceStatus(
                    FlowApiUtils.addCommonData(context, any, any.apiKey)
                )
            }.let {
                // The raw response goes to emitRemote, the same way the other Unit-returning
                // methods finish.
                emitRemote(it)
            }
        }
    }

}
