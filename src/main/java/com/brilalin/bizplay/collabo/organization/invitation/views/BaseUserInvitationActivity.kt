/*
 * Sets up a user-invitation screen that returns the chosen users to its caller, with subclasses
 * supplying initToolbar and registerObservers. onCreate sets the content view, then runs initData,
 * initToolbar and registerObservers in that order, then hooks the back callback. initializeViews
 * takes the guest and department-tree flags into the view model and sets up the tooltip, the title
 * drop-down, the button handlers and a two-page pager. Choosing a page from the title dialog
 * changes viewModel.page and the pager item together, then redraws the toolbar. Invite hands back
 * the selected participants, and back hands back an empty list or first asks to confirm.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.note.types.NoteReceiveType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.adapter.UserInvitationPagerAdapter
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityUserInvitationBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

/**
 * 대화상대초대 화면
 *
 */
@AndroidEntryPoint
abstract class BaseUserInvitationActivity : Hilt_BaseUserInvitationActivity() {
    companion object {
        /**
         * Namespaces the intent extra keys below; KEY_ADD_BACK_PRESS_LISTENER is built without it.
         */
        const val PREFIX = "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion"

        /**
         * KEY
         *
         * 초대할 유저들을 담은 bundle
         */
        const val KEY_INVITED_USERS = "$PREFIX.KEY_INVITED_USERS"

        /**
         * KEY
         *
         * 이미 초대된 유저들을 담는 bundle
         */
        const val KEY_PARTICIPANTS = "$PREFIX.KEY_PARTICIPANTS"

        /**
         * KEY
         *
         * 어디에서 왔나
         */
        const val KEY_FROM = "$PREFIX.KEY_FROM"

        /**
         * KEY
         *
         * 무엇을 클릭했나
         */
        const val KEY_CLICK_BY = "$PREFIX.KEY_CLICK_BY"

        /**
         * KEY
         *
         * 구성원 선택 가능 여부
         */
        const val KEY_SELECTABLE = "$PREFIX.KEY_SELECTABLE"

        /**
         * KEY
         *
         * 프로젝트 이름
         */
        const val KEY_PROJECT_NAME = "$PREFIX.KEY_PROJECT_NAME"

        /**
         * KEY
         *
         * 부서 코드
         */
        const val KEY_DVSN_CD = "$PREFIX.KEY_DVSN_CD"

        /**
         * Used as the fragment-result key posted when the back confirmation dialog is dismissed.
         */
        const val KEY_ADD_BACK_PRESS_LISTENER = "ADD_BACK_PRESS_LISTENER"
    }

    object From {
        const val Project = 0
        const val Chatting = 1
    }

    object ClickBy {
        const val Employee = 0
        const val FlowUser = 1
    }

    /**
     * Order matches the pager positions used below: OrganizationChart is item 0 and FlowUser is
     * item 1.
     */
    enum class Page {
        OrganizationChart,
        FlowUser
    }

    /**
     * Inflated on first read of binding, which onCreate triggers at setContentView, so no view can
     * be touched before then.
     */
    private val bindingLazy = lazy {
        ActivityUserInvitationBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped delegate; the same view model instance is shared by every access through
     * viewModel.
     */
    private val viewModelLazy = viewModels<UserInvitationViewModel>()

    val binding get() = bindingLazy.value
    val viewModel get() = viewModelLazy.value

    abstract fun initToolbar()

    abstract fun registerObservers()

    /**
     * 초기 데이터
     */
    open fun initData() {
        // Intent extras must be in the view model before the request and before subclasses build
        // the toolbar and observers.
        viewModel.setIntentAndExtrasDetailView(intent)
        viewModel.requestBuyR001()
    }


    fun initializeViews(isGuest: Boolean, hasDvsnTree: Boolean) {
        viewModel.isGuest = isGuest
        viewModel.hasDvsnTree = hasDvsnTree
        updateToolbar()

        // Shown only while the stored preference is still true, the user is not a guest and the
        // IS_KSFC flag is off.
        binding.rlTooltip.isVisible =
            BizPref.Config.getSHOW_USER_INVITE_TOOLTIP(this) && isGuest.not() && Conf.IS_KSFC.not()

        // Guests and non-selectable screens get no drop-down arrow and no title click listener, so
        // the page dialog can never open for them.
        if (isGuest || (viewModel.selectable.not())) {
            // 제목 선택 X
            binding.simpleToolbar.tvToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.simpleToolbar.tvToolbarTitle.compoundDrawablePadding = 0
        } else {
            // 제목 선택 O
            binding.simpleToolbar.tvToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_dropdown_10,
                0
            )
            binding.simpleToolbar.tvToolbarTitle.compoundDrawablePadding =
                UIUtils.dpToPx(this, 5f)
            binding.simpleToolbar.llTitle.setOnClickListener { onTitleClick(it) }
        }

        // Swiping is disabled, so the page changes only through the title dialog.
        binding.viewPager2.adapter = UserInvitationPagerAdapter(this)
        binding.viewPager2.isUserInputEnabled = false

        binding.rlTooltip.setOnClickListener { onTooltipClick(it) }
        binding.btnInvite.setOnClickListener { onInviteClick(it) }

        // The invite button label changes only when the NOTE_RECEIVE_TYPE extra exists and is not
        // NONE; a missing extra leaves the default label.
        if (IntentCompat.getSerializableExtra(
                intent,
                "NOTE_RECEIVE_TYPE",
                NoteReceiveType::class.java
            ) != null
            &&
            IntentCompat.getSerializableExtra(
                intent,
                "NOTE_RECEIVE_TYPE",
                NoteReceiveType::class.java
            ) != NoteReceiveType.NONE
        ) {
            binding.btnInvite.text = getString(R.string.USER_INVITATION_008)
        }
    }

    /**
     * 제목 클릭
     */
    private fun onTitleClick(view: View) {
        // Tapping the title also hides the tooltip for good by storing false in the preference.
        if (binding.rlTooltip.isVisible) {
            binding.rlTooltip.isVisible = false
            BizPref.Config.putSHOW_USER_INVITE_TOOLTIP(this, false)
        }
        showPageSelectDialog()
    }

    /**
     * 툴팁 클릭
     */
    private fun onTooltipClick(view: View) {
        binding.rlTooltip.isVisible = false
        BizPref.Config.putSHOW_USER_INVITE_TOOLTIP(this, false)
    }

    /**
     * 초대 버튼 클릭
     */
    private fun onInviteClick(view: View) {
        sendInviteIntent()
    }

    /**
     * 결과 인텐트 셋팅
     */
    private fun sendInviteIntent() {
        // selectedParticipants is copied into an ArrayList because putParcelableArrayListExtra
        // only takes an ArrayList.
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            KEY_INVITED_USERS,
            ArrayList(viewModel.selectedParticipants)
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 뒤로가기
     */
    override fun onBackPress() {
        // super.onBackPress runs first, before the result is chosen below.
        super.onBackPress()
        // With a fragment on the back stack or nothing selected, an empty list is returned as
        // RESULT_OK; for example two selected users and an empty back stack lead to the
        // confirmation dialog instead.
        if (supportFragmentManager.backStackEntryCount > 0 || viewModel.selectedParticipants.isEmpty()) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(KEY_INVITED_USERS, arrayListOf<Parcelable>())
            setResult(RESULT_OK, intent)
            finish()
        } else {
            MaterialDialog.Builder(this)
                .content(R.string.USER_INVITATION_009)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, which -> onDialogPositive(dialog, which) }
                .dismissListener { dialog ->
                    onDialogDismiss(dialog)
                }.show()
        }
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        // An empty bundle is posted under KEY_ADD_BACK_PRESS_LISTENER whenever the dialog closes,
        // so any listener on that key is told about it.
        supportFragmentManager.setFragmentResult(KEY_ADD_BACK_PRESS_LISTENER, bundleOf())
    }

    private fun onDialogPositive(dialog: MaterialDialog, which: DialogAction) {
        onSuperBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Order matters: initData fills the view model from the intent before the toolbar and
        // observers read it.
        initData()
        initToolbar()
        registerObservers()

        // 뒤로가기
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        // Removal here and installation in onResume use the same flag: edge-to-edge when
        // EDGE_TO_EDGE_AOS is not blank, or when IS_KRX is on and the device is a tablet.
        AdjustResizeHelper.removeResizeHelper(
            this,
            isOnEdgeToEdge = viewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet())
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdjustResizeHelper.assistActivity(
            this,
            isOnEdgeToEdge = viewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet())
        )
    }

    fun startFlowUserInvitationFragment() {
        // Item 1 is the FlowUser page; passing false jumps without a scroll animation.
        binding.viewPager2.setCurrentItem(1, false)
    }

    fun startOrganizationChartFragment() {
        binding.viewPager2.setCurrentItem(0, false)
    }

    /**
     * 제목 클릭 시, 조직도 / 플로우 사용자 페이지 선택 다이얼로그
     */
    private fun showPageSelectDialog() {
        // Returns before any dialog is built, so on KSFC the page never changes.
        if (Conf.IS_KSFC) {
            // KSFC 는 팝업 자체를 비활성화
            return
        }

        MaterialDialog.Builder(this)
            .items(
                getString(R.string.USER_INVITATION_000),
                getString(R.string.USER_INVITATION_001)
            )
            .itemsCallback { dialog, itemView, position, text ->
                onPageItemSelected(
                    dialog,
                    itemView,
                    position,
                    text
                )
            }
            .show()
    }

    private fun onPageItemSelected(
        dialog: MaterialDialog,
        itemView: View,
        position: Int,
        text: CharSequence
    ) {
        // Positions follow the item order above; choosing the page already shown does nothing, so
        // no reload or toolbar redraw happens.
        when (position) {
            0 -> {
                if (viewModel.page == Page.FlowUser) {
                    startOrganizationChartFragment()
                    viewModel.page = Page.OrganizationChart
                    updateToolbar()
                }
            }

            1 -> {
                if (viewModel.page == Page.OrganizationChart) {
                    startFlowUserInvitationFragment()
                    viewModel.page = Page.FlowUser
                    updateToolbar()
                }
            }
        }
    }

    private fun updateToolbar() {
        // Later steps override this: the guest title replaces the page title, and a note receive
        // type replaces both, so a guest opened with RECEIVE shows NOTE_A_PSNM_023.
        var title: String = when (viewModel.page) {
            Page.OrganizationChart -> this.getString(R.string.USER_INVITATION_000)
            Page.FlowUser -> {
                // On TRUEFRIEND builds the flow-user page uses its own label string.
                val hasLabel: Int = if (Conf.IS_TRUEFRIEND) {
                    R.string.USER_INVITATION_TRUFRIEND_001
                } else {
                    R.string.USER_INVITATION_001
                }
                this.getString(hasLabel)
            }
        }

        // 게스트인 경우 게스트 제목 사용
        if (viewModel.isGuest) {
            title = getString(R.string.USER_INVITATION_003)
        }

        when (IntentCompat.getSerializableExtra(intent, "NOTE_RECEIVE_TYPE", NoteReceiveType::class.java)) {
            NoteReceiveType.RECEIVE -> title = getString(R.string.NOTE_A_PSNM_023)
            NoteReceiveType.CC -> title = getString(R.string.NOTE_A_PSNM_015)
            NoteReceiveType.HIDE_CC -> title = getString(R.string.NOTE_A_KSFC_016)
            else -> {}
        }

        // A blank project name hides the subtitle rather than showing an empty line.
        if (viewModel.projectName.isNotBlank()) {
            binding.simpleToolbar.tvSubtitle.isVisible = true
            binding.simpleToolbar.tvSubtitle.text = viewModel.projectName
        } else {
            binding.simpleToolbar.tvSubtitle.isVisible = false
        }

        // The project name is also passed as the third argument of ToolbarInfo.
        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                type = BaseContentFragment.ToolbarType.SearchButtonOnly,
                title = title,
                viewModel.projectName,
            )
        )
    }
}
