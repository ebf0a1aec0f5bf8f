/*
 * Hosts the invitation screen and switches between an organization-chart page and a flow-user
 * page, each shown as a fragment chosen from the view model's page value. Each purchase response
 * from the view model rebuilds the views and starts the page fragment, and a guest user is always
 * forced onto the flow-user page. Participant clicks from the view model toggle a shared selection
 * list that controls whether the invite bar is visible. A division invite click ends the activity
 * and returns the division code as its result.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.Intent
import android.view.View

import androidx.fragment.app.commit

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.organization.invitation.search.FlowUserSearchFragment
import com.brilalin.bizplay.collabo.organization.invitation.search.OrganizationChartSearchFragment
import com.brilalin.bizplay.collabo.participant.Participant

import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001

/**
 * 초대창 액티비티
 *
 * <p>사용자를 초대하기 위하여 초대 최초 시작 하는 화면
 * </p>
 */
class UserInvitationActivity : BaseUserInvitationActivity()  {

    override fun initToolbar() {

        binding.simpleToolbar.rlBack.setOnClickListener {
            onBackButtonClick(it)
        }

        binding.simpleToolbar.ivTopSearch.setOnClickListener {
            onSearchButtonClick(it)
        }

        // This listener replaces the one set on rlBack above, so tapping back goes through the
        // back-press dispatcher, which can pop an open search fragment before the activity closes.
        binding.simpleToolbar.rlBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun registerObservers() {
        viewModel.clickedUser.observe(this) {
            onParticipantClicked(it)
        }

        viewModel.dvsnInviteClick.observe(this) {
            onDvsnInviteClicked(it)
        }

        BizPref.Config.getUSER_BUY_YN(this)

        // Each emitted purchase response re-runs view setup and starts the current page's fragment
        // again.
        repeatOnStarted {
            viewModel.responseBuyR001.collect { applyBuyResponse(it) }
        }
    }

    private fun applyBuyResponse(response: ResponseColabo2BuyR001) {
        initializeViews(
            isGuest = ServiceUtil.isUserGuest(this, true),
            hasDvsnTree = response.dvsnTreeYn == "Y"
        )
        // 게스트 사용자는 항상 flow 사용자 화면으로 시작
        if(ServiceUtil.isUserGuest(this, true)){
            viewModel.page= Page.FlowUser
        }
        when(viewModel.page){
            Page.OrganizationChart -> {
                startOrganizationChartFragment()
            }
            Page.FlowUser -> {
                startFlowUserInvitationFragment()
            }
        }
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun onSearchButtonClick(view: View) {
        openSearchForCurrentPage()
    }

    private fun openSearchForCurrentPage() {
        // Any page other than OrganizationChart opens the flow-user search.
        if (viewModel.page == Page.OrganizationChart) {
            startOrganizationChartSearchFragment()
        } else {
            startFlowUserSearchFragment()
        }
    }

    private fun finishWithDvsnCode(dvsnCode: String) {
        setResult(RESULT_OK, Intent().apply {
            // The caller reads the division code back under this extra key when the result is
            // RESULT_OK.
            putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD", dvsnCode)
        })
        finish()
    }

    private fun onParticipantClicked(participant: Participant) {
        // A selected participant toggles its membership, and an unselected one is always removed.
        // For example, with an empty list, selecting A makes the remove fail, so A is added, the
        // size becomes 1, and the invite bar is shown.
        if (participant.isSelected) {
            if (!viewModel.selectedParticipants.remove(participant)) {
                viewModel.selectedParticipants.add(participant)
            }
        } else {
            viewModel.selectedParticipants.remove(participant)
        }

        if (!viewModel.selectedParticipants.isNullOrEmpty()) {
            binding.flInvite.visibility = View.VISIBLE
        } else {
            binding.flInvite.visibility = View.GONE
        }
    }

    private fun onDvsnInviteClicked(it: String) {
        // Blank codes are ignored, so the activity stays open.
        if (it.isNotBlank()) {
            finishWithDvsnCode(it)
        }
    }

    fun startFlowUserSearchFragment() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            // The search fragment is added on top of the page rather than replacing it, and the
            // back-stack entry lets back remove it.
            add(R.id.fragment_search_container_view,
                FlowUserSearchFragment())
        }
    }

    fun startOrganizationChartSearchFragment() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            add(R.id.fragment_search_container_view, OrganizationChartSearchFragment())
        }
    }
}
