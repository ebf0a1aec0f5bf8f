/*
 * Binds a sent chat message that carries several images. The images appear in a wrapping flexbox
 * grid driven by ChattingMultiImageAdapter, above an upload status strip with a progress bar, an
 * "n/total" counter and stop/retry buttons. The reactions, swipe, theme and message-info parts
 * come from BaseChatViewHolder. bind is the entry point: it runs bindImages first and then the
 * base display helpers in a fixed order, and an exception anywhere is only logged. Stop and retry
 * taps switch the visible button at once and report the new state to the callback, which runs the
 * actual upload.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.view.View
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
import com.brilalin.bizplay.collabo.databinding.ChatSendMultiImageMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.model.ChatMessageImageItem

class SendMultiImageMessageViewHolder(
    private val binding: ChatSendMultiImageMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
): BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {
    
    /**
     * Built on first access, so each holder creates one adapter and reuses it across rebinds.
     * clearItems also triggers creation if it runs before any bind.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Items flow left to right and wrap to new rows, at most 7 lines, and are stretched to the
     * height of their line.
     */
    private val flexLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
        this.flexWrap = FlexWrap.WRAP
        this.flexDirection = FlexDirection.ROW
        this.alignItems = AlignItems.STRETCH
        this.maxLine = 7
    }

    /**
     * The same layout manager and adapter are assigned again on every bind. The item animator is
     * removed so that frequent progress rebinds do not animate the grid.
     */
    private fun bindImages(item: ChatMessageItem) {
        try {
            val rvMultiImage = binding.rvMultiImage
            rvMultiImage.layoutManager = flexLayoutManager
            rvMultiImage.adapter = adapter
            rvMultiImage.itemAnimator = null
            // The adapter always receives the current message. Image items are reloaded only when
            // the adapter is empty or the first image's URL has changed, so rebinds that only
            // change progress keep the existing images. A null or empty imgRec reloads nothing.
            adapter.setChatMessageItem(item)

            item.imgRec?.firstOrNull()?.let {
                if (adapter.itemCount == 0 || adapter.isImageUrlChanged(it)) {
                    adapter.setImageItems(item)
                }
            }

            // Listeners are replaced on each bind so the lambdas capture the item being shown now,
            // not one from an earlier bind of this recycled holder.
            binding.ivRetry.setOnClickListener { onRetryClick(item, it) }
            binding.ivStop.setOnClickListener { onStopClick(item, it) }

            binding.layoutMultiImageInfo.visibility = if(item.progressVisibility.orFalse() || item.failVisibility.orFalse()) View.VISIBLE else View.GONE
            binding.pbImage.progress = item.progress.orZero()
            // uploadFileIndex is zero-based. For example, index 2 of a 5-image message shows
            // "3/5".
            binding.tvCount.text = "${item.uploadFileIndex.orZero() + 1}/${item.imgRec?.size}"

            // When progress and failure are both flagged, progress wins and the stop button shows.
            if(item.progressVisibility.orFalse()) {
                showStopButton()
            } else if(item.failVisibility.orFalse()) {
                showRetryButton()
            } else {
                binding.ivRetry.hide()
                binding.ivStop.hide()
            }
        } catch (e: Exception) { PrintLog.printException(e) }
    }

    /**
     * Retry and stop flip the buttons before the callback answers. The flag passed is false for
     * retry and true for stop.
     */
    fun onRetryClick(item: ChatMessageItem, view: View) {
        showStopButton()
        callback.onClickMultiImageUploadStatus(item, false)
    }

    fun onStopClick(item: ChatMessageItem, view: View) {
        showRetryButton()
        callback.onClickMultiImageUploadStatus(item, true)
    }

    /**
     * The adapter receives the maximum bubble width in pixels and two lambdas that forward image
     * taps and option taps to the holder's callback.
     */
    private fun createAdapter() = ChattingMultiImageAdapter(
        binding.root.context.resources.getDimensionPixelSize(R.dimen.chat_message_box_max_width),
        { item, imageItem -> onImageClick(callback, item, imageItem) },
        { item -> onOptionClick(callback, item) }
    )

    private fun onImageClick(
        callback: ChattingRenewalCallback,
        item: ChatMessageItem,
        imageItem: ChatMessageImageItem
    ) {
        callback.onClickMultiImage(item, imageItem)
    }

    private fun onOptionClick(
        callback: ChattingRenewalCallback,
        item: ChatMessageItem
    ) {
        callback.onClickOption(true, item)
    }

    private fun showRetryButton() {
        binding.ivStop.hide()
        binding.ivRetry.show()
    }

    private fun showStopButton() {
        binding.ivRetry.hide()
        binding.ivStop.show()
    }

    /**
     * Images are bound first, then long-press options on the grid, swipe, theme and message info
     * on layoutMessageInfo, reactions and bomb state.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            bindImages(item)
            applyLongClickOption(true, item, binding.rvMultiImage)
            applySwipeLayout(item)
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayMessageInfo(binding.layoutMessageInfo, item, isSendMessage = true)
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) { PrintLog.printException(e) }
    }

    fun clearItems() {
        adapter.clearItems()
    }

    /**
     * These overrides tell the base class which sub-layouts exist here. The message, link and
     * user-info layouts are null for this view type.
     */
    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

}
