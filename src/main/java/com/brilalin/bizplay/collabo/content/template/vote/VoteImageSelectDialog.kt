/*
 * Shows a bottom sheet with two actions for a vote item's image, change and remove. Each action is
 * passed to the supplied listener and then closes the sheet. onCreateDialog builds the sheet
 * already expanded and widens its container to full width once it is shown. onCreateView inflates
 * the binding that onViewCreated then wires to the listener. The binding exists only after
 * onCreateView, so nothing may read it earlier.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.VoteImageSelectDialogBinding
import com.brilalin.sws.comm.debug.PrintLog

class VoteImageSelectDialog(val clickListener: OnVoteImageSelectClickListener? = null): BottomSheetDialogFragment() {
    lateinit var binding: VoteImageSelectDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager (after a rotation or a process restore) the sheet has
        // no listener for its item, so it closes; tapping the item's image opens it again.
        if (clickListener == null) dismiss()
    }

    /**
     * Looks up the Material sheet container by its library id. If it is missing, this logs and
     * keeps the default width.
     */
    private fun setupFullWidth(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet == null) {
            PrintLog.printSingleLog("sjk", "setupFullWidth // design_bottom_sheet not found.")
            return
        }
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

        // Assigning the params back makes the view lay out again, so the new width takes effect.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is found only once the dialog is shown, so widening runs in the show
        // listener.
        dialog.setOnShowListener { dialogInterface ->
            setupFullWidth(dialogInterface as BottomSheetDialog)
        }
        val bottomSheetBehavior = dialog.behavior
        // Starting expanded shows the whole sheet at once rather than a partial peek.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.vote_image_select_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvImageChange.setOnClickListener {
            // With a null listener, a tap here only closes the sheet.
            clickListener?.onImageChange()
            this.dismiss()
        }
        binding.tvImageRemove.setOnClickListener {
            clickListener?.onImageRemove()
            this.dismiss()
        }
    }

}
