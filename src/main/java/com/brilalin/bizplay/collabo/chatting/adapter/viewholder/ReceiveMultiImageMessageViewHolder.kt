/*
 * Shows a received chat message made of several images. The images sit in a wrapping flexbox grid
 * inside a RecyclerView. bind first sets up that image list, then hands the swipe, theme, sender,
 * info, reaction and bomb displays to the base class. All image clicks and option requests go to
 * the shared callback. clearItems empties the image adapter, which lets the next bind load a new
 * set of images.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMultiImageMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class ReceiveMultiImageMessageViewHolder(
    binding : ChatReceiveMultiImageMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) :
    BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil)
{

    /**
     * Kept as the concrete binding type so that views only this layout has, such as rvMultiImage,
     * ivStop and ivRetry, can be reached; the base class gets the same object.
     */
    private val binding = binding

    // ----------------------------------------------------
    // 수신 이미지 어댑터
    // ----------------------------------------------------
    val imageAdapter: ChattingMultiImageAdapter by lazy {
        // Built lazily, once per holder, with the maximum width of a message box. Image clicks go
        // to onClickMultiImage, and option requests go to onClickOption with false, which matches
        // the other receive-side calls.
        ChattingMultiImageAdapter(binding.root.context.resources.getDimensionPixelSize(R.dimen.chat_message_box_max_width),
            {item, data -> callback.onClickMultiImage(item, data) },
            { item -> callback.onClickOption(false, item) })
    }

    /**
     * Lays images out left to right in rows that wrap, stretched to one height per row, with at
     * most 7 rows shown.
     */
    private val flexLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        alignItems = AlignItems.STRETCH
        maxLine = 7
    }

    private fun setupImages(item: ChatMessageItem) {
        try {
            binding.rvMultiImage.apply {
                // Each bind assigns the same manager and adapter again, so binding twice leaves
                // one configuration.
                layoutManager = flexLayoutManager
                adapter = imageAdapter
                // No item animator, so rebinding does not animate the images.
                itemAnimator = null
            }
            // The message is passed on every bind, but image items are loaded only while the
            // adapter is empty; a holder reused for another message needs clearItems first, or it
            // keeps the old images.
            imageAdapter.setChatMessageItem(item)
            if (imageAdapter.itemCount == 0) imageAdapter.setImageItems(item)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so bind still goes on to the other displays.
            PrintLog.printException(e)
        }
    }

    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            setupImages(item)
            // Attaches the long-press options to the whole image list, with the same false flag
            // used for received messages.
            applyLongClickOption(false, item, binding.rvMultiImage)

            applySwipeLayout(item)
            // The theme and the message info are both applied to layoutMessageInfo, the only info
            // panel in this layout.
            displayChattingTheme(item, theme, binding.layoutMessageInfo)

            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            displayMessageInfo(binding.layoutMessageInfo, item, false)
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Shows only the retry icon, hiding stop.
     */
    private fun showRetryButton() {
        binding.ivStop.hide()
        binding.ivRetry.show()
    }

    /**
     * Shows only the stop icon, hiding retry.
     */
    private fun showStopButton() {
        binding.ivRetry.hide()
        binding.ivStop.show()
    }

    /**
     * This layout has no link preview and no text message block, so both return null.
     */
    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    /**
     * Empties the image adapter, so the next setupImages loads the images from the item again.
     */
    fun clearItems(){
        imageAdapter.clearItems()
    }
}
