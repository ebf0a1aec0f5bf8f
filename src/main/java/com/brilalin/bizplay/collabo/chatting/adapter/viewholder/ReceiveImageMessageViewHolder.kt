/*
 * Binds a received chat message that carries an image into its row layout. bind sends image taps
 * to callback.onClickImage and sizes and loads the first imgRec entry through bindImage. It then
 * runs the BaseChatViewHolder display helpers in a fixed order, using the user info, secret,
 * reactions and swipe layouts from the overridden properties. bindImage has its own catch, so an
 * image failure still lets the rest of bind run.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveImageMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.setChatImageSize
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.toIntOrZero

class ReceiveImageMessageViewHolder(
    private val binding: ChatReceiveImageMessageItemBinding,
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
            binding.ivMessageImage.setOnSingleClickListener {
                // Only a null imgRec blocks the tap; an empty list still reaches onClickImage.
                if (item.imgRec == null) {
                    return@setOnSingleClickListener
                }
                callback.onClickImage(item)
            }
            bindImage(item)
            applyLongClickOption(false, item, binding.ivMessageImage)
            applySwipeLayout(item)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            displayMessageInfo(binding.layoutMessageInfo, item, false)
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            // Exceptions outside bindImage are logged here, and the display calls after the
            // failing one are skipped.
            PrintLog.printException(e)
        }
    }


    private fun bindImage(item: ChatMessageItem){
        try {
            // When imgRec is null or empty nothing here runs, so the image view keeps whatever
            // size and content it had before.
            item.imgRec?.let {list ->
                list.firstOrNull()?.run{
                    // Images with status "D" or "Y" get a fixed square size
                    if (stts == "D" || stts == "Y") {
                        // The 243 dp value from CommonUtil.getDp is used as both the width and the
                        // height.
                        with(CommonUtil.getDp(243f)) {
                            binding.ivMessageImage.setChatImageSize(this, this)
                        }
                    } else {
                        // Otherwise imgWidth and imgHeight are converted from dp to pixels, and a
                        // value toIntOrZero cannot parse counts as 0. For example, an imgWidth of
                        // 320 with an unreadable imgHeight gives dpToPx(320) by dpToPx(0).
                        binding.ivMessageImage.setChatImageSize(
                            UIUtils.dpToPx(
                                binding.root.context,
                                imgWidth.toIntOrZero()
                            ),
                            UIUtils.dpToPx(
                                binding.root.context,
                                imgHeight.toIntOrZero()
                            )
                        )
                    }
                    // Loading runs in both sizing branches, after the size has been applied.
                    BindingAdapters.bindChattingImage(binding.ivMessageImage, this)
                }
            }
        } catch (e: Exception) {
            // Any exception during sizing or loading replaces the image with the fail_img drawable
            // and is logged, without stopping bind.
            binding.ivMessageImage.setImageResource(R.drawable.fail_img)
            PrintLog.printException(e)
        }

    }
}
