/*
 * Runs the voice recording screen, whose buttons each send one recorder event to a view model
 * shared with the host activity. The screen also watches the view model's progress-popup flag to
 * show or dismiss a progress dialog. That dialog is built on first use, and its callback opens a
 * confirmation. Confirming sends a cancel-sending event, while declining reopens the progress
 * dialog. The activity's floating voice views are hidden while this view exists and are restored
 * when it is destroyed.
 */
package com.talrero.krx.voicerecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.model.RecorderViewModelEvent
import com.talrero.krx.widget.KrxCustomProgressDialog
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.FragmentKrxVoiceRecordBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import core.conf.R as CoreR

@AndroidEntryPoint
class KrxVoiceRecordFragment : Hilt_KrxVoiceRecordFragment<FragmentKrxVoiceRecordBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its state.
     */
    val viewModel: KrxRecordViewModel by activityViewModels()

    /**
     * Built on first access, which needs the fragment attached; the cast throws if the host
     * activity is not a BaseActivity.
     */
    val progressDialog: KrxCustomProgressDialog by lazy { createProgressDialog(this) }

    companion object {
        /**
         * The back-key flag stored here is read again in onViewCreated and setupToolbar, and the
         * intent is kept only in the arguments bundle.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): KrxVoiceRecordFragment {
            val fragment = KrxVoiceRecordFragment()
            fragment.arguments = bundleOf(
                "om.brilalin.bizplay.collabo.KEY_WEB_VIEW_FRAGMENT" to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return fragment
        }

        private fun createProgressDialog(fragment: KrxVoiceRecordFragment): KrxCustomProgressDialog {
            return KrxCustomProgressDialog(
                fragment.requireActivity() as BaseActivity,
                fragment.viewModel
            ) { showConfirmDialog(fragment) }
        }

        private fun showConfirmDialog(fragment: KrxVoiceRecordFragment) {
            DialogHelper.buildDialog(
                MaterialDialog.Builder(fragment.requireContext()),
                CoreR.string.ANOT_A_000,
                CoreR.string.VOICE_MEMO_A_KRX_013,
                CoreR.string.ANOT_A_001
            )
                .negativeText(fragment.getString(CoreR.string.ANOT_A_002))
                .onPositive { dialog, action -> onCancelSendConfirmed(fragment, dialog, action) }
                .onNegative { dialog, action -> onNegativeClicked(fragment, dialog, action) }
                .show()
        }

        private fun onCancelClick(fragment: KrxVoiceRecordFragment, view: View) {
            fragment.viewModel.setEvent(RecorderViewModelEvent.CancelRecord)
        }

        private fun onFinishClick(fragment: KrxVoiceRecordFragment, view: View) {
            fragment.viewModel.setEvent(RecorderViewModelEvent.StopRecord)
        }

        private fun onStartOrPauseClick(fragment: KrxVoiceRecordFragment, view: View) {
            fragment.viewModel.setEvent(RecorderViewModelEvent.StartOrResumeOrPauseRecord)
        }

        /**
         * Runs on the positive button and sends the event that cancels the send.
         */
        private fun onCancelSendConfirmed(fragment: KrxVoiceRecordFragment, dialog: MaterialDialog, action: DialogAction) {
            fragment.viewModel.setEvent(RecorderViewModelEvent.CancelSending)
        }

        /**
         * Declining reopens the progress dialog, and showProgressDialog skips the call when it is
         * already showing.
         */
        private fun onNegativeClicked(fragment: KrxVoiceRecordFragment, dialog: MaterialDialog, action: DialogAction) {
            fragment.showProgressDialog()
        }

        private fun handleProgressPopupChanged(fragment: KrxVoiceRecordFragment, value: Boolean?) {
            updateProgressPopup(fragment, value)
        }

        /**
         * A null value leaves the dialog as it is, and false dismisses it only when it is showing.
         */
        private fun updateProgressPopup(fragment: KrxVoiceRecordFragment, value: Boolean?) {
            when (value) {
                true -> fragment.showProgressDialog()
                false -> if (fragment.progressDialog.isShowing) {
                    fragment.progressDialog.dismiss()
                }
                else -> {}
            }
        }
    }

    override val fragmentTagName: String
        get() {
            return "KrxVoiceRecordFragment"
        }

    override fun getInitialToolbarInfo() = ToolbarInfo(
        ToolbarType.Normal,
        getString(CoreR.string.VOICE_MEMO_A_KRX_006),
        ""
    )

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * Only a MaterialSlideMenuActivity host gets its floating view restored, and other hosts are
     * left untouched.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PrintLog.printSingleLog("LMH", "onDestroyView")
        // 리코딩등록 화면에서는 다시 팝업을 표시한다.
        (requireActivity() as? MaterialSlideMenuActivity)?.apply {
            showStateOfFloatingView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 음성메모 팝업을 닫는다.
        (requireActivity() as? MaterialSlideMenuActivity)?.run {
            hideKrxVoiceFloatingViews()
        }

        // Hands the view model to the layout so its data-binding expressions can read it.
        binding.recorderViewModel = viewModel

        // Reads the flag with a GONE fallback when arguments are missing, but setupToolbar later
        // overwrites this value.
        simpleToolbar.rlBack.visibility = arguments?.run {
            if (getBoolean("KEY_SHOW_BACK_KEY")) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
            ?: View.GONE

        // The click handlers are attached before the observer is set up and before user data is
        // requested.
        initView()

        setupToolbar()

        observeProgressPopup()

        // Runs after observeProgressPopup has been called, so that observer is in place when
        // loading starts.
        viewModel.getUserData()
    }

    private fun setupToolbar() {
        val toolbar = simpleToolbar
        toolbar.tvSubtitle.show()
        // Final back-button rule: a tablet bottom fragment always hides it, so with
        // KEY_SHOW_BACK_KEY true it is VISIBLE on a phone and GONE in that tablet case.
        // requireArguments throws when arguments are absent, which cannot happen through
        // newInstance.
        toolbar.rlBack.visibility =
            if (!(Collabo.isTablet() && isBottomFragment) &&
                requireArguments().getBoolean("KEY_SHOW_BACK_KEY")
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        toolbar.rlHome.hide()
    }

    private fun initView() {
        binding.apply {
            ivCancel.setOnSingleClickListener {
                onCancelClick(
                    this@KrxVoiceRecordFragment,
                    it
                )
            }

            ivFinish.setOnSingleClickListener {
                onFinishClick(
                    this@KrxVoiceRecordFragment,
                    it
                )
            }

            ivStartOrPause.setOnSingleClickListener {
                onStartOrPauseClick(
                    this@KrxVoiceRecordFragment,
                    it
                )
            }
        }
    }

    fun observeProgressPopup() {
        // The LiveData observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        repeatOnStarted {
            viewModel.viewState.showProgressPopup.observe(viewLifecycleOwner) {
                handleProgressPopupChanged(this@KrxVoiceRecordFragment, it)
            }
        }
    }

    fun showProgressDialog() {
        // The guard keeps a repeated true value or a declined confirmation from opening a second
        // dialog.
        if (!progressDialog.isShowing) {
            progressDialog.showDialog()
        }
    }

    /**
     * Returns this instance for the base class to use.
     */
    override val fragment
        get() = this

    override val layoutRes: Int
        get() {
            return R.layout.fragment_krx_voice_record
        }
}
