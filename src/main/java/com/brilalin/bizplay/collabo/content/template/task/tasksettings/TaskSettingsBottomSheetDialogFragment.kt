/*
 * Shows the sections of a collaboration item in a bottom sheet, with the previously chosen section
 * passed in as selectedSrno. The view model loads the sections for colaboSrno and exposes them as
 * adapter items. Each new list goes to the adapter, and once applied, the view model is asked to
 * report selection changes, which come back as indices to redraw. Tapping a section records it in
 * the view model, sends its name and serial to the callback, and closes the sheet.
 */
package com.brilalin.bizplay.collabo.content.template.task.tasksettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.TaskSettingsViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentTaskSettingsBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class TaskSettingsBottomSheetDialogFragment :
    Hilt_TaskSettingsBottomSheetDialogFragment<FragmentTaskSettingsBottomSheetDialogBinding>(
        R.layout.fragment_task_settings_bottom_sheet_dialog
    ) {
    companion object {
        const val KEY_COLABO_SRNO = "KEY_COLABO_SRNO"
        const val KEY_SELECTED_SRNO = "KEY_SELECTED_SRNO"
        const val KEY_TITLE = "KEY_TITLE"

        /**
         * All three values go into the arguments bundle, and the lazy properties and initData read
         * them from there.
         */
        fun newInstance(colaboSrno: String, title: String, selectedSrno: String) =
            TaskSettingsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_COLABO_SRNO, colaboSrno)
                    putString(KEY_SELECTED_SRNO, selectedSrno)
                    putString(KEY_TITLE, title)
                }
            }
    }

    private val viewModel: TaskSettingsViewModel by viewModels()

    var callback: TaskSettingCallback? = null

    /**
     * A missing argument becomes an empty string, which is still passed to getSectionList.
     */
    private val colaboSrno: String by lazy { arguments?.getString(KEY_COLABO_SRNO) ?: "" }
    private val title: String by lazy { arguments?.getString(KEY_TITLE) ?: "" }

    /**
     * Every tapped item is recorded as selected, but only a Section item reaches the callback and
     * closes the sheet; any other item type leaves it open.
     */
    private val adapter = TaskSettingsListAdapter { item ->
        viewModel.setSelectedItem(item)
        when (item) {
            is AdapterItem.Section -> {
                callback?.onSetSection(item.sectionName, item.sectionSrno)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment replaces the callback only if it implements TaskSettingCallback;
        // otherwise any callback set from outside is kept, or it stays null.
        if (parentFragment is TaskSettingCallback) {
            callback = parentFragment as TaskSettingCallback?
        }
    }

    fun initData() {
        // The selected id is set before the section list is requested.
        viewModel.selectedId = arguments?.getString(KEY_SELECTED_SRNO) ?: ""
        viewModel.getSectionList(colaboSrno, false)
        repeatOnStarted {
            viewModel.adapterItems.collectLatest {
                // Runs in the commit callback, after the diffed list is in place, so the reported
                // indices point into the new list.
                adapter.submitList(it) {
                    viewModel.notifySelectedItemChanged()
                }
            }
        }

        viewModel.changedIndices.observe(this@TaskSettingsBottomSheetDialogFragment) { indices ->
            indices.forEach {
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // initData runs before bind, so the adapter already has its listeners when the
        // RecyclerView receives it.
        initData()
        bind(binding)

        return binding.root
    }

    fun bind(binding: FragmentTaskSettingsBottomSheetDialogBinding) {
        binding.rvSection.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManagerWrapper(requireContext())
        }

        binding.tvTitle.text = title
    }
}
