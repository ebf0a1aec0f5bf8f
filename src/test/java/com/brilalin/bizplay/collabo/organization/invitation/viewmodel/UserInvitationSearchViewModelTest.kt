package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSourceImpl
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepositoryImpl
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invitation screen's search asks for departments, employees and contacts at once and lists what came. */
@RunWith(RobolectricTestRunner::class)
class UserInvitationSearchViewModelTest {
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
        val viewModel = UserInvitationSearchViewModel(UserInvitationRepositoryImpl(UserInvitationDataSourceImpl(app,
            RetrofitCreator.createFlowApiService(retrofit), RetrofitCreator.createFlowService(retrofit))), app)

        // as the search screen asks, for a user of a company with a department tree
        viewModel.searchAll("Kim", Pagination("50"), Pagination("50"), hasDvsnTree = true, isGuest = false)

        val result = waitFor { viewModel.combinedSearchResult.value }
        assertEquals(0, result.employeeSearchResult.participants.size)
        assertEquals("Kim Minji", result.contactSearchResult.participants.single().FLNM)
    }
}
