/*
 * Shows a bottom sheet of attach menu items passed in the arguments bundle and reports the tapped
 * one to the parent fragment manager. newInstance stores the list; onViewCreated copies it into
 * attachMenuItems, then gives the adapter a snapshot, and the adapter's click callback publishes
 * the item under KEY_RESULT and closes the sheet.
 */
package com.brilalin.bizplay.collabo.chatting.bottomsheet

import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.FragmentChattingMultiAttachBottomSheetDialogFragmentBinding

class ChattingMultiAttachBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentChattingMultiAttachBottomSheetDialogFragmentBinding>(R.layout.fragment_chatting_multi_attach_bottom_sheet_dialog_fragment) {
    private val attachMenuItems: ArrayList<MenuItem> = arrayListOf()
    private val adapter = ChattingMultiAttachAdapter { item -> onItemClicked(item) }

    private fun initData() {
        arguments?.let {
            // A missing arguments bundle or key leaves attachMenuItems empty, so the sheet shows
            // an empty list.
            val menuList = BundleCompat.getParcelableArrayList(it, ATTACH_MENU_LIST_KEY, MenuItem::class.java)
            if (menuList != null) {
                attachMenuItems.addAll(menuList)
            }
        }
    }

    private fun initView() {
        binding.rvAttachList.adapter = adapter
        // toList passes a copy, so later changes to attachMenuItems do not reach the submitted
        // list.
        adapter.submitList(attachMenuItems.toList())
    }

    private fun onItemClicked(item: MenuItem) {
        parentFragmentManager.setFragmentResult(KEY_RESULT, bundleOf(
            KEY_CLICK_MENU_ITEM to item
        ))
        dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run first, because initView submits whatever attachMenuItems holds at that
        // moment.
        initData()
        initView()

    }

    companion object {
        const val KEY_RESULT = "KEY_RESULT"
        const val KEY_CLICK_MENU_ITEM = "KEY_CLICK_MENU_ITEM"

        const val ATTACH_MENU_LIST_KEY = "KEY_ATTACH_MENU_LIST"

        fun newInstance(menuItems: ArrayList<MenuItem>): ChattingMultiAttachBottomSheetDialogFragment {
            return ChattingMultiAttachBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ATTACH_MENU_LIST_KEY, menuItems)
                }
            }
        }
    }
}
