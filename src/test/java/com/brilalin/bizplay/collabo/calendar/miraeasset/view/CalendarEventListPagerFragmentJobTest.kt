/*
 * Tests the legacy calendar event list and its subscription list against a LocalGateway, building
 * the view models by hand from their repositories and use cases. The first test starts the shared
 * gateway and loads one day through CalendarEventListViewModel. It then checks the listed subject,
 * the path of the first request and the sent body, and opens and draws the screen over the main
 * screen. The second test starts its own gateway, whose answer carries only a result code, and
 * waits for the subscription list to get a value. Retrofit services come from
 * LocalGateway.retrofit(context), so each gateway is started before the repository is built.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.calendar.miraeasset.datasource.EwsCalendarDataSourceImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepositoryImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListViewModel
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarViewModel2
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import com.data.remote.datasource.calendar.CalendarPlusDataSource
import com.data.repository.calendar.CalendarPlusRepositoryImpl
import com.domain.usecase.calendar.GetCalendarPlusListUseCase
import core.data.manager.FuncDeployListManager
import core.data.repository.FuncDeployListRepositoryImpl
import core.domain.usecase.GetFuncDeployListUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Legacy calendar event list: a day's events come from ACT_GET_CALENDAR_PLUS (search type DAY) into the list, coloured by their calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CalendarEventListPagerFragmentJobTest {
    /**
     * The lambda never looks at which action was asked for, so every request in the first test
     * gets this one calendar with its single record.
     */
    private val gateway = LocalGateway { """{"CALENDAR_LIST":[{"USER_ID":"u1","BG_COLOR_CD":"#FF0000FF",
        "CALENDAR_REC":[{"CALENDAR_ID":"c1","SUBJECT":"Board meeting","START_DATE":"202405020900","END_DATE":"202405021000"}]}]}""" }

    /**
     * Shuts the shared gateway after every test, whether or not the test used it.
     */
    @After fun stop() = gateway.shutdown()

    /** The EWS calendar repository, wired as Hilt wires it, against the local gateway. */
    private fun ewsRepository(context: Context): EwsCalendarRepositoryImpl {
        // Both services are made from this one Retrofit, so every call the data source makes lands
        // on the local gateway; both tests call this only after starting their gateway.
        val retrofit = LocalGateway.retrofit(context)
        return EwsCalendarRepositoryImpl(EwsCalendarDataSourceImpl(RetrofitCreator.createFlowApiService(retrofit), RetrofitCreator.createFlowService(retrofit), context))
    }

    @Test
    fun dayEventsAreListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Started before any service is built, since the services take their base from the running
        // gateway.
        gateway.start(context)
        val flowService = RetrofitCreator.createFlowService(LocalGateway.retrofit(context))
        // The same context goes into the data source, the use case and the view model; the use
        // case runs its work on Dispatchers.IO, off the test thread.
        val viewModel = CalendarEventListViewModel(ewsRepository(context),
            GetCalendarPlusListUseCase(CalendarPlusRepositoryImpl(CalendarPlusDataSource(context, flowService)), Dispatchers.IO), context)

        // The day goes in as a compact digit string, and the same string must show up in the sent
        // body, as the last assertion checks.
        viewModel.loadCalendarEventList("20240502")
        // Loading is asynchronous, so the test polls until eventList is no longer null rather than
        // reading it straight away.
        waitUntil { viewModel.eventList.value != null }

        assertEquals(listOf("Board meeting"), viewModel.eventList.value!!.map { it.subject })
        // takeRequest hands back the earliest recorded request, so this also proves the
        // calendar-plus call was the first one the view model made.
        assertEquals("/MobileGateway/AOS/ACT_GET_CALENDAR_PLUS", gateway.server.takeRequest().path)
        // gateway.sent is keyed by action name; getValue throws if that action was never sent.
        val body = gateway.sent.getValue("ACT_GET_CALENDAR_PLUS")
        // The body is passed as the failure message, so a failing run prints what was actually
        // sent.
        assertTrue(body, body.contains("\"SEARCH_TYPE\":\"DAY\"") && body.contains("20240502"))
        // the job's screen, opened over the main screen's tabs as the program opens it, and drawn
        val main = startMainScreen(context)
        main.openContent("CalendarEventListPagerFragment")
        // Drawing the window makes the opened screen lay out and render, so a crash while drawing
        // fails the test.
        drawScreen(main.window)
    }

    /** The calendar's subscription list that the server answers with no records is still built, so its list is set. */
    @Test
    fun aSubscriptionListWithNoRecordsIsStillSet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This answer has a result code and message but no list at all; start returns the gateway,
        // so it can be shut below.
        val empty = LocalGateway { """{"RSLT_CD":"0000","RSLT_MSG":""}""" }.start(context)
        try {
            val viewModel = CalendarViewModel2(ewsRepository(context),
                GetFuncDeployListUseCase(FuncDeployListRepositoryImpl(FuncDeployListManager(context))), context)

            // The load runs asynchronously; the test proves nothing beyond the list getting a
            // value.
            viewModel.loadSubscribeList()

            // waitFor returns once the LiveData value is non-null, which is the whole check of
            // this test.
            waitFor { viewModel.subscribeCalendarList.value }
        } finally {
            // In finally, so this gateway is shut even when waitFor gives up.
            empty.shutdown()
        }
    }
}
