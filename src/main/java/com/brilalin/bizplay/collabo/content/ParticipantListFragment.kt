/*
 * Shows a project's participant list with paged loading, and an invite layer for adding people.
 * Requests leave through msgTrSend or addParticipants to comTran, and each reply comes back
 * through msgTrRecv. That method fills participantItems, updates the adapter, counters and paging,
 * or acts on an invitation URL. Rows in the invite layer either start selection or invitation
 * activities, whose results all feed addParticipants, or request an invitation URL; how that URL
 * is used depends on inviteType, which is set just before the request. onViewCreated must run
 * first, because it creates comTran and the Extra objects that the request builders read.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewParticipantListAdapter
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.ContentParticipantListBinding
import com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding
import com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements BizInterface so comTran can deliver replies to msgTrRecv, and the adapter Callback so
 * the adapter can call refreshList and exitColabo.
 */
@AndroidEntryPoint
class ParticipantListFragment :
    Hilt_ParticipantListFragment<ContentParticipantListBinding>(), BizInterface,
    DetailViewParticipantListAdapter.Callback {

    /**
     * Set by each invite-row click just before COLABO2_INVT_C001 is sent. It is sent as GB and
     * read again when the reply arrives, to choose between the event, share sheet and SMS paths.
     */
    private var inviteType: String? = null

    /**
     * Lazy, so getString is called only when the toolbar info is first asked for, once the
     * fragment is attached.
     */
    private val participantToolbarInfo by lazy { createToolbarInfo() }

    /**
     * Codes sent as GB in COLABO2_INVT_C001; msgTrRecv compares the stored inviteType against
     * these same fields to route the returned URL.
     */
    private val kakaoInviteType = "KI" //카카오톡
    private val liInviteType = "LI"
    private val biInviteType = "BI"
    private val mailInviteType = "EI" //이메일
    private val linkInviteType = "CI" //링크 전송
    private val smsInviteType = "SI" //문자 전송

    /**
     * When either flag is set, the next COLABO2_SENDIENCE_R101 reply clears participantItems
     * before adding rows. That reply then replaces the list instead of being appended as a further
     * page.
     */
    private var addPending = false
    private var refreshPending = false

    private var comTran: ComTran? = null
    private var mngrDsnc: String? = null
    private lateinit var extraParticipantList: Extra_ParticipantList
    private lateinit var extra_DetailView: Extra_DetailView
    private lateinit var extraBuyingInfo : Extra_BuyingInformation
    /**
     * Backing list shared with the adapter. It is mutated in place and followed by
     * notifyDataSetChanged, so the adapter always sees the same instance.
     */
    private val participantItems: ArrayList<ParticipantListItem> = arrayListOf()
    private var adapter: DetailViewParticipantListAdapter? = null
    /**
     * Last participant count parsed from SENDIENCECNT; stays at its previous value when parsing
     * fails.
     */
    private var sendienceCnt: Int = 0

    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Supplies pageNo and pageCnt for each list request, and holds the trSending and morePageYN
     * flags that the scroll listener and updatePaging share.
     */
    private val pagination = Pagination("100")

    private val detailViewModel by viewModels<DetailViewModel>()

    /**
     * Lazy views into the included layouts. Reading them before binding exists would fail, so they
     * are first touched from onViewCreated.
     */
    private val inviteBottomSheetBinding by lazy { binding.inviteBottomSheet }

    private val inviteLinkBottomSheetBinding by lazy { binding.inviteLinkBottomSheet }

    /**
     * Handles the flow-select screen. Each returned Participant is converted to a ParticipantParam
     * and the batch goes to addParticipants. A cancelled result, or missing data, sends nothing.
     */
    private val flowSelectLauncher: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        activityResult ->
        val resultCode = activityResult.resultCode
        val data = activityResult.data

        val selectedUserList = mutableListOf<ParticipantParam>()

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // If the extra is absent, forEach is skipped and the empty list makes
                // addParticipants return without a request.
                IntentCompat.getParcelableArrayListExtra(data, ParticipantFlowSelectActivity::class.java.simpleName, Participant::class.java)
                    ?.forEach {
                        val addInfo = ContactUtils.getParticipantParamByParticipant(it)

                        selectedUserList.add(addInfo)
                    }

                addParticipants(selectedUserList as ArrayList<ParticipantParam>)
            }
        }
    }

    /**
     * The join-request screen reports RESULT_OK when membership may have changed, so the whole
     * list is reloaded from page one.
     */
    private val joinListLauncher: ActivityResultLauncher<Intent>
    = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    /**
     * 임직원 선택 result launcher
     */
    private val emplSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onEmplSelectResult(it) }


    /**
     * Unlike the flow handler, this one checks hasExtra first, so a result without the employee
     * list never reaches addParticipants.
     */
    private fun onEmplSelectResult(activityResult: ActivityResult) {
        val activityResultCode = activityResult.resultCode
        val data = activityResult.data

        val selectedUserList = mutableListOf<ParticipantParam>()

        if (activityResultCode == Activity.RESULT_OK) {
            if (data != null) {
                if(data.hasExtra(ParticipantEmplSelectActivity::class.java.simpleName)){
                    IntentCompat.getParcelableArrayListExtra(data, ParticipantEmplSelectActivity::class.java.simpleName, Participant::class.java)
                        ?.forEach {
                            val addInfo = ContactUtils.getParticipantParamByParticipant(it)

                            selectedUserList.add(addInfo)
                        }

                    addParticipants(selectedUserList as ArrayList<ParticipantParam>)
                }
            }
        }
    }

    /**
     * 임직원 초대 result launcher
     */
    private val invitationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onInvitationResult(it) }

    /**
     * The return inside apply exits onInvitationResult itself, so nothing happens unless the
     * result is RESULT_OK.
     */
    private fun onInvitationResult(activityResult: ActivityResult) {
        activityResult.resultCode.apply {
            if (this != Activity.RESULT_OK) return

            val selectedUserList = arrayListOf<ParticipantParam>()

            // Invited users are read under the same long key that onInviteEmplClick and
            // onInviteFlowClick use for their extras. A missing list skips addParticipants.
            activityResult.data?.apply {
                IntentCompat.getParcelableArrayListExtra(
                    this,
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
                    Participant::class.java
                )?.let { invitedUsers ->
                    invitedUsers.forEach {
                        val addInfo = ContactUtils.getParticipantParamByParticipant(it)

                        selectedUserList.add(addInfo)
                    }

                    addParticipants(selectedUserList)
                }
            }
        }
    }


    /**
     * Sends one COLABO2_SENDIENCE_C001 request carrying every selected person. The reply is
     * handled in msgTrRecv, which shows a toast and reloads the list. An empty list returns before
     * anything is built, and any failure is only logged.
     */
    fun addParticipants(addInfo: ArrayList<ParticipantParam>) {

        try {
            if(addInfo.size == 0) return

            val reqMsg = TX_COLABO2_SENDIENCE_C001_REQ(requireActivity(), "COLABO2_SENDIENCE_C001")

            reqMsg.apply {
                setUSERID(BizPref.Config.getUserId(requireActivity()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                // Uses extra_DetailView's serial number, which onViewCreated copied from
                // extraParticipantList, so both requests target the same project.
                setCOLABOSRNO(extra_DetailView.Param.collaboSrNo)

                // One JSON object per participant. For example, two selected people give an array
                // of two objects, each with RCVR_ID, RCVR_NM and RCVR_GB.
                val sendienceRecArray = JSONArray().apply {
                    addInfo.forEach { participant ->
                        put(JSONObject().apply {
                            put("RCVR_ID", participant.RCVR_ID)
                            put("RCVR_NM", participant.RCVR_NM)
                            put("RCVR_GB", participant.RCVR_GB)
                        })
                    }
                }

                setSENDIENCEREC(sendienceRecArray)
            }
          // comTran is created in onViewCreated; calling this before then throws, and the
          // exception is caught and logged below.
          comTran!!.msgTrSend("COLABO2_SENDIENCE_C001", reqMsg.sendMessage)

        }catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Requests one page of participants using pagination's current page values; the reply arrives
     * in msgTrRecv.
     */
    fun queryingParticipantList() {
        msgTrSend("COLABO2_SENDIENCE_R101")
    }

    /**
     * Called by the adapter as well as after join-list changes. It resets paging, empties the
     * visible list at once, then waits ServiceUtil.createDelay before querying page one again and
     * broadcasting the update.
     */
    override fun refreshList() {
        // Makes the next R101 reply clear the list again, so any page rows appended during the
        // delay are dropped.
        refreshPending = true

        pagination.initialize()

        participantItems.clear()
        adapter?.notifyDataSetChanged()
        lifecycleScope.launch {
            delay(ServiceUtil.createDelay)
            queryingParticipantList()

            detailViewModel.sendBroadcastAfterUpdateProjectSetting("COLABO2_SENDIENCE_R101",
                extraParticipantList.Param.collaboSrNo)
        }

    }

    /**
     * Shared by onViewCreated, which stores the launching intent from the arguments, and by the
     * flow and join-list clicks, which reuse it for the intents they start. msgTrRecv later reads
     * JNNG_ATHZ_YN from whichever intent it holds.
     */
    private lateinit var intent: Intent

    /**
     * With INTIVE_DVSN_TREE set, opens the invitation screen with KEY_CLICK_BY 0.
     * UserInvitationActivity2 is used only when INVITE_PRJ_CHAT is also set. Otherwise it falls
     * through to loadBuyingInfo and the employee-select path. The invite layer closes in both
     * cases.
     */
    private fun onInviteEmplClick(view: View){
        if(!detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNullOrBlank()){
            invitationLauncher.launch(
                Intent(
                    activity, if(detailViewModel.funcDeployList.INVITE_PRJ_CHAT.isNullOrBlank()){
                        UserInvitationActivity::class.java

                    }else {
                        UserInvitationActivity2::class.java

                    }
                ).apply {
                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",
                        extraParticipantList.Param.getPROJECT_NAME() ?: ""
                    )

                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                        0
                    )

                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                        0
                    )
                }
            )

        }else{
            loadBuyingInfo()
        }

        removeBackPressListener()
        binding.flInviteLayout.isVisible = false

    }

    /**
     * Copies the buying info cached in mainViewModel into extraBuyingInfo before
     * checkBussinessVersion picks the next screen. A null value is passed on as-is.
     */
    private fun loadBuyingInfo() {
        val buyinfo = mainViewModel.responseBuyR001.value as ResponseColabo2BuyR001?

        extraBuyingInfo.setConvertDataToCOLABO2_BUY_R001(buyinfo)

        checkBussinessVersion()
    }

    /**
     * Guests get RestrictionActivity with an image, a title and a partly recoloured description;
     * everyone else gets the employee-select screen, with the detail-view bundle so it knows the
     * project.
     */
    fun checkBussinessVersion() {
        if (!ServiceUtil.isUserGuest(requireContext())) {
            val emplSelectIntent = Intent(requireActivity(), ParticipantEmplSelectActivity::class.java)
            emplSelectIntent.putExtras(extra_DetailView.bundle)
            emplSelectLauncher.launch(emplSelectIntent)
        } else {
            val restrictionIntent = Intent(requireActivity(), RestrictionActivity::class.java)
            restrictionIntent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            restrictionIntent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_002))
            restrictionIntent.putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.setTextColorPartial(
                    getString(R.string.PRJDETAIL_A_022),
                    getString(R.string.PRJDETAIL_A_023), "#216DD9"
                )
            )
            startActivity(restrictionIntent)
        }
    }

    /**
     * Mirrors onInviteEmplClick, but sends KEY_CLICK_BY 1. When INTIVE_DVSN_TREE is blank it opens
     * the flow-select screen instead of checking buying info.
     */
    private fun onInviteFlowClick(view: View){
        val isCustomOrganization = detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNullOrBlank()

        if(!isCustomOrganization){
            invitationLauncher.launch(
                Intent(
                    activity, if(detailViewModel.funcDeployList.INVITE_PRJ_CHAT.isNullOrBlank()){
                        UserInvitationActivity::class.java

                    }else {
                        UserInvitationActivity2::class.java

                    }
                ).apply {
                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",
                        extraParticipantList.Param.getPROJECT_NAME() ?: ""
                    )

                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                        0
                    )

                    putExtra(
                        "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                        1
                    )
                }
            )
        }else{
            intent = Intent(requireActivity(), ParticipantFlowSelectActivity::class.java)
            intent.putExtras(extra_DetailView.bundle)
            flowSelectLauncher.launch(intent)
        }
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    /**
     * The four share-style invites differ only in inviteType. Each asks the server for an
     * invitation URL, and the URL is used when COLABO2_INVT_C001 returns.
     */
    private fun onInviteKakaoClick(view: View){
        inviteType = kakaoInviteType
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    private fun onInviteSmsClick(view: View){
        inviteType = smsInviteType
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    private fun onInviteMailClick(view: View){
        inviteType = mailInviteType
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    private fun onInviteLinkClick(view: View){
        inviteType = linkInviteType
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    /**
     * When Conf.IS_DBFINANCE is set, the layer is skipped and the buying-info path runs directly.
     * Otherwise the layer opens and a back-press listener is added, so back closes the layer
     * first; every close path removes that listener again.
     */
    private fun onInviteButtonClick(view: View){
        if(Conf.IS_DBFINANCE){
            loadBuyingInfo()
        }else{
            binding.flInviteLayout.isVisible = true
            addBackPressListener()
        }
    }

    private fun onInviteLayerCloseClick(view: View){
        removeBackPressListener()
        binding.flInviteLayout.isVisible = false
    }

    /**
     * Passes the participant-list bundle so the join-request screen works on the same project; a
     * RESULT_OK return reloads the list.
     */
    private fun onJoinListClick(view: View){
        intent = Intent(requireActivity(), JoinListActivity::class.java)
        intent.putExtras(extraParticipantList.bundle)
        joinListLauncher.launch(intent)
    }

    /**
     * The order here matters. comTran and the Extra objects must exist before
     * applyInviteVisibility, the first queryingParticipantList and any click handler run. Any
     * exception in this setup is shown in an error dialog instead of crashing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            comTran = ComTran(requireActivity(), this@ParticipantListFragment)
            // The launching intent is stored by newInstance under PARTICIPANT_LIST_INTENT_KEY; if
            // it is missing, the !! throws and the error dialog is shown.
            intent = BundleCompat.getParcelable(requireArguments(),
                PARTICIPANT_LIST_INTENT_KEY, Intent::class.java)!!
            extraBuyingInfo = Extra_BuyingInformation(requireActivity())
            extraParticipantList = Extra_ParticipantList(requireActivity(), intent)
            extra_DetailView = Extra_DetailView(requireActivity())
            // extra_DetailView is built empty and only gets the serial number and project name,
            // which addParticipants, COLABO2_INVT_C001 and sendInviteSms read from it.
            extra_DetailView.Param.collaboSrNo = extraParticipantList.Param.collaboSrNo
            extra_DetailView.Param.projectName = extraParticipantList.Param.getPROJECT_NAME()

            initToolbar()

            applyInviteVisibility(extraParticipantList)

            /**
             * 엔터프라이즈 게스트 초대 없음
             */
            val isEnterpriseGuest = CommonUtil.isEnterpriseGuest(ServiceUtil.isUserGuest(requireContext()))

            // Employee invitation is hidden for enterprise guests. A later guest check can hide it
            // as well, but nothing here shows it again.
            if(isEnterpriseGuest) getInviteBottomSheet().llInviteEmpl.isVisible = false

            adapter = DetailViewParticipantListAdapter(
                        requireActivity(), participantItems, this)
            adapter!!.colaboSrno = extraParticipantList.Param.collaboSrNo
            binding.lvList.adapter = adapter

            // Loads the next page when the last row becomes visible. An empty list, a request
            // already in flight (trSending), or morePageYN being false stops it. trSending is set
            // before sending, so repeated scroll callbacks send only one request.
            binding.lvList.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    if(participantItems.size == 0) return

                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        if(pagination.trSending) return

                        if (pagination.morePageYN) {
                            pagination.trSending = true
                            queryingParticipantList()
                        }
                    }
                }
            })
            queryingParticipantList()

            // With the invite menu preference at Y, the link row shows only if ADD_INVITE_LINK is
            // non-empty, and then showInviteLinkOnly also hides the other share rows. Without the
            // preference, the link row is always shown.
            if(BizPref.Config.getInvisibleInviteMenuYN(requireActivity()) == "Y"){
                if (detailViewModel.funcDeployList.ADD_INVITE_LINK.length == 0) {
                    getInviteBottomSheet().llSendInvitationLink.isVisible = false
                } else {
                    getInviteBottomSheet().llSendInvitationLink.isVisible = true
                    showInviteLinkOnly()
                }
            }else{
                getInviteBottomSheet().llSendInvitationLink.isVisible = true
            }

            // Conf.IS_KYOWON forces the link row on, overriding the preference check above.
            if(Conf.IS_KYOWON){
                getInviteBottomSheet().llSendInvitationLink.isVisible = true
            }

            // Under Conf.IS_MORNING_MATE the guest check is skipped, so the employee row stays
            // visible and the non-guest labels are used.
            val isGuest = if(Conf.IS_MORNING_MATE){
                false // 모닝메이트는 게스트 로직 제외
            }else {
                ServiceUtil.isUserGuest(requireContext())
            }
            if(isGuest){
                getInviteBottomSheet().llInviteEmpl.isVisible = false
            }

            // Label choice: Conf.IS_BGF and Conf.IS_TRUEFRIEND each set a fixed app-invite text.
            // Otherwise a blank INTIVE_DVSN_TREE gives the app-name text and contact icon, and a
            // set INTIVE_DVSN_TREE gives guest or partner wording with matching icons.
            if(Conf.IS_BGF){
                getInviteBottomSheet().tvInviteApp.setText(R.string.PRJDETAIL_A_124)
            }else{
                if(Conf.IS_TRUEFRIEND) {
                    getInviteBottomSheet().tvInviteApp.setText(R.string.PRJDETAIL_A_TRUEFRIEND_001)
                }else {
                    if (detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNullOrBlank()) {
                        getInviteBottomSheet().tvInviteApp.text = String.format(
                            getString(R.string.USER_INVITATION_005), getString(Conf.appName)
                        )
                        getInviteBottomSheet().tvInviteEmployee.text =
                            getString(R.string.USER_INVITATION_004)
                        getInviteBottomSheet().ivInviteFlow.setImageResource(R.drawable.ic_invite_contact_58)
                    } else {
                        if (isGuest) {
                            getInviteBottomSheet().ivInviteFlow.setImageResource(R.drawable.ic_invite_contact_58)
                            getInviteBottomSheet().tvInviteApp.text =
                                getString(R.string.USER_INVITATION_006)
                        } else {
                            getInviteBottomSheet().ivInviteFlow.setImageResource(R.drawable.ic_invite_partner_58)
                            getInviteBottomSheet().tvInviteApp.text = getString(R.string.PRJDETAIL_A_015)
                        }
                        getInviteBottomSheet().tvInviteEmployee.text = getString(R.string.PRJDETAIL_A_014)
                    }
                }
            }

            // Any non-empty PREVENT_INVITE_KAKAO value hides that row, whatever its content.
            if(detailViewModel.funcDeployList.PREVENT_INVITE_KAKAO.isNullOrEmpty().not()){
               getInviteBottomSheet().llInviteKakao.hide()
            }

            if(Conf.IS_KRX || Conf.IS_KSFC){
                getInviteBottomSheet().llInviteFlow.hide()
            }

            /*
             * 초대버튼
             */
            binding.tvInvite.setOnClickListener(this@ParticipantListFragment::onInviteButtonClick)
            /*
             * 초대팝업 닫기
             */
            binding.flInviteLayout.setOnClickListener(this@ParticipantListFragment::onInviteLayerCloseClick)




            /*
             * 합류요청 목록보기
             */
            binding.clJoinParticipant.setOnClickListener(this@ParticipantListFragment::onJoinListClick)
            /*
             * 임직원으로 초대하기
             */
            getInviteBottomSheet().llInviteEmpl.setOnClickListener(this@ParticipantListFragment::onInviteEmplClick)
            /*
             * 임직원으로 플로초대하기
             */
            getInviteBottomSheet().llInviteFlow.setOnClickListener(this@ParticipantListFragment::onInviteFlowClick)


            /*
             * 카카오톡 초대
             */
            getInviteBottomSheet().llInviteKakao.setOnClickListener(this@ParticipantListFragment::onInviteKakaoClick)
            /*
             * SMS 초대
             */
            getInviteBottomSheet().llInviteSms.setOnClickListener(this@ParticipantListFragment::onInviteSmsClick)
            /*
             * 메일 초대
             */
            getInviteBottomSheet().llInviteMail.setOnClickListener(this@ParticipantListFragment::onInviteMailClick)
            /*
             * 링크 초대
             */
            getInviteBottomSheet().llInviteLink.setOnClickListener(this@ParticipantListFragment::onInviteLinkClick)

        } catch (e: Exception) {
            // Any exception from the setup above, including a missing argument, appears as this
            // dialog; later steps of the setup are then skipped.
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Closes whichever invite layer is open; only when neither is open is the back press passed to
     * mainViewModel. The listener is removed on every path, so the next back press goes back to
     * the default handling.
     */
    override fun onBackPressed() {
        if (binding.flInviteLayout.isVisible) {
            binding.flInviteLayout.isVisible = false
            removeBackPressListener()
        } else if (binding.flInviteLink.isVisible) {
            binding.flInviteLink.isVisible = false
            removeBackPressListener()
        } else {
            removeBackPressListener()
            mainViewModel.callOnBackPressedEvent()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Keeps only the link row among the share options; the employee and flow rows are left as they
     * are.
     */
    private fun showInviteLinkOnly(){
        getInviteBottomSheet().llInviteKakao.isVisible = false
        getInviteBottomSheet().llInviteSms.isVisible = false
        getInviteBottomSheet().llInviteMail.isVisible = false
        getInviteBottomSheet().llInviteLink.isVisible = true
    }
    /**
     * Builds and sends the request for a transaction code; codes other than the two listed are
     * ignored.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            when (tranCd) {
                "COLABO2_SENDIENCE_R101" -> {
                    val reqMsg = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), tranCd)
                    reqMsg.apply {
                        setUSERID(BizPref.Config.getUserId(requireActivity()))
                        setRGSNDTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                        setCOLABOSRNO(extraParticipantList.Param.collaboSrNo)
                        // Page values come from pagination. updatePaging advances pageNo after a
                        // reply with NEXT_YN Y, and refreshList resets it through initialize.
                        setPG_NO(pagination.pageNo)
                        setPG_PER_CNT(pagination.pageCnt)
                        setGB("")
                        setSORT_DESC("")
                    }
                    comTran!!.msgTrSend(tranCd, reqMsg.sendMessage, Conf.IS_MORNING_MATE)
                }
                "COLABO2_INVT_C001" -> {
                    val reqMsg = TX_COLABO2_INVT_C001_REQ(requireActivity(), tranCd)
                    reqMsg.apply {
                        setUSER_ID(BizPref.Config.getUserId(requireActivity()))
                        setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
                        setCOLABO_SRNO(extra_DetailView.Param.collaboSrNo)
                        // inviteType must be set before this call, which the invite-row click
                        // handlers do; the same value is read back in msgTrRecv to route the URL.
                        setGB(inviteType)
                    }
                    comTran!!.msgTrSend(tranCd, reqMsg.sendMessage, true)
                }
            }

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {}
    override fun msgTrCancel(tranCd: String) {}

    /**
     * Handles replies by transaction code. List pages update rows and counters, an add reply
     * schedules a reload, and an invite reply passes the URL on. Any exception shows an error
     * dialog.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            when (tranCd) {
                "COLABO2_SENDIENCE_R101" -> {
                    // After an add or refresh, the incoming page replaces the list. Otherwise it
                    // is appended to the rows already loaded by earlier pages.
                    if (addPending || refreshPending) {
                        participantItems.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    addPending = false
                    refreshPending = false

                    var managerCount = 0
                    val resMsg = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)

                    updateSendienceCount(resMsg)
                    // 참여자 리스트 조회
                    participantItems.addAll(ParticipantListItem.convertToListFromTxMessage(resMsg.getSENDIENCE_REC()))
                    for(item in participantItems){
                        if(item.status == "M") managerCount += 1
                    }

                    mngrDsnc = resMsg.getMNGR_DSNC()
                    adapter?.managerCount = managerCount
                    adapter?.mngrDsnc = mngrDsnc
                    adapter?.notifyDataSetChanged()

                    updateRequestCount(resMsg) // 합류요청 개수
                    // updatePaging runs only when NEXT_YN is Y, which advances the page number and
                    // clears trSending.
                    if("Y" == resMsg.getNEXT_YN()){
                        updatePaging(true)
                    }
                }
                "COLABO2_SENDIENCE_C001" -> {
                    // The reload waits ServiceUtil.createDelay. Because addPending is set right
                    // after launch, the flag is already true when the reloaded page arrives, so
                    // that page replaces the list.
                    lifecycleScope.launch {
                        delay(ServiceUtil.createDelay)

                        detailViewModel.sendBroadcastAfterUpdateProjectSetting("COLABO2_SENDIENCE_R101",
                            extraParticipantList.Param.collaboSrNo)

                        queryingParticipantList()
                    }
                    addPending = true

                    // Reads JNNG_ATHZ_YN from the shared intent field, and mngrDsnc from the last
                    // list reply, to pick between two toasts.
                    if("Y" == intent.getStringExtra("JNNG_ATHZ_YN") &&  mngrDsnc.equals("N")) {
                        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJATTENDEE_A_063), Toast.LENGTH_SHORT).show()
                    }else{
                        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJATTENDEE_A_002), Toast.LENGTH_SHORT).show()
                    }
                }

                "COLABO2_INVT_C001" -> {
                    val resMsg = TX_COLABO2_INVT_C001_RES(requireActivity(), obj, tranCd)
                    val inviteUrl = resMsg.invT_URL

                    // Routes the URL by the stored inviteType. The kakaoInviteType and
                    // mailInviteType paths post a DetailViewEvent with "0" or "1" for another
                    // component to handle; link and SMS are handled here.
                    if (kakaoInviteType == inviteType) { // 이벤트 생성
                        EventProvider.getInstance().post(DetailViewEvent("0", inviteUrl))

                    } else if (mailInviteType == inviteType) {
                         EventProvider.getInstance().post(DetailViewEvent("1", inviteUrl))
                    } else if(linkInviteType == inviteType ) {
                        sendLinkInviteMessage(inviteUrl)
                    } else if (smsInviteType == inviteType) {
                        sendInviteSms(inviteUrl!!)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override val layoutRes: Int get() {
        return R.layout.content_participant_list
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() = this

    /**
     * The back arrow follows the KEY_SHOW_BACK_KEY argument from newInstance, defaulting to false.
     * The subtitle shows the project name only when it is non-empty.
     */
    private fun initToolbar() {
        binding.simpleToolbar.apply {
            rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        }

        if (!TextUtils.isEmpty(extraParticipantList.Param.getPROJECT_NAME())) {
            binding.simpleToolbar.tvSubtitle.text = extraParticipantList.Param.getPROJECT_NAME()
            binding.simpleToolbar.tvSubtitle.visibility = View.VISIBLE
        }
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = participantToolbarInfo

    private fun createToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            getString(R.string.PRJATTENDEE_A_000)
        )

    /**
     * Hides the join-request row for CMNM_YN Y, or for ADD_PARTICIPANT_YN N; updateRequestCount
     * may change it again after each list reply.
     */
    private fun applyInviteVisibility(extraParticipantList: Extra_ParticipantList) {
        if("Y" == extraParticipantList.Param?.getCMNM_YN()){
            binding.clJoinParticipant.isVisible = false
        }else{
            if("N" == extraParticipantList.Param?.getADD_PARTICIPANT_YN()){
              binding.clJoinParticipant.isVisible = false
            }
        }

        when {
            // The invite button shows for a blank COLABO_GB. For a value contained in "4,5", such
            // as "4" or "5", it shows only when extra_DetailView's MNGR_DSNC is Y. For any other
            // value it is hidden.
            extraParticipantList.Param.getCOLABO_GB().isNullOrBlank() -> {
                binding.tvInvite.show()
            }

            "4,5".contains(extraParticipantList.Param.getCOLABO_GB()) -> {
                if (extra_DetailView.Param.getMNGR_DSNC() == "Y")
                    binding.tvInvite.show()
                else
                    binding.tvInvite.hide()
            }

            else -> {
                binding.tvInvite.hide()
            }
        }

        /**
         * 대화방 초대 버튼을 관리자만 사용 할 수 있는 경우
         */
        if (detailViewModel.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank()) {
            // When the admin-only flag is set, the button is hidden unless the cached buying info
            // reports mngrDsnc Y. A missing value counts as not a manager.
            val buyingInfo = mainViewModel.responseBuyR001.value as ResponseColabo2BuyR001?
            val mngrDsnc = buyingInfo?.mngrDsnc.orEmpty()

            if(mngrDsnc != "Y") binding.tvInvite.hide()
        }
    }

    /**
     * Advances the page only when more pages exist, then clears trSending so the scroll listener
     * can request again.
     */
    private fun updatePaging(isHaveNext: Boolean) {
        if (isHaveNext) {
            pagination.addPageNo()
            pagination.morePageYN = true
        }else{
            pagination.morePageYN = false
        }
        pagination.trSending = false
    }

    /**
     * Only for managers: shows JOIN_CNT and shows the join row when the count is above zero,
     * unless CMNM_YN is Y. A non-numeric count throws and shows the error dialog.
     */
    private fun updateRequestCount(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            if ("Y" == resMsg.getMNGR_DSNC()) // 내가 매니저이면
            {
                binding.tvRequestCount.text = resMsg.getJOIN_CNT()

                if (resMsg.getJOIN_CNT().toInt() > 0) {
                    if("Y" == extraParticipantList.Param.getCMNM_YN()){
                        binding.clJoinParticipant.isVisible = false
                    }else {
                        binding.clJoinParticipant.isVisible = true
                    }
                }else{
                    binding.clJoinParticipant.isVisible = false
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(
                requireActivity(),
                "오류가 발생하였습니다",
                e
            )
        }
    }

    /**
     * A count of 0 leaves the toolbar count as it was; a parse failure is only logged.
     */
    private fun updateSendienceCount(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            sendienceCnt = resMsg.getSENDIENCECNT().toInt() // 참여자 인원

            if (sendienceCnt != 0) {
                binding.simpleToolbar.tvCount.text = resMsg.getSENDIENCECNT()

            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Copies the URL to the clipboard and opens the system share sheet with it as plain text. A
     * null URL does nothing, so the link layer stays as it is.
     */
    fun sendLinkInviteMessage(inviteUrl: String?) {
        if(inviteUrl != null){
            createClipData(inviteUrl)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
            intent.setType("text/plain")
            startActivity(intent)
            removeBackPressListener()
            binding.flInviteLink.isVisible = false
        }
    }

    /**
     * Fills PRJDETAIL_A_027 with the user name, app name, project title and URL, in that order,
     * and opens an SMS composer with the text prefilled. A failure, such as no matching app, shows
     * the error dialog.
     */
    private fun sendInviteSms(url: String){
        try {
            val userName: String? = BizPref.Config.getUserNm(requireActivity())
            val collaboTitle: String? = extra_DetailView.Param.projectName

            val smsMsg = String.format(getString(R.string.PRJDETAIL_A_027), userName, getString(
                Conf.appName), collaboTitle, url)

            val sendIntent = Intent(Intent.ACTION_VIEW)

            sendIntent.putExtra("sms_body", smsMsg)
            sendIntent.type = "vnd.android-dir/mms-sms"
            startActivity(sendIntent)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }
    /**
     * android 서비스를 이용한 복사 기능
     * @param msg : 복사할 내용
     */
    fun createClipData(msg: String?) {
        try {
            // setPrimaryClip replaces whatever the clipboard held before.
            val clip = ClipData.newPlainText("flow clip label", msg)
            clipboardManager.setPrimaryClip(clip)
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Called by the adapter when the user leaves the project. It broadcasts the deletion for this
     * serial number before popping this fragment off the back stack.
     */
    override fun exitColabo() {
        sendBroadcastCollaboDelete(
            "COLABO2_SENDIENCE_D001",
            extra_DetailView.Param.collaboSrNo
        )

        popBackStackImmediate()
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    private fun getInviteBottomSheet(): InviteBottomSheetBinding =
        inviteBottomSheetBinding

    private fun getInviteLinkBottomSheet(): InviteLinkBottomSheetBinding =
        inviteLinkBottomSheetBinding

    companion object {

        const val FRAGMENT_TAG = "ParticipantListFragment"

        /**
         * intent key
         */
        const val PARTICIPANT_LIST_INTENT_KEY =
            "com.brilalin.bizplay.collabo.content.key_participant_list_intent"

        /**
         * PARTICIPANT COUNT KEY
         */
        const val PARTICIPANT_COUNT_KEY = "PARTICIPANT_COUNT"

        /**
         * 본인 퇴장 KEY
         */
        const val IS_SELF_EXIT_KEY = "IS_SELF_EXIT"

        /**
         * refresh data flag
         */
        const val IS_REFRESH_KEY = "IS_REFRESH"

        /**
         * The only way arguments are set here. The intent becomes the source of
         * extraParticipantList in onViewCreated, and showBackKey controls the toolbar back arrow.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ParticipantListFragment {
            val fragment = ParticipantListFragment()

            val bundle = bundleOf(
                PARTICIPANT_LIST_INTENT_KEY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )

            fragment.arguments = bundle

            return fragment
        }
    }
}
