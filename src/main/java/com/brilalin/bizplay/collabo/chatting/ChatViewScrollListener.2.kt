package com.brilalin.bizplay.collabo.chatting

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.fadeIn
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dateformat.DateFormatBuilders
import kotlin.math.abs
import kotlinx.coroutines.launch

// Ï±ÑÌåÖÎ∞© Î¶¨Ïä§Ìä∏Î∑∞ Ïä§ÌÅ¨Î°§ Î¶¨Ïä§ÎÑà
class ChatViewScrollListener(
    private val fragment: DevChattingFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Kept so a drag can cancel any date-badge animation still running.
     */
    private var chattingDateAnimator: ViewPropertyAnimator? = null

    /**
     * false: API Ìò∏Ï∂úÎ°ú Ïù∏Ìï¥ Î©îÏÑ∏ÏßÄ Î¶¨Ïä§Ìä∏Î∑∞Ïùò Ïä§ÌÅ¨Î°§Ïù¥ Íµ¨ÎèôÌïòÏßÄ ÏïäÎèÑÎ°ù ÏÑ§Ï†ï
     * true: preLoad, nextLoad ÎèôÏûëÌïòÎèÑÎ°ù ÏÑ§Ï†ï
     */
    var isEnableLoadPaging = false

    /**
     * onScrollStateChanged - Ïä§ÌÅ¨Î°§ ÏÉÅÌÉúÍ∞Ä Î≥ÄÍ≤ΩÎêòÎ©¥ Ìò∏Ï∂úÎê®
     * SCROLL_STATE_IDLE: Ïä§ÌÅ¨Î°§ Ï§ëÏßÄ ÏÉÅÌÉú
     * SCROLL_STATE_DRAGGING: ÏÇ¨Ïö©ÏûêÍ∞Ä ÏßÅÏ†ë Ïä§ÌÅ¨Î°§ÌïòÎäî Ï§ë (ÏÜêÍ∞ÄÎùΩÏúºÎ°ú ÎìúÎûòÍ∑∏)
     * SCROLL_STATE_SETTLING: Ïä§ÌÅ¨Î°§Ïù¥ Ï¢ÖÎ£åÎêòÍ≥† Ìä∏Î•¥Í≤å Îî±Îî± Î©àÏ∂îÎäî Ï§ë (ÏÜêÍ∞ÄÎùΩÏùÑ ÎñºÏñ¥ÎÇ∏ ÌõÑ) (Í¥ÄÏÑ±Ïóê ÏùòÌïú ÎèôÏûë)
     *
     * ‚Äª Í¥ÄÏÑ± Ïä§ÌÅ¨Î°§: Ïù¥ÎØ∏ ÏÜçÎèÑÍ∞Ä Î∂ôÏùÄ ÏÉÅÌÉúÏóêÏÑú ÏÜêÏùÑ Îñ†ÎÇòÎ©¥ ÏïûÏúºÎ°ú ÏûêÎèôÏúºÎ°ú "ÎØ∏ÎÅÑÎü¨ÏßÄÎìØ" Îç∞Ïù¥ÌÑ∞ ÎçîÏá≠
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Each idle state starts a new load and stores its job in the fragment, so the
                // next drag can cancel it.
                fragment.chatJob = fragment.lifecycleScope.launch {
                    loadMessagesOnScrollIdle(fragment = fragment)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> { // ÏÇ¨Ïö©ÏûêÍ∞Ä ÏßÅÏ†ë Ïä§ÌÅ¨Î°§ÌïòÎäî Ï§ë (ÏÜêÍ∞ÄÎùΩÏúºÎ°ú ÎìúÎûòÍ∑∏ÌïòÎäî Ï§ë)
                // Cancels the pending idle load, so loading runs only once scrolling has stopped.
                fragment.chatJob?.cancel()

                chattingDateAnimator?.cancel() // Ïä§ÌÅ¨Î°§ ÏãúÏûëÏãú animation Ï¶âÏãú Ï§ëÎã®
                // animation Ïä§ÌÅ¨Î°§ Ï§ëÎã®ÏãúÌÇ§Í∏∞ (Î≥¥Ïù¥ÏßÄ ÏïäÎäî ÏÉÅÌÉúÍ∞Ä ÏïÑÎãàÍ≥† ÎÇ¥Ïö©Ïù¥ Ï†ÅÏû¨Îêú Í≤ΩÏö∞ÏóêÎßå Ìò∏Ï∂ú)
                if (fragment.binding.tvChattingDate.text.isNotNullOrBlank()) {
                    // Fades the date badge in only when the date label already has text, so an
                    // empty badge is never shown.
                    fragment.binding.cdChattingDate.fadeIn(startAlpha = 0.5f, endAlpha = 1f, duration = 200)
                }
            }
        }
    }


    /**
     * onScrolled - Ïä§ÌÅ¨Î°§ÎêòÎ©¥ Ìò∏Ï∂úÎê®
     * dy Î≥ÄÏàò (vertical Scroll): 0 Î≥¥Îã§ ÏûëÏúºÎ©¥ ÌòÑÏû¨ ÏúÑÏπòÏóêÏÑú ÏúÑÎ°ú Ïù¥Îèô, 0 Î≥¥Îã§ ÌÅ¨Î©¥ ÏïÑÎûòÎ°ú Ïù¥Îèô (-1 01Ïùº Îïå ÏïÑÎûòÎ°ú ÏõÄÏßÅÏù¥ÏßÄ ÏïäÏùåÏùÑ Ïù∏ÏßÄ ÌïòÎ©¥ Îê®)
     *
     * dx (HorizontalScroll): 0 Î≥¥Îã§ ÏûëÏúºÎ©¥ ÌòÑÏû¨ ÏúÑÏπòÏóêÏÑú ÏôºÏ™ΩÏúºÎ°ú Í∞ÄÍ≥† 0 Î≥¥Îã§ ÌÅ¨Î©¥ Ïò§Î•∏Ï™ΩÏúºÎ°ú Ïù¥Îèô
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // ÌòÑÏû¨ ÌôîÎ©¥Ïóê ÎÇòÌÉÄÎÇòÎäî Ï≤´Î≤àÏß∏ ÏïÑÏù¥ÌÖúÏùò position ‚Üí findFirstVisibleItemPosition()
        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // ÌòÑÏû¨ ÌôîÎ©¥Ïóê ÎÇòÌÉÄÎÇòÎäî ÎßàÏßÄÎßâ ÏïÑÏù¥ÌÖúÏùò position  ‚Üí findLastCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // Ï†ÑÏ≤¥ ÏïÑÏù¥ÌÖú Í∞úÏàò ÌôïÏù∏
        val itemTotalCount = recyclerView.layoutManager?.itemCount ?: 0

        // Ïä§ÌÅ¨Î°§ÏùÑ Î∞úÏÉùÏãúÏºú Ìï¥ÎãπÌïòÎäî Î©îÏÑ∏ÏßÄÎ•º ÌïòÏù¥ÎùºÏù¥Ìä∏ Ï≤òÎ¶¨ÌïòÎìúÎùºÎèÑ Ìï¥Ï†ú
        if (abs(dy) > 0 && fragment.chattingViewModel.flagState.highlightRoomChatSrno != "-1") {
            fragment.chattingViewModel.setHighlightMessage(roomSrno = fragment.extraChat.Param.roomSrno, roomChatSrno = "-1", isScrollCenterPosition = false)
        }

        // ÎßàÏßÄÎßâÏúºÎ°ú Ïä§ÌÅ¨Î°§ Í∏∞Îä• Î≥¥Ïó¨Ï£ºÍ∏∞ (ÌïòÎã® Î∞©Ìñ•ÏúºÎ°ú Ïù¥Îèô)
        fragment.binding.cvScrollToBottom.visibility = if (recyclerView.canScrollVertically(1) && fragment.binding.chattingPreview.isNotVisible()) {
            View.VISIBLE // Ï±ÑÌåÖ Î¶¨Ïä§Ìä∏Î∑∞ ÏïÑÎûòÎ°ú Ïù¥Îèô Î≤ÑÌäº ÎÖ∏Ï∂ú
        } else {
            View.GONE // Ï±ÑÌåÖ Î¶¨Ïä§Ìä∏Î∑∞ ÏïÑÎûòÎ°ú Ïù¥Îèô Î≤ÑÌäº Ïà®Í∏∞Í∏∞
        }

        // ÎØ∏ÌôïÏù∏ Î∞∞ÎÑà ÎÖ∏Ï∂ú Ïó¨Î∂Ä (Ï±ÑÌåÖ Î¶¨Ïä§Ìä∏Î∑∞Í∞Ä Î∞îÌÖÄÏóê ÏúÑÏπòÌïòÍ≥† Ï∂îÍ∞Ä Ï±ÑÌåÖÏù¥ ÏóÜÏùÑÎïå)
        fragment.chattingViewModel.flagState.isScrollBottom = (lastCompletelyVisibleItemPosition + 1) == itemTotalCount
        // The preview is hidden only at the bottom and only when no further page is pending.
        if (fragment.binding.chattingPreview.isVisible() && fragment.chattingViewModel.flagState.isScrollBottom && !fragment.chattingViewModel.viewState.chatPagination.nextMorePage) {
            fragment.binding.chattingPreview.hide()
        }

        // Nothing is loaded while this flag is false. It is set from outside this class.
        if (isEnableLoadPaging) {
            // This fires on every scroll callback while one of the first 5 items is visible.
            // Repeated loads must be avoided by the called method.
            if (firstVisibleItemPosition < 5) {
                fragment.loadPreviousMessages2()
            }
            // lastVisibleItemPosition + 5 Í∞í Î≥¥Îã§ itemCount ÌÅ¨Î©¥ Îã§Ïùå paging Ìò∏Ï∂ú
            if (lastCompletelyVisibleItemPosition > (itemTotalCount - 5)) {
                fragment.loadPreviousMessages()
            }
        }

        // ÌòÑÏû¨ Ï±ÑÌåÖÎ∞© Ïä§ÌÅ¨Î°§Ìï†Îïå stickyView ÏóÖÎç∞Ïù¥Ìä∏ ÌïòÍ∏∞ ÏúÑÌï®
        if (firstVisibleItemPosition > 0 && firstVisibleItemPosition <= (fragment.chattingViewModel.viewState.chatList.size - 1)) {
            // Throws if the item at this position is not a ChatMessageItem.
            val timeString = (fragment.chattingViewModel.viewState.chatList[firstVisibleItemPosition] as ChatMessageItem).rgsnDttm
                .orEmpty()

            // An empty time leaves the previously shown date in place.
            if (timeString.isNotNullOrEmpty()) {
                fragment.binding.tvChattingDate.text = DateFormatBuilders.fromTime(timeString)
                    .formatType(DateFormatUtil.FormatType.DateDay())
                    .context(fragment.requireContext())
                    .build()
                    .translatedTime
            }
        }
    }
}
