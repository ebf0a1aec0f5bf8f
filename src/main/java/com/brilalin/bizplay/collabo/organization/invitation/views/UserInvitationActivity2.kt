/*
 * Keeps the list of participants picked for invitation in the view model and shows each one as a
 * removable chip in a horizontal strip. Selections arrive from the view model's clickedUser
 * observer, from the search fragment's result, or from the launching intent. Each path updates
 * viewModel.selectedParticipants and the chipViews map together, and the invite bar is shown only
 * while that list is non-empty. Clicking a division invite finishes the activity with the division
 * code as its result, and the purchase response decides which page fragment is started.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.ChipViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.organization.invitation.search.UserInvitationSearchFragment
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserInvitationActivity2 : BaseUserInvitationActivity() {

    /**
     * KEY_SEARCH is the fragment-result request key registered in initData, and
     * KEY_SEARCHED_PARTICIPANTS is the key for the participant list, both in that result bundle
     * and in the launching intent.
     */
    object FragmentResult {
        /**
         * 조직도 > 검색 화면에서 선택된 사용자리스트 전달받는 부분
         * [key] KEY_SEARCHED_PARTICIPANTS
         * [Bundle] List<Participant>
         */
        const val KEY_SEARCH =
            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion" + ".KEY_SEARCH"
        const val KEY_SEARCHED_PARTICIPANTS =
            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion" + ".KEY_SEARCHED_PARTICIPANTS"
    }

    /**
     * Maps a chip key (the division code for division items, the user id otherwise) to that chip's
     * root view, so removeChipView can find the view without searching llChipGroup.
     */
    private val chipViews = HashMap<String, ConstraintLayout?>()

    /**
     * The chip is not removed here: the participant is unselected and handed back to the view
     * model, so the removal can run through the same path as a click in the list.
     */
    private fun onChipCloseClicked(user: Participant, v: View) {
        val viewModel = this.viewModel

        user.isSelected = false

        viewModel.setClickedUser(user)
        viewModel.notifyParticipantChanged(user)
    }

    /**
     * If the result carries no list, the current selection is kept; otherwise the list replaces
     * the whole selection.
     */
    private fun onSearchResult(requestKey: String, data: Bundle) {
        val searchedParticipants = BundleCompat.getParcelableArrayList(
            data,
            FragmentResult.KEY_SEARCHED_PARTICIPANTS,
            Participant::class.java
        ) ?: return

        replaceSelectedParticipants(searchedParticipants)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSearchClicked(view: View) {
        openSearchFragment()
    }


    private fun onBackPressedClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A selected participant that was already in the list is only removed from the list and no
     * chip is added; one that was not there is appended and gets a chip. An unselected participant
     * loses both its list entry and its chip.
     */
    private fun onClickedUserChanged(it: Participant) {
        if (it.isSelected) {
            val hasSelectedParticipant = removeSelectedParticipant(
                viewModel.selectedParticipants,
                it
            )
            if (!hasSelectedParticipant) {
                viewModel.selectedParticipants.add(it)
                addChipView(it)
            }
        } else {
            removeSelectedParticipant(viewModel.selectedParticipants, it)
            removeChipView(it)
        }
        val selectedParticipants = viewModel.selectedParticipants
        if (selectedParticipants.isNotEmpty()) {
            binding.flInvite.visibility = View.VISIBLE
        } else {
            binding.flInvite.visibility = View.GONE
        }
    }

    /**
     * Blank division codes are ignored, so the activity only finishes with a real code.
     */
    private fun onDvsnInviteClicked(dvsnCd: String) {
        if (dvsnCd.isNotBlank()) {
            finishWithDvsnCode(dvsnCd)
        }
    }

    private fun addChipView(participant: Participant) {
        val chipViewBinding = ChipViewBinding.inflate(layoutInflater, binding.root, false)

        // Division chips show the division name with a spacer in place of the profile image; user
        // chips show the full name and photo.
        if (isDvsnParticipant(participant)) {
            chipViewBinding.viewSpace.visibility = View.VISIBLE
            chipViewBinding.textView.text = participant.DVSN_NM
            chipViewBinding.ivProfileImage.visibility = View.GONE
        } else {
            chipViewBinding.viewSpace.visibility = View.GONE
            chipViewBinding.textView.text = participant.FLNM
            chipViewBinding.ivProfileImage.visibility = View.VISIBLE
            chipViewBinding.ivProfileImage.setProfile(participant.PRFL_PHTG)
        }

        chipViewBinding.ivClose.setOnClickListener {
            onChipCloseClicked(
                participant,
                it
            )
        }

        // The key must be registered before the chip can be closed, because removeChipView looks
        // the view up by the same key.
        chipViews[getChipKey(participant)] = chipViewBinding.root

        binding.flHorizontalScrollView.show()
        binding.llChipGroup.addView(chipViewBinding.root)

        // Waits 200 ms on the main thread before scrolling right, to bring the newest chip into
        // view.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * The search fragment is added on top of the current content and pushed onto the back stack,
     * so back pops it; its selection comes back through KEY_SEARCH.
     */
    private fun openSearchFragment() {
        val destFragment = UserInvitationSearchFragment()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .add(R.id.fragment_search_container_view_elevation, destFragment)
            .commit()
    }

    /**
     * Replaces rather than merges: a selection of [A, B] followed by a search result of [B, C]
     * leaves [B, C], with chips rebuilt for B and C only.
     */
    private fun replaceSelectedParticipants(searchedParticipant: ArrayList<Participant>) {
        viewModel.selectedParticipants.clear()
        viewModel.selectedParticipants.addAll(searchedParticipant)
        if (viewModel.selectedParticipants.isEmpty()) {
            binding.flInvite.visibility = View.GONE
        } else {
            binding.flInvite.visibility = View.VISIBLE
        }

        clearChipViews()

        searchedParticipant.forEach {
            addChipView(it)
        }

        viewModel.callRefreshVerticalAdapter()
    }

    private fun clearChipViews() {
        chipViews.clear()
        binding.llChipGroup.removeAllViews()
        binding.flHorizontalScrollView.hide()
    }

    /**
     * Division items need DVSN_CD and all others need USER_ID; a null value throws
     * NullPointerException here.
     */
    private fun getChipKey(participant: Participant): String {
        return if (isDvsnParticipant(participant)) {
            participant.DVSN_CD!!
        } else {
            participant.USER_ID!!
        }
    }

    private fun isDvsnParticipant(item: Participant): Boolean {
        return item.ITEM_TYPE == "DVSN_LIST"
    }

    /**
     * Returns RESULT_OK with the division code under a fixed extra key so the caller can read
     * which division was chosen.
     */
    private fun finishWithDvsnCode(dvsnCd: String) {

        val intent = Intent().apply {
            putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD", dvsnCd)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The listener is tied to this activity's lifecycle. A participant list in the launching
     * intent is applied as the starting selection.
     */
    override fun initData() {
        super.initData()
        supportFragmentManager.setFragmentResultListener(
            FragmentResult.KEY_SEARCH,
            this,
            ::onSearchResult
        )

        if (intent.hasExtra(FragmentResult.KEY_SEARCHED_PARTICIPANTS)) {
            val selectedParticipants = IntentCompat.getParcelableArrayListExtra(
                intent,
                FragmentResult.KEY_SEARCHED_PARTICIPANTS,
                Participant::class.java
            ) as ArrayList<Participant>
            replaceSelectedParticipants(selectedParticipants)
        }
    }

    /**
     * A view holds one click listener, so the second rlBack assignment replaces onBackClicked and
     * back goes through onBackPressedDispatcher.
     */
    override fun initToolbar() {
        binding.simpleToolbar.rlBack.setOnClickListener(::onBackClicked)
        binding.simpleToolbar.ivTopSearch.setOnClickListener(::onSearchClicked)
        binding.simpleToolbar.rlBack.setOnClickListener(::onBackPressedClicked)
    }

    /**
     * The strip is hidden once no chip remains in llChipGroup.
     */
    private fun removeChipView(participant: Participant) {
        val chipKey = getChipKey(participant)
        val chipView = chipViews.remove(chipKey)
        binding.llChipGroup.removeView(chipView)
        if (binding.llChipGroup.childCount < 1) {
            binding.flHorizontalScrollView.hide()
        }
    }

    /**
     * Under IS_PSNM or IS_KSFC, matching is by division code or user id, and an empty id gives
     * false. Otherwise list.remove relies on Participant equality. The lookup reads
     * viewModel.selectedParticipants while the removal uses list, and the shown callers pass the
     * same list.
     */
    private fun removeSelectedParticipant(
        list: MutableList<Participant>,
        participant: Participant
    ): Boolean {
        if (Conf.IS_PSNM || Conf.IS_KSFC) {
            return if (participant.ITEM_TYPE == "DVSN_LIST") {
                val dvsnCd = participant.DVSN_CD.orEmpty()
                if (dvsnCd.isEmpty()) return false
                val target = viewModel.selectedParticipants.firstOrNull { it.DVSN_CD == dvsnCd }
                target?.let(list::remove) ?: false
            } else {
                val userId = participant.USER_ID.orEmpty()
                if (userId.isEmpty()) return false
                val target =
                    viewModel.selectedParticipants.firstOrNull { it.USER_ID == userId }
                target?.let(list::remove) ?: false
            }
        }
        return list.remove(participant)
    }

    /**
     * Guests are always sent to the FlowUser page, whatever page was set before. The dvsnTreeYn
     * flag "Y" enables the organization-chart mode.
     */
    private fun onBuyResponse(r: ResponseColabo2BuyR001) {
        this.initializeViews(ServiceUtil.isUserGuest(this, true), r.dvsnTreeYn == "Y") // 조직도, 팀 모드 표시 설정 처리
        if (ServiceUtil.isUserGuest(this, true)) {
            // 게스트 계정에는 조직도 노출시키지 않는다.
            viewModel.page = Page.FlowUser
        }

        when (viewModel.page) {
            Page.OrganizationChart -> {
                this.startOrganizationChartFragment()
            }
            Page.FlowUser -> {
                this.startFlowUserInvitationFragment()
            }
        }
    }

    /**
     * Observers are bound to this activity, and responseBuyR001 is collected inside
     * repeatOnStarted.
     */
    override fun registerObservers() {
        val viewModel = this.viewModel

        viewModel.clickedUser.observe(this, ::onClickedUserChanged)
        viewModel.dvsnInviteClick.observe(this, ::onDvsnInviteClicked)

        BizPref.Config.getUSER_BUY_YN(this)
        repeatOnStarted {
            viewModel.responseBuyR001.collect {
                this@UserInvitationActivity2.onBuyResponse(it)
            }
        }
    }
}
