/*
 * Bottom sheet for picking a file type. newInstance puts the current choice into the arguments.
 * onViewCreated reads it back into SearchFileFilterAdapter, or uses ALL when it is absent, and
 * then attaches the adapter. The select button posts the adapter's current item to the parent
 * fragment manager under "FILE_TYPE_RESULT" with key "FILE_TYPE_RETURN" and then dismisses. Close
 * dismisses without sending a result.
 */
package com.ui.screen.search.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.ui.screen.search.types.FileType
import com.brilalin.bizplay.collabo.databinding.FragmentFlowFiletypeSelectableBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class FlowFileTypeSelectableBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentFlowFiletypeSelectableBottomSheetDialogBinding>(R.layout.fragment_flow_filetype_selectable_bottom_sheet_dialog) {

    companion object {
        const val ARG_CURRENT_SELECTED_ITEM = "CURRENT_SELECTED_ITEM"

        fun newInstance(currentSelectedItem: FileType) =
            FlowFileTypeSelectableBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CURRENT_SELECTED_ITEM, currentSelectedItem)
                }
            }
    }

    /**
     * Holds the chosen item that onSelectClick reads, so the result reflects whatever the user
     * last picked in the list.
     */
    val fileFilterAdapter = SearchFileFilterAdapter()

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Only a listener registered on the parent fragment manager under the same request key
     * receives this result.
     */
    private fun onSelectClick(view: View) {
        this.parentFragmentManager.setFragmentResult(
            "FILE_TYPE_RESULT", Bundle().apply {
                putSerializable("FILE_TYPE_RETURN", fileFilterAdapter.currentSelectedItem)
            })
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Exposes the fragment to the layout's data-binding variable after the base class has
        // inflated the binding.
        binding.dialog = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustBottomSheetSize(0.9)
        binding.ivClose.setOnSingleClickListener { onCloseClick(it) }
        binding.flSelect.setOnSingleClickListener { onSelectClick(it) }
        // Missing arguments, or no FileType under the key, fall through to the run block and
        // select ALL.
        arguments?.let {
            BundleCompat.getSerializable(
                it,
                ARG_CURRENT_SELECTED_ITEM,
                FileType::class.java
            )
        }?.let { fileType ->
            fileFilterAdapter.setCurrentSelected(fileType)
        } ?: run {
            fileFilterAdapter.setCurrentSelected(FileType.ALL)
        }
        binding.rvFile.adapter = fileFilterAdapter
    }
}
