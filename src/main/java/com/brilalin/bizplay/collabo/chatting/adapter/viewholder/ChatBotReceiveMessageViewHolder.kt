/*
 * Renders one chatbot reply row in the chat list, showing a loading animation, up to three
 * horizontal card carousels (one per chatbot line), a row of quick-reply chips and the sender's
 * profile. The constructor builds the three ViewPager2 carousels and the quick-reply RecyclerView
 * once, and it routes card and chip clicks to the shared ChattingRenewalCallback. After that, bind
 * only feeds data and toggles visibility, because the holder is recycled across messages. Carousel
 * pages are shifted by a width derived from the callback's screen size. The first carousel adapter
 * calls back into this holder through refreshChatBotCarousel.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import core.model.ChatBotLine

/**
 * 챗봇 대화 내용(ChatBotReceiveMessageViewHolder)
 */
class ChatBotReceiveMessageViewHolder(
    val binding: ChatBotReceiveMessageItemBinding,
    val funcDeployList: FUNC_DEPLOY_LIST?,
    callback: ChattingRenewalCallback
) : RecyclerView.ViewHolder(binding.root), ChatBotCarouselPagerAdapter.ChatBotCarouselRefreshListener {

    /**
     * 캐러셀 어댑터의 최대 너비 (250dp)
     */
    private val carouselOffset = CommonUtil.dpToPx(binding.root.context,250)

    /**
     * There is one adapter per carousel slot, so lines beyond the third have no slot and are not
     * shown.
     */
    private val carouselAdapter1 : ChatBotCarouselPagerAdapter
    private val carouselAdapter2 : ChatBotCarouselPagerAdapter
    private val carouselAdapter3 : ChatBotCarouselPagerAdapter
    private val quickReplyAdapter: ChatBotQuickReplyAdapter

    private val layoutManager : LinearLayoutManager

    /**
     * Everything is built once per holder, so bind does no adapter or layout setup. Turning
     * clipToPadding and clipChildren off lets neighbouring pages draw outside the pager bounds,
     * and offscreenPageLimit 3 keeps those neighbours laid out.
     */
    init {
        val pageMarginPx = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()
        val offsetPx = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()
        // Only the first adapter receives this holder as its refresh listener.
        carouselAdapter1 = ChatBotCarouselPagerAdapter(callback, this, binding.root.context)
        carouselAdapter1.setMaxWidth(carouselOffset)
        binding.vpChatBotCarousel1.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPageTransformer(ChatBotPageTransformer(binding.vpChatBotCarousel1, offsetPx, pageMarginPx))
            orientation = LinearLayoutManager.HORIZONTAL
            adapter = carouselAdapter1
            // Each page is translated by its position times the negated carousel offset, which is
            // recomputed on every scroll frame. Position 0 stays put, and position 1 moves left by
            // the full offset, e.g. 294px when computeCarouselOffset returns 294.
            setPageTransformer { page, position ->
                val offset = position * -computeCarouselOffset(callback)
                page.translationX = offset
            }
        }

        carouselAdapter2 = ChatBotCarouselPagerAdapter(callback, binding.root.context)
        carouselAdapter2.setMaxWidth(carouselOffset)
        binding.vpChatBotCarousel2.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            orientation = LinearLayoutManager.HORIZONTAL
            adapter = carouselAdapter2
            setPageTransformer { page, position ->
                val offset = position * -computeCarouselOffset(callback)
                page.translationX = offset
            }
        }

        carouselAdapter3 = ChatBotCarouselPagerAdapter(callback, binding.root.context)
        carouselAdapter3.setMaxWidth(carouselOffset)
        binding.vpChatBotCarousel3.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            orientation = LinearLayoutManager.HORIZONTAL
            adapter = carouselAdapter3
            setPageTransformer { page, position ->
                val offset = position * -computeCarouselOffset(callback)
                page.translationX = offset
            }
        }

        // A chip tap passes both the displayed text and its value straight to the callback.
        quickReplyAdapter = ChatBotQuickReplyAdapter { chatBotQuickReplyText, chatBotQuickReplyValue ->
            callback.chatBotQuickReplyItemClick(chatBotQuickReplyText, chatBotQuickReplyValue)
        }
        layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.rvChatBotQuickReply.apply {
            layoutManager = this@ChatBotReceiveMessageViewHolder.layoutManager
            adapter = quickReplyAdapter
        }
    }

    /**
     * Visibility is set for every part on each call, because the holder may still show a previous
     * message. isLastPosition decides whether quick replies appear and is forwarded only to the
     * first carousel. Any exception is logged and swallowed, which can leave the row partly
     * updated.
     */
    fun bind(item: ChatMessageItem, fontSize: Int, isLastPosition: Boolean) {
        try {
            // The first carousel adapter is told which list row it belongs to on every bind, since
            // recycling changes the position.
            carouselAdapter1.setChatBotCarouselScreenPosition(bindingAdapterPosition)
            val chatBotReceive = item.chatBotMessageItem
            /** 로딩 */
            binding.run {
                // 로딩일때
                if (item.isChatBotLoading.orFalse()) {
                    // While loading, the quick-reply row and all carousels are hidden here. The
                    // chatBotMessageItem block below can still show them again if it has quick
                    // replies or lines.
                    Glide.with(binding.ivChatBotLoading.context)
                        .load(R.drawable.chatbot_loading)
                        .into(binding.ivChatBotLoading)
                    rlChatBotLoading.visibility = View.VISIBLE
                    binding.run {
                        rvChatBotQuickReply.visibility = View.GONE
                        vpChatBotCarousel1.visibility = View.GONE
                        vpChatBotCarousel2.visibility = View.GONE
                        vpChatBotCarousel3.visibility = View.GONE
                    }
                } else rlChatBotLoading.visibility = View.GONE
            }
            // With no chatBotMessageItem, quick-reply and carousel visibility stay as the loading
            // branch or an earlier bind left them.
            chatBotReceive?.let {
                /** QuickReply 처리 */
                val tempQuickReplyList = it.quickReplies
                // Quick replies appear only on the last row and only with a non-empty list. When
                // the row is hidden, the adapter keeps its previous list.
                if (isLastPosition && tempQuickReplyList != null && tempQuickReplyList.size > 0) {
                    binding.rvChatBotQuickReply.visibility = View.VISIBLE
                    quickReplyAdapter.setChatBotQuickReplyList(tempQuickReplyList)
                }
                else {
                    binding.rvChatBotQuickReply.visibility = View.GONE
                }
                /** Line에 따른 ChatBot Carousel 처리 */
                val lineList = it.lines
                if (lineList != null && lineList.size > 0) {
                    lineList.size.let { size ->
                        for (i in 0 until size){
                            val line = lineList[i] as ChatBotLine
                            // Only the last line gets the message item, and the others get null.
                            // With three lines, i = 2 receives item while i = 0 and 1 receive
                            // null.
                            val recyclerItem = when (size - 1) {
                                i ->  item
                                else -> null
                            }
                            when (i) {
                                0 -> {
                                    binding.vpChatBotCarousel1.visibility = View.VISIBLE
                                    // Resets to the first card, because a recycled pager may still
                                    // be on another page.
                                    binding.vpChatBotCarousel1.setCurrentItem(0)
                                    // The last-position flag goes only to the first carousel.
                                    carouselAdapter1.setIsLastPosition(isLastPosition)
                                    carouselAdapter1.setFontSize(fontSize)
                                    carouselAdapter1.setChatBotCardList(line.cards, recyclerItem)
                                }
                                1 -> {
                                    binding.vpChatBotCarousel2.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel2.setCurrentItem(0)
                                    carouselAdapter2.setFontSize(fontSize)
                                    carouselAdapter2.setChatBotCardList(line.cards, recyclerItem)
                                }
                                2 -> {
                                    binding.vpChatBotCarousel3.visibility = View.VISIBLE
                                    binding.vpChatBotCarousel3.setCurrentItem(0)
                                    carouselAdapter3.setFontSize(fontSize)
                                    carouselAdapter3.setChatBotCardList(line.cards, recyclerItem)
                                }
                            }
                        }

                        // Hides the slots that have no line. Three or more lines leave all three
                        // visible.
                        when(size) {
                            1 -> {
                                binding.vpChatBotCarousel2.visibility = View.GONE
                                binding.vpChatBotCarousel3.visibility = View.GONE
                            }
                            2 -> binding.vpChatBotCarousel3.visibility = View.GONE
                        }
                    }
                }
                else{
                    binding.vpChatBotCarousel1.visibility = View.GONE
                    binding.vpChatBotCarousel2.visibility = View.GONE
                    binding.vpChatBotCarousel3.visibility = View.GONE
                }
            }

            // A null prflVisibility counts as false. The photo becomes INVISIBLE, keeping its
            // space, while the name becomes GONE.
            binding.ivMessageUserphoto.visibility = if (item.prflVisibility.orFalse()) View.VISIBLE else View.INVISIBLE
            binding.tvMessageUsername.visibility = if (item.prflVisibility.orFalse()) View.VISIBLE else View.GONE
            if (item.prflVisibility.orFalse()) {
                binding.tvMessageUsername.text = item.rgsrNm
                // picassoToGlide is true when the IMAGE_PICASSO_TO_GLIDE_AOS flag holds any
                // non-empty value.
                binding.ivMessageUserphoto.displayProfile(
                    item.prflPhtg,
                    crop = true,
                    picassoToGlide = funcDeployList?.IMAGE_PICASSO_TO_GLIDE_AOS.isNotNullOrEmpty()
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Returns, in pixels, the screen size from the callback minus the dp_12 end padding and the
     * carousel card width, e.g. 1080 − 36 − 750 = 294. If the card plus padding is wider than the
     * screen, the result is negative and the shift direction reverses.
     */
    private fun computeCarouselOffset(callback: ChattingRenewalCallback): Int {
        val recyclerViewWidth = callback.getScreenSize()
        val paddingEnd = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
        val carouselWidth = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_chat_bot_carousel_width)

        return recyclerViewWidth - paddingEnd - carouselWidth

    }

    /**
     * The first carousel adapter calls this, and it clears that adapter's last-position flag and
     * redraws all of its cards.
     */
    override fun refreshChatBotCarousel(chatBotCarouselScreenPosition: Int) {
        carouselAdapter1.setIsLastPosition(false)
        carouselAdapter1.notifyDataSetChanged()
    }

    /**
     * Shifts each page by the negation of (2 × viewPagerOffset + viewPagerMargin) × position. With
     * offset and margin both 100px, position 1 moves −300px and position −1 moves +300px. In RTL
     * layouts the horizontal sign flips, and a vertical pager uses translationY instead.
     */
    class ChatBotPageTransformer(
        private val viewPager2: ViewPager2,
        private val viewPagerOffset: Float,
        private val viewPagerMargin: Float
    ) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val offset = (2 * viewPagerOffset + viewPagerMargin) * position * -1
            if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(viewPager2) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }

    }

}
