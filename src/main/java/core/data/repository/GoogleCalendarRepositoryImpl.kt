/*
 * Implements the Google calendar repository as cold flows that call the remote service with common
 * request data, then map the unwrapped responses to domain models. getCalendarList,
 * getCalendarPeople and getHomeCalendarEventList first resolve the account email through getEmail,
 * which reads the cache data source before asking the user data source. An empty email stops the
 * flow or yields an empty list. getCalendarList syncs fetched calendars into the local data source
 * and keeps a set of visible calendar ids in the cache, which getHomeCalendarEventList then sends
 * as its calendar filter. A shared operator catches GoogleTokenExpiredException and clears both
 * the cache and the local calendar list.
 */
package core.data.repository

import android.content.Context

import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.data.datasource.UserDataSource
import core.data.datasource.unwrap
import core.data.local.dao.entity.toGoogleLocalData
import core.data.local.datasource.GoogleCalendarLocalDataSource
import core.data.model.GoogleTokenExpiredException
import core.data.model.request.calendar.google.RequestGCalendarCalendarList
import core.data.model.request.calendar.google.RequestGCalendarEventByCalendarR001
import core.data.model.request.calendar.google.RequestGCalendarEventDelete
import core.data.model.request.calendar.google.RequestGPeopleList
import core.data.model.response.calendar.google.ResponseGCalendarCalendarList
import core.data.model.response.calendar.google.ResponseGCalendarEventByCalendarR001
import core.data.model.response.calendar.google.ResponseGPeopleList
import core.data.model.response.calendar.google.toDomain
import core.data.model.response.calendar.google.toHomeDomain
import core.data.pref.BizPref
import core.data.retrofit.service.GoogleCalendarService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.GoogleCalendarRepository
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.home.HomeScheduleData

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GoogleCalendarRepositoryImpl @Inject constructor(
    @ApplicationContext internal val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val googleCalendarService: GoogleCalendarService,
    private val googleCalendarCacheDataSource: GoogleCalendarCacheDataSource,
    private val googleCalendarLocalDataSource: GoogleCalendarLocalDataSource,
    private val userDataSource: UserDataSource,
) : GoogleCalendarRepository {

    /**
     * Filled only by a people fetch with an empty query, and replaced by each such fetch.
     * Filtering queries search this list alone, so they return nothing until that fetch has run on
     * this instance.
     */
    private var attendeesCache: List<AttendeeEntity> = emptyList()

    /**
     * Handles only GoogleTokenExpiredException and rethrows every other error to later operators.
     * Local state is cleared before onTokenExpired runs, so any fallback value is emitted after
     * the wipe. The default handler emits nothing, so the flow just completes. Because callers
     * apply it after flowOn, it sees only upstream errors.
     */
    private fun <T> Flow<T>.handleExpiredGoogleToken(
        onTokenExpired: suspend FlowCollector<T>.() -> Unit = {},
    ): Flow<T> = this.catch { e ->
        if (e !is GoogleTokenExpiredException) throw e
        PrintLog.printErrorLog("SJH", "GoogleTokenExpiredException !! // clear local data")
        googleCalendarCacheDataSource.clear()
        googleCalendarLocalDataSource.deleteAllCalendarList()
        onTokenExpired()
    }

    /**
     * Creation itself lives in createCalendarEventFlow. This wrapper only shifts it to the IO
     * dispatcher and adds token-expiry handling.
     */
    override fun createCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<String> = flow {
        emitAll(createCalendarEventFlow(context, googleCalendarService, eventEntity))
    }.flowOn(ioDispatcher).handleExpiredGoogleToken()

    /**
     * No flowOn is applied here, so the delete request runs in the collector's context.
     */
    override fun deleteCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<Unit> = flow {
        val dataBody = RequestGCalendarEventDelete(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            calendarId = eventEntity.calendar.srno,
            eventId = eventEntity.repeatItem.run {
                // For an event whose repeat type is set, the single instance is targeted when
                // instanceId exists, otherwise the whole event. With a null or blank type,
                // eventSrno is always used.
                if (this?.type.isNotNullOrBlank()) {
                    this?.instanceId ?: eventEntity.eventSrno
                } else eventEntity.eventSrno
            }
        )

        val response = googleCalendarService.deleteGoogleCalendarEvent(
            FlowApiUtils.addCommonData(
                context,
                dataBody,
                dataBody.apiKey
            )
        )
        emitRemote(response)
    }.handleExpiredGoogleToken()

    /**
     * Only the local calendar list is removed. The cached email and visible ids stay.
     */
    override suspend fun deleteDatabase() {
        googleCalendarLocalDataSource.deleteAllCalendarList()
    }

    override fun getCalendarEvent(params: FlowCalendarDetailEventParams): Flow<FlowCalendarEventEntity> =
        flow {
            // The local calendar list flow is passed on uncollected, for getCalendarEventFlow to
            // use.
            emitAll(getCalendarEventFlow(params, context, googleCalendarService, googleCalendarLocalDataSource.getCalendarList()))
        }.flowOn(ioDispatcher).handleExpiredGoogleToken()

    /**
     * Token expiry clears local state and emits nothing. Any other exception is only logged, so
     * collectors see plain completion with no value.
     */
    override fun getCalendarList(): Flow<FlowCalendarListEntity> = flow {
        val email = getEmail()
        // Without an email the flow completes without emitting rather than failing.
        if (email.isEmpty()) return@flow

        val dataBody = RequestGCalendarCalendarList(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        // Read before the remote call. Null means no visibility set has been stored yet, which
        // selects the initialization branch below.
        val cachedDataSource = googleCalendarCacheDataSource.getVisibleCalendarIds()
        PrintLog.printSingleLog("SJH", "로컬 구글 캘린더 가시성 : $cachedDataSource")

        val response = googleCalendarService.findGoogleCalendarList(
            FlowApiUtils.addCommonData(
                context,
                dataBody,
                dataBody.apiKey
            )
        )
        val unwrappedResponse = response.unwrap<ResponseGCalendarCalendarList>()
        val domain = unwrappedResponse.toDomain()
        val localDataList = domain.googleList.orEmpty().map { it.toGoogleLocalData() }
        // Every fetched calendar is synced locally, whether visible or not.
        googleCalendarLocalDataSource.syncCalendarList(localDataList)

        // Visibility Check
        if (cachedDataSource != null) {
            PrintLog.printSingleLog("SJH", "로컬 구글 캘린더 가시성 // 동기화")
            // Stored visibility overrides the server's isActive flag. Example: with cached ids [a]
            // and a server list of a inactive and b active, the emitted list has a active and b
            // inactive.
            val googleList = domain.googleList?.map { syncItem ->
                syncItem.copy(isActive = cachedDataSource.contains(syncItem.srno))
            }

            emit(
                domain.copy(
                    googleList = googleList
                )
            )
        } else {
            PrintLog.printSingleLog("SJH", "로컬 구글 캘린더 가시성 // 초기화")
            // On first run the server's active calendars become the stored visible set. Items with
            // a null srno are dropped.
            googleCalendarCacheDataSource.putVisibleCalendarIds(
                domain.googleList.orEmpty().filter { it.isActive }.mapNotNull { it.srno }
            )

            emit(domain)
        }
    }.flowOn(ioDispatcher)
        .handleExpiredGoogleToken { }
        .catch { e -> PrintLog.printErrorLog("SJH", e.message.orEmpty()) }

    /**
     * Any failure, token expiry included, ends in an emitted empty list.
     */
    override fun getCalendarPeople(query: String): Flow<List<AttendeeEntity>> = flow {
        val email = getEmail()
        if (email.isEmpty()) return@flow emit(emptyList())

        // A non-empty query never reaches the network. It matches attendees whose name contains
        // the query or whose info starts with it, and both checks are case-sensitive.
        if (query.isNotEmpty()) {
            val result = attendeesCache.filter { attendee ->
                attendee.name.contains(query) || attendee.info.startsWith(query)
            }
            return@flow emit(result)
        }

        val dataBody = RequestGPeopleList(
            userId = BizPref.Config.getUserId(context),
            extServiceName = "GoogleCalendarFeatures"
        )

        val response = googleCalendarService.getGoogleCalendarPeople(
            FlowApiUtils.addCommonData(
                context,
                dataBody,
                dataBody.apiKey
            )
        )

        val domain = response.unwrap<ResponseGPeopleList>().toDomain()
        attendeesCache = domain

        emit(domain)

    }.flowOn(ioDispatcher)
        .handleExpiredGoogleToken { emit(emptyList()) }
        .catch { emit(emptyList()) }

    /**
     * Returns the cached email when present. Otherwise it takes the first value of the remote
     * lookup, and errors or token expiry map to an empty string.
     */
    override suspend fun getEmail(): String {
        // Cache DataSource
        googleCalendarCacheDataSource.getEmail()?.let { localEmail ->
            return localEmail
        }

        PrintLog.printErrorLog("SJH", "Fetch google email (remote)")
        return userDataSource.getGoogleAuthEmail("GoogleCalendarFeatures")
            .handleExpiredGoogleToken { emit("") }
            .catch { emit("") }
            .firstOrNull().orEmpty().also { email ->
                if (email.isNotEmpty()) {
                    googleCalendarCacheDataSource.putEmail(email)
                    SocketLogger.log("Get google email >> ", email, "SJH")
                } else {
                    // An empty result also wipes the stored visible ids, so the next
                    // getCalendarList re-initializes visibility from the server.
                    googleCalendarCacheDataSource.clear()
                    googleCalendarLocalDataSource.deleteAllCalendarList()
                    SocketLogger.log("Get google email >> ", "", "SJH")
                }
            }
    }

    override fun getHomeCalendarEventList(): Flow<List<HomeScheduleData>> = flow {
        val email = getEmail()
        if (email.isEmpty()) return@flow emit(emptyList())

        // Today is taken in the system default zone, and the request window covers that whole
        // local day.
        val now = LocalDate.now()

        // Shifts a local date-time to UTC and formats it with milliseconds and a literal Z.
        // Example: in a UTC+9 zone, local midnight becomes 15:00:00.000Z of the previous day.
        // LocalTime.MAX becomes 14:59:59.999Z, because the pattern truncates nanoseconds.
        fun convertDateTime(dateTime: LocalDateTime): String {
            return dateTime.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        }

        val cachedDataSource = googleCalendarCacheDataSource.getVisibleCalendarIds()
        // Only the first snapshot of the local list is used. It is passed with the email to
        // toHomeDomain.
        val localCalendarList = googleCalendarLocalDataSource.getCalendarList().firstOrNull().orEmpty()

        // Visible ids are joined with ", ". A null visibility set sends an empty calendarIds
        // string.
        val requestBody = RequestGCalendarEventByCalendarR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            startDttm = convertDateTime(now.atStartOfDay()),
            endDttm = convertDateTime(now.atTime(LocalTime.MAX)),
            calendarIds = cachedDataSource?.joinToString(", ").orEmpty()
        )

        val response = googleCalendarService.getGoogleCalendarEventList(
            FlowApiUtils.addCommonData(
                context,
                requestBody,
                requestBody.apiKey
            )
        )

        val domain = response.unwrap<ResponseGCalendarEventByCalendarR001>().toHomeDomain(
            email = email,
            localCalendars = localCalendarList
        )

        // A single list is emitted. Errors of any kind produce an empty list instead.
        emit(domain)

    }.flowOn(ioDispatcher)
        .handleExpiredGoogleToken { emit(emptyList()) }
        .catch { emit(emptyList()) }

    override fun updateAttendanceStatus(
        calendarId: String,
        eventId: String,
        status: String,
    ): Flow<Unit> = flow {
        // The request is built in updateAttendanceStatusFlow. This wrapper only adds the IO
        // dispatcher and token-expiry handling.
        emitAll(updateAttendanceStatusFlow(calendarId, eventId, status))
    }.flowOn(ioDispatcher).handleExpiredGoogleToken()

    override fun updateCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<FlowCalendarDetailEventParams> =
        flow {
            // updateCalendarEventFlow produces the detail params emitted here, run on the IO
            // dispatcher with token-expiry handling.
            emitAll(updateCalendarEventFlow(eventEntity))
        }.flowOn(ioDispatcher).handleExpiredGoogleToken()
}
