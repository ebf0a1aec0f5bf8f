package com.dorroro.calendar.main

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import androidx.fragment.app.Fragment
import android.content.Intent
import com.dorroro.timezone.TimeZoneActivity
import team.flow.feature.timezone.TimeZoneViewModel
import core.data.pref.BizPref
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.detail.DetailEventViewModel
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import org.robolectric.Shadows.shadowOf
import com.dorroro.calendar.main.model.CalendarViewType
import com.dorroro.calendar.main.viewmodel.FlowCalendarViewModel
import core.data.datasource.UserDataSource
import core.data.di.ConverterModule
import core.data.di.RetrofitModule
import core.data.local.FlowDatabase
import core.data.local.datasource.GoogleCalendarLocalDataSource
import core.data.manager.FuncDeployListManager
import core.data.repository.CalendarRepositoryImpl
import core.data.repository.FuncDeployListRepositoryImpl
import core.data.repository.GoogleCalendarCacheRepositoryImpl
import core.data.repository.GoogleCalendarRepositoryImpl
import core.datastore.datasource.calendar.GoogleGoogleCalendarCacheDataSourceImpl
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.calendar.GetCalendarGlobalSettingUseCase
import core.domain.usecase.calendar.GetCalendarListUseCase
import core.domain.usecase.calendar.UpdateCalendarGlobalSettingUseCase
import core.domain.usecase.calendar.UpdateCalendarVisibilityUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarEmailUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarVisibilityUseCase
import core.domain.usecase.calendar.google.UpdateGoogleCalendarVisibilityUseCase
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.host.restartComposeDispatcher
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import core.model.calendar.FlowCalendarEventEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import core.model.calendar.FlowCalendarDetailEventParams
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calendar (new module): on start the view model reads the calendar settings and the calendar list and shows them by section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class FlowCalendarFragmentJobTest {
    private val gateway = LocalGateway { code -> when (code) {
        "ACT_FIND_CALENDAR_LIST" -> """{"CALENDAR_REC":[{"CALENDAR_SRNO":"1","CALENDAR_NAME":"Mine","VISIBILITY_YN":"Y"}],
            "PROJECT_CALENDAR_REC":[{"CALENDAR_SRNO":"3","CALENDAR_NAME":"Sales","VISIBILITY_YN":"N"}]}"""
        "ACT_CALENDAR_GLOBAL_SETTING_R001" -> """{"CURRENT_CALENDAR_VIEW":"WEEK"}"""
        "ACT_CALENDAR_EVENT_R001" -> """{"EVENT_SRNO":"5","EVENT_NAME":"Review","EVENT_START_DTTM":"20300520093000","EVENT_FINISH_DTTM":"20300520103000",
            "TIMEZONE":"Asia/Seoul","CALENDAR_SRNO":"1","CALENDAR_NAME":"Mine","CALENDAR_TYPE":"PERSONAL","CALENDAR_ROLE":"OWNER","PRIVATE_YN":"N","LOCATION":"1 Example Road",
            "RGSR_ID":"owner1","ATTENDANCE_REC":[{"ATTENDANCE_INFO":"guest2","ATTENDANCE_TYPE":"ID","ATTENDANCE_NAME":"Guest"}]}"""
        "CALENDAR_TIMEZONE_R001" -> """{"ZONE":[{"GMT":"GMT+09:00","TEXT":"Korea Standard Time","VALUE":"Asia/Seoul","REGION":"Seoul"}]}"""
        "ACT_CALENDAR_EVENT_U001", "ACT_CALENDAR_EVENT_D001" -> """{"RSLT_CD":"9000","RSLT_MSG":"Not saved","RESP_DATA":[]}"""
        else -> null
    } }

    @After fun stop() = gateway.shutdown()

    @Test
    fun settingsAndCalendarListAreShown() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val converter = ConverterModule.provideFlowConverterFactory(ConverterModule.provideGsonConverterFactory(), ConverterModule.provideJson())
        val retrofit = RetrofitModule.provideCommonRetrofit(OkHttpClient(), context, converter)
        val io = Dispatchers.IO
        val calendarRepository = CalendarRepositoryImpl(context, io, Dispatchers.Default, RetrofitModule.provideCalendarService(retrofit))
        val cache = GoogleGoogleCalendarCacheDataSourceImpl(PreferenceDataStoreFactory.create { File(context.filesDir, "calendarCache.preferences_pb") })
        val dao = Room.inMemoryDatabaseBuilder(context, FlowDatabase::class.java).allowMainThreadQueries().build().googleCalendarDao()
        val googleRepository = GoogleCalendarRepositoryImpl(context, io, RetrofitModule.provideGoogleCalendarService(retrofit), cache,
            GoogleCalendarLocalDataSource(dao), UserDataSource(RetrofitModule.provideUserService(retrofit), context))
        val deploy = FuncDeployListRepositoryImpl(FuncDeployListManager(context))
        val viewModel = FlowCalendarViewModel(context, GetFuncDeployListUseCase(deploy), GetGoogleCalendarEmailUseCase(googleRepository),
            GetCalendarGlobalSettingUseCase(calendarRepository, io), UpdateCalendarGlobalSettingUseCase(calendarRepository, io),
            GetCalendarListUseCase(deploy, calendarRepository, googleRepository, io), UpdateCalendarVisibilityUseCase(calendarRepository, io),
            GetGoogleCalendarVisibilityUseCase(GoogleCalendarCacheRepositoryImpl(cache)), UpdateGoogleCalendarVisibilityUseCase(GoogleCalendarCacheRepositoryImpl(cache)))

        waitUntil { viewModel.viewState.calendars.value!!.isNotEmpty() && viewModel.viewState.calendarViewType.value != null }

        assertEquals(CalendarViewType.WEEK, viewModel.viewState.calendarViewType.value)
        val rows = viewModel.viewState.calendars.value!!.map { if (it is Calendar.Content) it.name else "[${it.listType}]" }
        assertEquals(listOf("[PERSONAL]", "Mine", "[OTHER]", "[PROJECT]", "Sales"), rows)
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        main.openContent("FlowCalendarFragment")
        drawScreen(main.window)
    }

    /** Taps event 5 on the calendar page, as its DETAIL_EVENT message does, and gives the event's detail once it is shown. */
    private fun openEventDetail(main: MaterialSlideMenuActivity, calendar: FlowCalendarFragment): Fragment {
        calendar.bridge.onCalendarEvent("""{"EVENT":"DETAIL_EVENT","DATA":{"EVENT_SRNO":"5"},"ERROR":{"STATE":false}}""")
        return waitFor { main.supportFragmentManager.findFragmentByTag("DetailFlowCalendarEventFragment")?.takeIf { it.isResumed } }
    }

    /** A tap on an event of the calendar page (its DETAIL_EVENT message) opens the event's detail, which loads the event and its place's address. */
    @Test
    fun tappingAnEventOpensItsDetail() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val main = startMainScreen(context)
        val calendar = main.openContent("FlowCalendarFragment") as FlowCalendarFragment
        val detail = openEventDetail(main, calendar)
        // the detail's screen is composed (its view model loads the event); the loaded event is drawn on a later frame
        val sent = waitFor { gateway.sent["ACT_CALENDAR_EVENT_R001"] }
        assertTrue(sent, sent.contains("\"EVENT_SRNO\":\"5\""))
        // the place row's text: the event's location, as the detail's state carries it
        val place = waitFor { ViewModelProvider(detail)[DetailEventViewModel::class.java].viewState.value.location }
        assertEquals("1 Example Road", place.address)
        drawScreen(main.window)
    }

    /** A tap on an attendee in the detail's attendee list opens that attendee's name card, not the author's. */
    @Test
    fun tappingAnAttendeeOpensTheirNameCard() {
        restartComposeDispatcher() // the detail's name card is opened by its Compose side-effect collector
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val main = startMainScreen(context)
        val calendar = main.openContent("FlowCalendarFragment") as FlowCalendarFragment
        val detail = openEventDetail(main, calendar)
        val model = ViewModelProvider(detail)[DetailEventViewModel::class.java]

        // what the attendee list's row sends when it is tapped
        model.event(DetailEventViewEvent.OnAttendeeClicked(waitFor { model.viewState.value.attendees.firstOrNull() }))
        val card = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.hasExtra("TARGET_USER_ID") } }
        assertEquals("guest2", card.getStringExtra("TARGET_USER_ID"))
    }

    /** The event, edited on its detail and moved to the hidden calendar "Sales", is saved: the calendar page turns "Sales" on so the event stays in sight. */
    @Test
    fun anEventMovedToAHiddenCalendarTurnsThatCalendarOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val main = startMainScreen(context)
        val calendar = main.openContent("FlowCalendarFragment") as FlowCalendarFragment
        waitUntil { calendar.viewModel.viewState.calendars.value.orEmpty().any { it is Calendar.Content && it.srno == "3" } }
        val detail = openEventDetail(main, calendar)

        // what the write sheet, opened from the detail, hands back on save with the event's new calendar
        detail.childFragmentManager.setFragmentResult("MODIFIED_RESULT", bundleOf(
            "FLOW_CALENDAR_DETAIL_EVENT_PARAMS" to FlowCalendarDetailEventParams(calendarId = "3", eventSrno = "5",
                eventStartDttm = "20300520093000", eventFinishDttm = "20300520103000"),
            "FLOW_CALENDAR_SRNO" to "3"))
        main.onBackPressedDispatcher.onBackPressed()

        waitUntil { calendar.viewModel.viewState.calendars.value.orEmpty().any { it is Calendar.Content && it.srno == "3" && it.isSelected } }
    }

    /** An edit or a delete of an event that the server refuses sends the attendees no chat-bot notice of it. */
    @Test
    fun aRefusedEditOrDeleteSendsNoChatBotNotice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        val repository = CalendarRepositoryImpl(context, Dispatchers.IO, Dispatchers.Default, RetrofitModule.provideCalendarService(LocalGateway.retrofit(context)))
        val event = FlowCalendarEventEntity(eventSrno = "5", title = "Review", isAllDay = false, startDateTime = "20300520093000",
            endDateTime = "20300520103000", calendar = FlowCalendarEventEntity.Calendar("1", "Mine", "", owner = "owner1"),
            eventColor = "", isPublic = true, isPublicName = true)

        runBlocking {
            repository.updateCalendarEvent(event).catch { }.collect()
            repository.deleteCalendarEvent(event).catch { }.collect()
        }
        assertTrue(gateway.sent.containsKey("ACT_CALENDAR_EVENT_D001"))
        assertFalse(gateway.sent.containsKey("ACT_CALENDAR_CHATBOT_C001"))
    }

    /** The write-event sheet's time zone picker lists the zones the server sends before anything is typed. */
    @Test
    fun theTimeZonePickerListsTheZonesBeforeAnythingIsTyped() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(context)
        BizPref.Config.putCUR_TIME(context)
        BizPref.Config.putUserId(context, "user1")
        // as the write-event sheet's TimeZoneNavigator opens it
        val activity = Robolectric.buildActivity(TimeZoneActivity::class.java, Intent(context, TimeZoneActivity::class.java)).setup().get()

        // the list the screen draws, before anything is typed in the search box
        val shown = waitFor { ViewModelProvider(activity)[TimeZoneViewModel::class.java].viewState.value.displayTimeZones.takeIf { it.isNotEmpty() } }
        drawScreen(activity.window)
        assertEquals(listOf("Asia/Seoul"), shown.map { it.value })
    }
}
