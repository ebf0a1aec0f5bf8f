/*
 * Screen where a team manager handles pending join requests, invites members by email and shares
 * the team address. onCreate inflates the binding, then initView attaches the adapters and click
 * handlers, and initObserver subscribes to the view model's LiveData and its side-effect flow.
 * Approve or reject choices and email invites are forwarded to the view model. Its results return
 * as updated counts and lists, or as ShowToast and ClearEmailList events. The email adapter
 * reports through setInviteButton, and the invite text color it sets also serves as the button's
 * enabled flag.
 */
package com.brilalin.bizplay.collabo.config

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Manager
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog
import com.brilalin.bizplay.collabo.config.adapter.AwaitingApprovalAdapter
import com.brilalin.bizplay.collabo.config.adapter.EmailInviteAdapterKt
import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalData
import com.brilalin.bizplay.collabo.config.viewmodel.ManagerSettingViewModel
import com.brilalin.bizplay.collabo.databinding.ManagerSettingActivityBinding
import com.brilalin.bizplay.collabo.notification.NotificationEventBus
import com.brilalin.sws.comm.util.orBlank
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManagerSettingActivity: Hilt_ManagerSettingActivity() {
    val viewModel by viewModels<ManagerSettingViewModel>()

    val binding by lazy { ManagerSettingActivityBinding.inflate(layoutInflater)}

    val awaitingApprovalAdapter by lazy {
        // Each approve or reject choice in a row arrives here with joinYn and goes to requestJoin.
        AwaitingApprovalAdapter { item: AwaitingApprovalData, joinYn: Boolean -> requestJoin(item, joinYn) }
    }

    /**
     * setInviteButton is passed as the adapter's callback, so the adapter decides when the invite
     * button looks enabled.
     */
    val emailInviteAdapter by lazy { EmailInviteAdapterKt(::setInviteButton) }

    companion object {
        const val EXTRA_IS_MANAGER = "IS_MANAGER"
        const val EXTRA_SHOW_SHARE_DIALOG = "SHOW_SHARE_DIALOG"
    }

    private fun initObserver() {
        // 글로벌 에러 메시지 처리
        observingGlobalErrorMessage(viewModel)

        viewModel.awaitingApprovalCount.observe(this) {
            binding.tvAwaitingApprovalCount.text = it.orBlank()
        }
        viewModel.awaitingApprovalList.observe(this) { list ->
            awaitingApprovalAdapter.setItems(list.orEmpty())
            // A null list counts as empty, so both the title row and the description row are
            // hidden until at least one request is pending.
            binding.rlAwaitingApprovalTitle.visibility = if (list.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            binding.rlDescription.visibility = if (list.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.descriptionTitle.observe(this) {
            binding.tvDescription1.text = it.orBlank()
        }
        viewModel.shareUrl.observe(this) {
            binding.tvShareUrl.text = it.orBlank()
        }

        // handle sideEffect
        repeatOnStarted {
            // This collection runs inside repeatOnStarted, so it follows the activity's started
            // state.
            viewModel.sideEffect.collect { effect ->
                when (effect) {
                    ManagerSettingViewEvent.ClearEmailList -> emailInviteAdapter.clearItems()
                    is ManagerSettingViewEvent.ShowToast -> showToastMessage(effect.msg)
                }
            }
        }
    }

    sealed interface ManagerSettingViewEvent: BaseEvent {
        data class ShowToast(val msg: String): ManagerSettingViewEvent
        data object ClearEmailList: ManagerSettingViewEvent
    }

    private fun requestJoin(item: AwaitingApprovalData, joinYn: Boolean) {
        viewModel.requestJoinU001(item, joinYn)
    }

    private fun initView() {
        val binding = binding
        binding.rvAwaitingApproval.adapter = awaitingApprovalAdapter
        binding.rvEmailInvite.adapter = emailInviteAdapter
        val teamDomain = BizPref.Config.getTeamDomain(this@ManagerSettingActivity)
        binding.tvShareUrl.text = teamDomain.replace(if (teamDomain.contains("https://")) "https://" else "http://", "")
        setThemeTitlebar(binding.rlTitleBar, binding.tvTitle)
        binding.rlBack.setOnClickListener { finish() }
        binding.rlInvite.setOnClickListener {
            // The invite button is disabled while its text has the inactive color
            if (binding.tvInvite.currentTextColor == Color.parseColor("#393668")) {
                return@setOnClickListener
            }
            inviteEmails()
        }
        binding.tvShare.setOnClickListener { showShareDialog() }
    }

    fun inviteEmails() {
        // Only the addresses returned by getActivateEmailList are wrapped as invite entries and
        // sent in one request.
        val emailList = emailInviteAdapter.getActivateEmailList().map { 
            RequestFlowTeamInvtC001.InvtEmail(it) 
        }
        viewModel.requestInviteC001(emailList)
    }

    fun setInviteButton(isEnable: Boolean) {
        if (isEnable) {
            binding.tvInvite.setTextColor(Color.WHITE)
        } else {
            // The click handler in initView reads this color back to block invites.
            binding.tvInvite.setTextColor(Color.parseColor("#393668"))
        }
    }

    /**
     * The dialog is built on the first showShareDialog call and kept for reuse.
     */
    var shareDialog: ShareDialog? = null

    fun showShareDialog() {
        // The elvis operator with run creates and stores the dialog only when none exists, so
        // repeated taps reuse one instance.
        shareDialog?: run {
            ShareDialog(this@ManagerSettingActivity).apply {
                setTeamDomain(true)
                shareDialog = this
            }
        }
        shareDialog?.dialogShow(getString(R.string.MORE_A_035))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView runs before initObserver, so the adapters are attached and the default URL text
        // is set before any observer updates them.
        initView()
        initObserver()
        val extraManager = Extra_Manager(intent)
        // Both collaboSrNo and collaboPostSrno must be non-empty for the notification event to
        // fire, but only collaboSrNo is sent.
        if (!TextUtils.isEmpty(extraManager.Param.collaboSrNo) && !TextUtils.isEmpty(
                extraManager.Param.collaboPostSrno
            )
        ) {
            NotificationEventBus.sendProjectNotificationChangeEvent(extraManager.Param.collaboSrNo)
        }
        // The extra defaults to false. When it is true, the share dialog opens as soon as setup
        // finishes.
        if (intent.getBooleanExtra(EXTRA_SHOW_SHARE_DIALOG, false)) {
            showShareDialog()
        }
    }
}
