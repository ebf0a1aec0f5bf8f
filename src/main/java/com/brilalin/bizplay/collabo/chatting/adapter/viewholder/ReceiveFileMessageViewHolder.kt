/*
 * Binds a received chat message that carries a file attachment into its row layout. bind sends
 * taps on the file content to callback.onClickFile. It then chooses between the disabled-file view
 * and the content view from the first attachment's stts. For the content view, bindFileItem picks
 * an icon and a description, and displayFileInfo writes them. The shared layouts go to
 * BaseChatViewHolder through the overridden properties, with the message and link layouts returned
 * as null, and bind then calls the base display helpers in a fixed order.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.graphics.Paint
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveFileMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class ReceiveFileMessageViewHolder(
    private val binding: ChatReceiveFileMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
): BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil)  {

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null
    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null
    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions
    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout



    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            // The listener reads item when the tap happens and forwards it only while
            // isSendingSuccessful() is true; otherwise the tap does nothing.
            binding.clMessageFileContent.setOnSingleClickListener {
                if (!item.isSendingSuccessful()){
                    return@setOnSingleClickListener
                }
                callback.onClickFile(item)
            }
            // Files with status "D" or "Y" are shown as unavailable
            if (item.fileRec?.firstOrNull()?.stts.orEmpty() == "D" || item.fileRec?.firstOrNull()?.stts.orEmpty() == "Y") {
                // Only the first entry of fileRec decides this. A null or empty list gives an
                // empty status, so it takes the else branch, where bindFileItem shows the
                // placeholder.
                binding.rlDisableFile.show()
                binding.clMessageFileContent.hide()
                // This assigns the strike-through flag outright, so it replaces any other paint
                // flags on tvFileDisable.
                binding.tvFileDisable.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.rlDisableFile.setOnSingleClickListener {
                    UIUtils.CollaboToast.makeText(it.context, it.context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                }
            } else {
                binding.rlDisableFile.hide()
                binding.clMessageFileContent.show()
                bindFileItem(item)
            }

            // Both the content view and the disabled view are passed, because either one may be
            // the visible view after the branch above.
            applyLongClickOption(false, item, binding.clMessageFileContent, binding.rlDisableFile)
            applySwipeLayout(item)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            displayMessageInfo(binding.layoutMessageInfo, item, false)
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            // A throw in any step is logged here, and the display calls after it are skipped for
            // this row.
            PrintLog.printException(e)
        }
    }

    private fun bindFileItem(item: ChatMessageItem) {
        // The checks run in order. A Google Docs extension wins over the DROPBOX, GOOGLEDRIVE and
        // ONEDRIVE markers in atchSrno, and only a plain attachment shows a computed size.
        item.fileRec.let { list ->
            if (!list.isNullOrEmpty()) {
                list.firstOrNull()?.apply {
                    // A null extension becomes an empty string before the lookup, and a null
                    // description resource falls back to an empty description.
                    val extension = extension ?: ""
                    val googleDocExt = FileUiUtil.FileExtensionEnum.googleDocsIconOf(extension)
                    if(googleDocExt != null){
                        displayFileInfo(fileName, googleDocExt.getGoogleDocsDescriptionResIdIfGoogleDocs(binding.root.context) ?: "",googleDocExt.iconDrawableResId)
                    } else if (atchSrno?.contains("DROPBOX") == true) {
                        // A null atchSrno makes contains yield null, which fails the == true test,
                        // so such entries fall through to the next check.
                        val displaySize =
                            binding.root.resources.getString(R.string.CHAT_A_032)
                        displayFileInfo(fileName, displaySize, R.drawable.ic_filebox_dropbox)
                    } else if (atchSrno?.contains("GOOGLEDRIVE") == true) {
                        val displaySize =
                            binding.root.resources.getString(R.string.CHAT_A_033)
                        displayFileInfo(fileName, displaySize, R.drawable.svg_file_024)
                    } else if (atchSrno?.contains("ONEDRIVE") == true) {
                        val displaySize =
                            binding.root.resources.getString(R.string.CHAT_A_188)
                        displayFileInfo(fileName, displaySize, R.drawable.ic_filebox_onedrive)
                    } else {
                        var displaySize =
                            FormatUtil.fileSize(fileSize)
                        // Drop the decimal part of sizes given in KB
                        if (displaySize.contains("KB") && displaySize.contains(".")){
                            // This keeps the text before the first dot and re-appends KB, so a
                            // value such as 12.5KB becomes 12KB.
                            displaySize = displaySize.substring(0, displaySize.indexOf('.'))+"KB"
                        }
                        displayFileInfo(fileName, displaySize)
                    }
                }

            } else {
                // With no attachment record, the CHAT_A_030 string goes into the name view and
                // CHAT_A_031 into the description view, with the default file icon.
                val displaySize =
                    binding.root.resources.getString(R.string.CHAT_A_030)
                val displayName = binding.root.resources.getString(R.string.CHAT_A_031)
                displayFileInfo(displaySize, displayName, R.drawable.ic_filebox_default)
            }
        }
    }

    /**
     * A given iconResId is set directly. Without one, UIUtils.splitAttachFileAtViewGroup receives
     * the name and the icon view. The name and size texts are written in both cases.
     */
    private fun displayFileInfo(name: String?, size:String, iconResId: Int? = null) {
        if(iconResId != null){
            binding.ivMessageFiletype.setImageResource(iconResId)
        }else {
            UIUtils.splitAttachFileAtViewGroup(name, binding.ivMessageFiletype)
        }
        binding.tvMessageFilename.text = name
        binding.tvMessageFiledescription.text = size
    }

    companion object {
        /**
         * This shows the same toast as the rlDisableFile listener in bind, but as a static
         * function that needs only the clicked view.
         */
        @JvmStatic
        fun onDisabledFileClick(view: android.view.View) {
            com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast.makeText(
                view.context,
                view.context.getString(com.brilalin.bizplay.collabo.R.string.POSTDETAIL_A_BGF_001),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
