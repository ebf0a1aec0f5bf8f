/*
 * Shows a bottom sheet for choosing a project color. Its layout is bound to the shared
 * ProjectListViewModel, the project id colaboSrno and the currently selected color code. While the
 * view exists, it watches updateProjectColorPair and applies only the updates whose first value
 * matches this dialog's project. It then stores the new code and rebinds at once. The sheet opens
 * expanded and is widened to full width once shown.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SelectProjectColorDialogBinding
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.sws.comm.debug.PrintLog

class SelectProjectColorDialog(
    private val colaboSrno: String,
    private var selectedCode: String,
    private val viewModel: ProjectListViewModel
): BottomSheetDialogFragment() {

    private lateinit var binding:SelectProjectColorDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            setupFullWidth(it as BottomSheetDialog)
        }

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.select_project_color_dialog, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.colaboSrno = colaboSrno
        binding.selectedCode = selectedCode

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A pair such as ("A", "3") is ignored when colaboSrno is "B".
        viewModel.updateProjectColorPair.observe(viewLifecycleOwner){
            if(colaboSrno == it.first){
                // The field is updated as well as the binding, so a view created later starts from
                // the latest code.
                this.selectedCode = it.second
                binding.selectedCode = selectedCode
                // The change is applied at once instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        }
        return binding.root
    }

    // Stretches the bottom sheet container to the full screen width
    private fun setupFullWidth(bottomSheetDialog: BottomSheetDialog) {

        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet == null) {
            PrintLog.printSingleLog("dbg", "setupFullWidth // design_bottom_sheet not found.")
            return
        }

        val layoutParams = bottomSheet.layoutParams
        // Any MATCH_PARENT constant is -1, so using CoordinatorLayout's constant here sets the
        // same width as a FrameLayout constant would.
        layoutParams?.width = (CoordinatorLayout.LayoutParams.MATCH_PARENT)
        bottomSheet.layoutParams = layoutParams
    }

}
