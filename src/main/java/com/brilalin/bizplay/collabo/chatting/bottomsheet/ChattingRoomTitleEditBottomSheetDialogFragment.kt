/*
 * Lets the user edit a chatting room title in a bottom sheet and returns the new title, with the
 * deploy checkbox state, to the parent fragment manager under KEY_EDIT_CHATTING_ROOM_NAME.
 * newInstance packs the current title and deploy flag; initView, run from onViewCreated, pre-fills
 * the field, wires a text-change flow that keeps the clear icon and edit button in step with the
 * text, and hooks the buttons. With the checkbox ticked, the result goes out only after a
 * confirmation dialog's positive action; otherwise it is sent at once.
 */
package com.brilalin.bizplay.collabo.chatting.bottomsheet

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.bizplay.collabo.databinding.FragmentChattingRoomTitleEditBottomSheetDialogBinding
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse

import kotlinx.coroutines.flow.launchIn

class ChattingRoomTitleEditBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentChattingRoomTitleEditBottomSheetDialogBinding>(R.layout.fragment_chatting_room_title_edit_bottom_sheet_dialog) {

    private fun initView() {
        val chattingRoomTitle = this.arguments?.getString(CHATTING_ROOM_NAME).orEmpty()
        val isDeploy = this.arguments?.getBoolean(IS_CHAT_DEPLOY).orFalse()

        binding.apply {
            etChattingTitle.setText(chattingRoomTitle)

            clChangeAnotherTitle.show(isDeploy)

            // Puts the cursor after the pre-filled title so typing appends to it.
            etChattingTitle.setSelection(etChattingTitle.length())

            // Only a non-empty title enables the button here; an empty one leaves it in its layout
            // state until the text flow changes it.
            if (etChattingTitle.length() > 0) {
                btnEditChattingTitle.isEnabled = true
            }

            // On each text change the clear icon shows for non-blank text, and the button is
            // enabled only when the trimmed text is non-empty, so a title of three spaces keeps it
            // disabled.
            etChattingTitle.textChangedFlow {
                ivClear.show(it.toString().isNotNullOrBlank())

                if (etChattingTitle.isFocusable) {
                    btnEditChattingTitle.isEnabled = it.toString().trim().isNotNullOrEmpty()
                }
            }.launchIn(lifecycleScope)

            ivClose.setOnClickListener {
                this@ChattingRoomTitleEditBottomSheetDialogFragment.dismiss()
            }

            ivClear.setOnClickListener {
                // Setting empty text runs through the text flow, which hides the clear icon and
                // disables the button.
                etChattingTitle.setText("")
            }

            btnEditChattingTitle.setOnClickListener {
                if (ckbChangeAnotherTitle.isChecked) {
                    MaterialDialog.Builder(requireContext())
                        .content(com.brilalin.bizplay.collabo.R.string.CHAT_A_057)
                        .positiveText(com.brilalin.bizplay.collabo.R.string.ANOT_A_001)
                        .onPositive(::onEditConfirmed)
                        .negativeText(com.brilalin.bizplay.collabo.R.string.ANOT_A_002)
                        .onNegative(::onNegativeAction)
                        .show()
                } else {
                    // The checkbox is unchecked on this path, so IS_CHAT_DEPLOY is always false
                    // here; the title is sent untrimmed.
                    this@ChattingRoomTitleEditBottomSheetDialogFragment.parentFragmentManager.setFragmentResult(
                        KEY_EDIT_CHATTING_ROOM_NAME, bundleOf(CHATTING_ROOM_NAME to etChattingTitle.text.toString(), IS_CHAT_DEPLOY to ckbChangeAnotherTitle.isChecked)
                    )
                    this@ChattingRoomTitleEditBottomSheetDialogFragment.dismiss()
                }
            }
        }
    }

    private fun onEditConfirmed(dialog: MaterialDialog, action: DialogAction) {
        this.parentFragmentManager.setFragmentResult(
            KEY_EDIT_CHATTING_ROOM_NAME, bundleOf(CHATTING_ROOM_NAME to binding.etChattingTitle.text.toString(), IS_CHAT_DEPLOY to binding.ckbChangeAnotherTitle.isChecked)
        )
        dialog.dismiss()
        this@ChattingRoomTitleEditBottomSheetDialogFragment.dismiss()
    }

    private fun onNegativeAction(dialog: MaterialDialog, action: DialogAction) {
        // Cancelling only the confirmation dialog keeps the sheet open with its text, so the user
        // can change the checkbox or title.
        cancelDialog(dialog,action)
    }
    private fun cancelDialog(dialog: MaterialDialog, action: DialogAction) {
        dialog.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val KEY_EDIT_CHATTING_ROOM_NAME = "KEY_EDIT_CHATTING_ROOM_NAME"
        const val CHATTING_ROOM_NAME = "CHATTING_ROOM_NAME"
        const val IS_CHAT_DEPLOY = "IS_CHAT_DEPLOY"

        fun newInstance(chattingRoomName: String, isChatDeploy : Boolean): ChattingRoomTitleEditBottomSheetDialogFragment {
            return ChattingRoomTitleEditBottomSheetDialogFragment().apply {
                arguments = bundleOf(CHATTING_ROOM_NAME to chattingRoomName, IS_CHAT_DEPLOY to isChatDeploy)
            }
        }
    }
}
