/*
 * Drives the side controls of ChattingFragment's chat list as it scrolls: the scroll-to-bottom
 * button, the floating date card, the new-message preview, paging requests and statistics calls.
 * onScrolled runs on every scroll step and reads item positions from the LinearLayoutManager.
 * onScrollStateChanged launches an idle task in the fragment's lifecycleScope and keeps it in the
 * fragment's job, so the next drag can cancel it. Paging requests stay off until
 * setIsEnableLoadPaging(true) is called.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.fadeIn
import com.brilalin.bizplay.collabo.fadeOut
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dateformat.DateFormatHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class ChatViewScrollListener(private val chattingFragment: ChattingFragment): RecyclerView.OnScrollListener() {

    /**
     * While this is false, onScrolled never calls loadPrevMessages or requestNextMessages, however
     * close to either end the list is.
     */
    private var isEnableLoadPaging = false

    /**
     * Holds the running fade-out of the date card, so a new drag or a later idle pass can cancel
     * it before another animation starts.
     */
    internal var scrollDateAnimator: ViewPropertyAnimator? = null

    /**
     * Builds the block launched for each scroll step with a nonzero dy; it marks the fragment as
     * scrolled before checking the preview.
     */
    private fun onScrolledTask(
        chattingFragment: ChattingFragment
    ): suspend CoroutineScope.() -> Unit = {
        chattingFragment.isScrolled = true
        // Once the new-message preview is on screen and no newer page is left, the room is read.
        if (!chattingFragment.binding.chattingPreview.isNotVisible() && !chattingFragment.pagination.nextMorePage) {
            chattingFragment.getStatistics()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 해당 메서드가 호출될 때: onScrollStateChanged 이벤트가 발생할 때 호출됨.
        when (newState) {
            // 스크롤 중지 상태.
            RecyclerView.SCROLL_STATE_IDLE -> {
                // The job is kept on the fragment so that the next drag can cancel the pending
                // delay, statistics call and fade-out.
                chattingFragment.job = chattingFragment.lifecycleScope.launch(block = onScrollStateChangedTask(chattingFragment))
            }
            // 사용자가 스크롤을 시작한 상태.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Cancelling here stops an idle task that is still inside its 1500 ms delay, so
                // the date card does not fade out mid-drag.
                chattingFragment.job?.cancel()
                scrollDateAnimator?.cancel()

                // 스크롤 시 하단에 일자 변경 날짜 표시
                if (chattingFragment.binding.tvChattingDate.text.isNotNullOrBlank()) {
                    // Only shown once onScrolled has set a date text, raising alpha from 0.5 to 1
                    // over 200 ms.
                    chattingFragment.binding.cdChattingDate.fadeIn(startAlpha = 0.5F, endAlpha = 1F, timeMs = 200L)
                }
            }
        }
    }

    /**
     * 해당 메서드가 호출될 때:
     * onScrolled 이벤트가 발생할 때 호출됨.
     * 스크롤 중에 발생 시마다 호출되며, 사용자가 스크롤할 때와 프로그램적으로 스크롤할 때 호출.
     */
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        // 첫번째 아이템 포지션
        val firstVisibleItemPosition =
            (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // 마지막 아이템 포지션
        val lastVisibleItemPosition =
            (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // 아이템 전체 카운트
        val totalItemCount = rv.layoutManager?.itemCount ?: 0
        // Each step launches a separate coroutine that is not stored in job, so a drag does not
        // cancel it.
        if (abs(dy) > 0) {
            chattingFragment.lifecycleScope.launch(block = onScrolledTask(chattingFragment))
        }
        // 하단 이동 버튼 표시 여부
        chattingFragment.binding.ivScrollToBottom.visibility =
            if (rv.canScrollVertically(1) && chattingFragment.binding.chattingPreview.isNotVisible()) View.VISIBLE else View.GONE

        // With 40 items, a last completely visible index of 39 gives 39 + 1 == 40, so
        // highlightPending is true.
        chattingFragment.highlightPending = (lastVisibleItemPosition + 1) == totalItemCount
        if (chattingFragment.binding.chattingPreview.isVisible() && chattingFragment.highlightPending && !chattingFragment.pagination.nextMorePage) {
            chattingFragment.binding.chattingPreview.hide()
        }

        if (isEnableLoadPaging) {
            // With 40 items, loadPrevMessages fires while the first visible index is 0 to 4, and
            // requestNextMessages fires while the last completely visible index is 36 to 39.
            // Either may fire again on every step in that range.
            if (totalItemCount >= 30 && firstVisibleItemPosition < 5) {
                chattingFragment.loadPrevMessages()
            }
            if (totalItemCount >= 30 && lastVisibleItemPosition > (totalItemCount - 5)) {
                chattingFragment.requestNextMessages()
            }
        }

        // Index 0 is skipped, and the upper bound keeps the lookup inside chatItems.
        if (firstVisibleItemPosition > 0 && firstVisibleItemPosition <= chattingFragment.chatItems.size - 1) {
            // A null date becomes empty, so the label keeps its previous text.
            val rgsnDttm = chattingFragment.chatItems[firstVisibleItemPosition].rgsnDttm ?: ""
            if (rgsnDttm.isNotNullOrEmpty()) {
                chattingFragment.binding.tvChattingDate.text = DateFormatHelper.builder(rgsnDttm)
                    .formatType(
                        DateFormatUtil.FormatType.DateDay()
                    ).context(context = chattingFragment.requireContext()).build().getTranslatedTime()
            }
        }
    }

    fun setIsEnableLoadPaging(isEnableLoadPaging: Boolean) {
        this.isEnableLoadPaging = isEnableLoadPaging
    }

    private fun onScrollStateChangedTask(
        chattingFragment: ChattingFragment
    ): suspend CoroutineScope.() -> Unit {
        return {
            // 채팅 내용 스크롤 시 통계 clear
            if (!chattingFragment.pagination.nextMorePage)
                delay(1500L)
            chattingFragment.getStatistics()
            // This may be the running job itself. No suspension point follows, so the fade-out
            // below still runs.
            chattingFragment.job?.cancel()
            if (chattingFragment.binding.tvChattingDate.text.isNotNullOrBlank()) {
                scrollDateAnimator?.cancel()
                // 서서히 사라짐(1000ms)
                scrollDateAnimator = chattingFragment.binding.cdChattingDate.fadeOut(timeMs = 1000L)
            }
        }
    }

}
