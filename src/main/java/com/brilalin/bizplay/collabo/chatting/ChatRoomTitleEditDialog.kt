/*
 * Builds and shows a dialog for renaming a chat room, prefilled with the current name. It reports
 * the result as a flag plus the entered text through the callback given to showDialog. After each
 * text change, the edit button follows whether the trimmed text is non-empty. When the option
 * toggle is checked, a confirmation MaterialDialog opens and the callback gets true only if it is
 * accepted; otherwise the callback gets false at once. isChatDeploy chooses whether the option
 * button row or a spacer is shown.
 */
package com.brilalin.bizplay.collabo.chatting

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.DialogHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ChatRoomTitleEditDialogBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty

class ChatRoomTitleEditDialog(
    context: Context,
    private val roomNm: String,
    private val isChatDeploy: Boolean
) : AlertDialog.Builder(context) {

    /**
     * Inflated once on first use, so repeated showDialog calls reuse the same views.
     */
    private val binding by lazy {
        inflateBinding(context)
    }

    /**
     * Created on the first showDialog call and then kept, so later calls show the same dialog. The
     * ivClose and btnEditChatTitle handlers reach it through this field.
     */
    private var dialog: Dialog? = null

    companion object{
        private fun inflateBinding(context: Context): ChatRoomTitleEditDialogBinding {
            return ChatRoomTitleEditDialogBinding.inflate(LayoutInflater.from(context))
        }
        private fun cancelDialog(dialog: MaterialDialog, which: DialogAction){
            dialog.cancel()
        }
        /**
         * Static entry point used as the confirmation dialog's negative action; it only cancels
         * that dialog.
         */
        @JvmStatic fun onCancelAction(dialog: MaterialDialog, action: DialogAction){
            cancelDialog(dialog, action)
        }
    }

    fun showDialog(callback: (Boolean, String) -> Unit) {

        setView(binding.root)
        binding.etChatRoomTitle.setText(roomNm)
        // Puts the cursor after the prefilled name, for example at position 5 for a five-character
        // name.
        binding.etChatRoomTitle.setSelection(binding.etChatRoomTitle.length())
        if (binding.etChatRoomTitle.length() > 0) binding.btnEditChatTitle.isEnabled = true

        if(isChatDeploy){
            binding.rlChattingRoomNameButton.show()
            binding.flChangeRoomNameSpace.hide()
        }else{
            binding.rlChattingRoomNameButton.hide()
            binding.flChangeRoomNameSpace.show()
        }

        binding.etChatRoomTitle.textChangedFlow {
            // Button state is updated only while the field is focusable. For example, an input of
            // three spaces trims to empty and disables the button.
            if(binding.etChatRoomTitle.isFocusable){
                binding.btnEditChatTitle.isEnabled = it.toString().trim().isNotNullOrEmpty()
            }
        }

        binding.ivClose.setOnClickListener {
            dialog?.cancel()
        }
        binding.btnEditChatTitle.setOnClickListener {
            // A checked toggle means the rename needs confirmation first. callback(true, text)
            // runs only from the positive action and reads the field at that moment.
            if(binding.tbChattingRoomNameEditOption.isChecked){
                DialogHelper.setTitleContentPositive(
                    MaterialDialog.Builder(context),
                    R.string.ANOT_A_000,
                    R.string.CHAT_A_057,
                    R.string.ANOT_A_001
                )
                    .onPositive { materialDialog, _ ->
                        callback(true, binding.etChatRoomTitle.text.toString())
                        materialDialog.dismiss()
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative { materialDialog, action -> onCancelAction(materialDialog, action) }
                    .show()
            }else{
                callback(false, binding.etChatRoomTitle.text.toString())
            }
            // Runs in both branches right after the click, so the edit dialog closes while the
            // confirmation dialog, if any, is still open.
            dialog?.dismiss()
        }
        if (dialog == null) {
            // The show listener raises the soft keyboard on the title field each time the dialog
            // appears.
            dialog = create()
                .apply {
                    setOnShowListener {
                        ComUtil.softkeyboardShow(context, binding.etChatRoomTitle)
                    }
                    setCanceledOnTouchOutside(true)
                }
        }
        dialog?.show()
    }
}
