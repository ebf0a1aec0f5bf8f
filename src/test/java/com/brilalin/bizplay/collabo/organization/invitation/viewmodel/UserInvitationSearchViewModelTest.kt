/*
 * Checks invitation search in two ways. The first test builds UserInvitationSearchViewModel by
 * hand over a retrofit from LocalGateway and runs a combined search. In it the department and
 * employee replies carry no records, while the contact reply carries one. The second test drives
 * the real invitation screen's flow user search under the Collabo application, which only that
 * test is configured with. Its gateway answers contact requests with two people unless the body
 * carries SRCH_WORD Kim, and then with only one. That test checks that clearing the search word
 * leaves the plain list at two.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSourceImpl
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepositoryImpl
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.organization.invitation.search.FlowUserSearchFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity

/** The invitation screen's search asks for departments, employees and contacts at once and lists what came. */
@RunWith(RobolectricTestRunner::class)
class UserInvitationSearchViewModelTest {
    /**
     * Only the first test uses this gateway; any other request name gets null.
     */
    private val gateway = LocalGateway {
        when (it) {
            "FLOW_DVSN_R002" -> """{"NEXT_YN":"N"}"""
            "FLOW_EMPL_R001" -> """{"NEXT_YN":"N"}""" // no employee matches: no EMPL_REC
            "COLABO2_CHAT_CNPL_R001" -> """{"NEXT_YN":"N","CNPL_LIST_REC":[{"USER_ID":"kim1","FLNM":"Kim Minji"}]}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun aSearchNoEmployeeMatchesStillListsTheContacts() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        gateway.start(app, "/")
        val retrofit = LocalGateway.retrofit(app)
        // The repository and data source are built directly around the two retrofit services, not
        // obtained from injection.
        val viewModel = UserInvitationSearchViewModel(UserInvitationRepositoryImpl(UserInvitationDataSourceImpl(app,
            RetrofitCreator.createFlowApiService(retrofit), RetrofitCreator.createFlowService(retrofit))), app)

        // as the search screen asks, for a user of a company with a department tree
        viewModel.searchAll("Kim", Pagination("50"), Pagination("50"), hasDvsnTree = true, isGuest = false)

        // Polls until the combined result is posted, which needs all three replies handled.
        val result = waitFor { viewModel.combinedSearchResult.value }
        // The employee reply has no EMPL_REC, which gives an empty participant list, not a failure
        // of the whole search.
        assertEquals(0, result.employeeSearchResult.participants.size)
        assertEquals("Kim Minji", result.contactSearchResult.participants.single().FLNM)
    }

    /** Clearing the flow user search's word brings back the plain participant list, not the last search's results. */
    @Test
    @Config(application = Collabo::class)
    fun clearingTheFlowUserSearchBringsBackThePlainList() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Builds a contact record in which every field other than USER_ID and FLNM is an empty
        // string.
        fun contact(id: String, name: String) = """{"USER_ID":"$id","FLNM":"$name","PRFL_PHTG":"","CMNM":"","DVSN_NM":"","EML":"","CLPH_NO":"","GUBUN":"","JBCL_NM":""}"""
        // lateinit lets the reply lambda refer to the gateway it belongs to, so it can read the
        // body just sent under the same name.
        lateinit var gateway: LocalGateway
        gateway = LocalGateway {
            if (it != "COLABO2_CHAT_CNPL_R001") null
            else if (!gateway.sent.getValue(it).contains("\"SRCH_WORD\":\"Kim\"")) """{"NEXT_YN":"N","CNPL_LIST_REC":[${contact("kim1", "Kim Minji")},${contact("lee1", "Lee Sora")}]}"""
            else """{"NEXT_YN":"N","CNPL_LIST_REC":[${contact("kim1", "Kim Minji")}]}"""
        }.start(app)
        // This gateway is a local, not the field the @After method stops, so finally shuts it down
        // even when an assertion fails.
        try {
            val activity = Robolectric.buildActivity(UserInvitationActivity::class.java).setup().get()
            activity.binding.simpleToolbar.ivTopSearch.performClick()
            // The click adds the search fragment through a transaction. Executing pending
            // transactions puts it in the manager before single() looks it up.
            activity.supportFragmentManager.executePendingTransactions()
            val search = activity.supportFragmentManager.fragments.filterIsInstance<FlowUserSearchFragment>().single()
            search.msgTrSend("COLABO2_CHAT_CNPL_R001") // the plain list of contacts
            // With no SRCH_WORD Kim in the body, the gateway returns both contacts.
            waitUntil { search.binding.lvParticipant.adapter?.itemCount == 2 }

            search.binding.simpleToolbar.etSearch.setText("Kim")
            // Typing Kim sends a request with that word, and the search list then shows the single
            // match.
            waitUntil { search.binding.lvParticipantSearch.adapter?.itemCount == 1 }
            search.binding.simpleToolbar.etSearch.setText("")

            // Checked straight after clearing, with no wait, so the plain list must still hold its
            // two rows at once.
            assertEquals(2, search.binding.lvParticipant.adapter!!.itemCount)
        } finally {
            gateway.shutdown()
        }
    }
}
