/*
 * Checks the Project tab against a MockWebServer whose dispatcher answers by request path and
 * decoded form body, each reply wrapped in an RSLT_CD envelope. A COLABO2_L106 call for folder 1
 * gets two joined projects. COLABO2_SENDIENCE_D001 is refused with 9999, COLABO2_LOGO_R001 gets a
 * colour, and every other request gets an empty COLABO_REC list, favourites included. The first
 * two tests point the gateway URL at the server and open the main screen. One checks the listed
 * titles; the other leaves a project through the long-press menu and expects the could-not-delete
 * toast. The last test round-trips a null list through the Room type converters.
 */
package com.brilalin.bizplay.collabo.project

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 16: the Project tab lists the projects the user joined (COLABO2_L106), favourites apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CollaboListFragmentJobTest {
    /**
     * The server is built and started when each test instance is created, so server.url works in
     * the tests.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The request arrives form-encoded; decodeForm turns it back into text in which
                // the JSON fields can be matched.
                val body = LocalGateway.decodeForm(request.body.readUtf8())
                // both lists are COLABO2_L106: the joined projects are folder 1, the favourites folder 3 with MAIN_YN "Y"
                val joined = request.path!!.endsWith("/AOS/COLABO2_L106") && body.contains("\"COLABO_FLD_SRNO\":\"1\"")
                return MockResponse().setBody(
                    if (joined) """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"NEXT_YN":"N","COLABO_REC":[
                        {"COLABO_SRNO":"4321","TTL":"Roadmap","IMPT_YN":"N","COLABO_GB":"1"},{"COLABO_SRNO":"4322","TTL":"Hiring","IMPT_YN":"N","COLABO_GB":"1"}]}]}"""
                    else if (request.path!!.endsWith("/AOS/COLABO2_SENDIENCE_D001")) """{"RSLT_CD":"9999","RSLT_MSG":"not allowed","RESP_DATA":[]}"""
                    else if (request.path!!.endsWith("/AOS/COLABO2_LOGO_R001")) """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"COLOR_GUBUN":"0"}]}"""
                    else """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"NEXT_YN":"N","COLABO_REC":[]}]}"""
                )
            }
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun projectTabListsJoinedProjects() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // With the base ending in /MobileGateway, the app's calls arrive at paths ending
        // /AOS/<name>, which the dispatcher matches.
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        val page = main.tabPage(0)
        // A lambda rather than a value, because the fragment and its view may not exist yet. Each
        // call looks them up again and yields null until they do.
        val list = { page.childFragmentManager.fragments.filterIsInstance<CollaboListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.participantList) }
        waitUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        val adapter = list()!!.adapter as CollaboListAdapter
        // The titles come back in the order the server sent them.
        assertEquals(listOf("Roadmap", "Hiring"), adapter.currentList.map { it.ttl })
        drawScreen(main.window)
    }

    @Test
    fun leavingAProjectThatTheServerRefusesSaysItCouldNotBeDeleted() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val page = startMainScreen(app).tabPage(0)
        val list = { page.childFragmentManager.fragments.filterIsInstance<CollaboListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.participantList) }
        waitUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // Long-pressing the first project row, Roadmap, opens the item menu dialog.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_project_item).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 0) // the last entry: leave
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Waits until the latest toast shows the HOME_A_040 text.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.HOME_A_040) }
    }

    /** A project list stored as null (the converter writes it as the text null) reads back as null, as Room reads a row. */
    @Test
    fun aListStoredAsNullReadsBackAsNull() {
        val converters = ColaboTypeConverters()
        // fromStringList(null) is fed back through toStringList, and the round trip must give
        // null, not an empty list.
        assertNull(converters.toStringList(converters.fromStringList(null)))
    }
}
