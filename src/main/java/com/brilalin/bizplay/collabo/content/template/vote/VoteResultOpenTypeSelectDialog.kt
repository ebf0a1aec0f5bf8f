/*
 * A bottom sheet with two tappable choices, each of which reports itself to the activity-scoped
 * WriteVoteViewModel and then closes the sheet. onCreateDialog opens the sheet expanded and widens
 * it to full width when it is shown. onCreateView binds the shared view model into the layout, and
 * onViewCreated wires the two click handlers.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.VoteResultOpenTypeSelectDialogBinding
import com.brilalin.sws.comm.debug.PrintLog

class VoteResultOpenTypeSelectDialog : BottomSheetDialogFragment() {

    /** The host screen's view model, found again when the sheet is recreated after a rotation. */
    private val viewModel: WriteVoteViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView runs
     * throws.
     */
    private lateinit var binding: VoteResultOpenTypeSelectDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The width change runs on every show, so it is applied again if the dialog is shown
        // again.
        dialog.setOnShowListener {
            setupFullWidth(dialog)
        }
        val behavior = dialog.behavior
        // Set before showing so the sheet opens fully instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun setupFullWidth(bottomSheetDialog: BottomSheetDialog) {
        // If the container is missing or is not a FrameLayout, this logs and leaves the width
        // unchanged.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout ?: run {
            PrintLog.printSingleLog("sjk", "setupFullWidth // design_bottom_sheet not found.")
            return
        }

        val layoutParams = bottomSheet.layoutParams
        layoutParams?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Assigning the params back makes the view lay itself out again with the new width.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.vote_result_open_type_select_dialog,
        container, false)

        binding.apply {
            vm = viewModel
            // A lifecycle owner lets LiveData bound in the layout refresh the views when it
            // changes.
            lifecycleOwner = this@VoteResultOpenTypeSelectDialog
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler reports the choice to the view model first, then dismisses the sheet.
        binding.clAfterEnd.setOnClickListener {
            viewModel.onClickAfterEnd()
            dismiss()
        }

        binding.clRealTime.setOnClickListener {
            viewModel.onClickRealTime()
            dismiss()
        }
    }
}
