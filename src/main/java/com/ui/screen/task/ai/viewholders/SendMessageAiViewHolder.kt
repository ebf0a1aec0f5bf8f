/*
 * Displays a sent search message and lets the user copy it: a long press on the text opens a
 * one-entry dialog, and choosing that entry puts the message on the clipboard as plain text and
 * shows a short toast.
 */
package com.ui.screen.task.ai.viewholders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.base.BaseVDBViewHolder
import com.ui.screen.task.ai.model.TaskAiData
import com.brilalin.bizplay.collabo.databinding.ItemSendMessageAiBinding

import core.conf.R

class SendMessageAiViewHolder(val binding: ItemSendMessageAiBinding):
    BaseVDBViewHolder<ItemSendMessageAiBinding, TaskAiData.SendSearch>(binding) {
    override fun onBind(item: TaskAiData.SendSearch) {
        binding.tvSendAi.text = item.msg
        // Returning true consumes the long press, so no click fires after it.
        binding.tvSendAi.setOnLongClickListener {
            val context = it.context
            showCopyDialog(context, item.msg)
            true
        }
    }

    fun showCopyDialog(context: Context, copyText: String){
        // The dialog lists a single entry, so the only index that can be chosen is zero.
        var items = arrayOf<CharSequence>(context.getString(R.string.POSTDETAIL_A_024))

        AlertDialog.Builder(context)
            .setTitle("")
            .setItems(items) { di: DialogInterface, i: Int ->
                val selIndex = items.size + i - items.size
                // The chosen label is compared with the same resource string, so only that entry
                // writes to the clipboard.
                if (context.getString(R.string.POSTDETAIL_A_024) == items[selIndex]) { // 복사
                    val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("flow clip label", copyText)
                    clipboard.setPrimaryClip(clip)
                    di.dismiss()

                    ToastUtil.show(context, R.string.POSTDETAIL_A_075, context, Toast.LENGTH_SHORT)
                }
            }
            .show()
            .setCanceledOnTouchOutside(true)
    }
}
