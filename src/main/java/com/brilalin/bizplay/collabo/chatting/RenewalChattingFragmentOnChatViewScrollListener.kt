/*
 * Drives the chat list's scroll-dependent UI and paging. A drag cancels pending paging and the
 * preview animation. An idle state starts a delayed action in the fragment's lifecycle scope, and
 * its job is stored on the fragment so the next drag can cancel it. Every scroll callback updates
 * the highlight, the scroll-to-bottom button, the bottom-reached flag, the preview and the date
 * badge, and loads pages when paging is enabled.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.fadeIn
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import deleteDatabaseUseCase.DateFormatHelper
import kotlinx.coroutines.launch
import kotlin.math.abs

class RenewalChattingFragmentOnChatViewScrollListener (
    private val fragment: RenewalChattingFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Gates the page loads in onScrolled; it stays false until set.
     */
    var enableLoadPaging = false
    /**
     * Kept so that a new drag can cancel a running preview animation.
     */
    internal var previewAnimator: ViewPropertyAnimator? = null

    fun setIsEnableLoadPaging(isEnableLoadPaging: Boolean) {
        enableLoadPaging = isEnableLoadPaging
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.pagingJob?.cancel()
                previewAnimator?.cancel()

                if (fragment.binding.tvChattingDate.text.isNotNullOrBlank()) {
                    fragment.binding.cdChattingDate.fadeIn(0.5f, 1f, 200L)
                }
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                fragment.pagingJob = fragment.lifecycleScope.launch {
                    ScrollStateDelayAction(
                        this@RenewalChattingFragmentOnChatViewScrollListener,
                        fragment
                    ).execute()
                }
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast assumes a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Returns -1 when no item is fully visible, so with zero items -1 + 1 == 0 still marks the
        // list as scrolled to the bottom.
        val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

        // 채팅로그 강조 해지
        if (abs(dy) > 0 && fragment.viewModel.flagState.highlightRoomChatSrno != "-1")
            // Checking against "-1" first means the reset is sent only while a highlight is
            // active, not on every scroll.
            fragment.viewModel.setHighlightMessage(fragment.chattingExtra.Param.roomSrno, "-1", false)


        // 맨 아래 최신 메시지로 이동
        fragment.binding.cvScrollToBottom.visibility =
            if (recyclerView.canScrollVertically(1) && fragment.binding.chattingPreview.isNotVisible()) View.VISIBLE else View.GONE

        /*
         * 하단도달 : 현재의 마지막 보이는 아이템 포지션 + 1 == 전체 아이템 카운트
         * 하단도달이 true 일 때 다음페이지가 없는 경우 최신내용 미리보기 제거
         * */
        fragment.viewModel.flagState.isScrollBottom = lastVisiblePosition + 1 == totalItemCount
        // 하단 도달 했는데 다음페이지가 없는 경우 최신 채팅내용 미리보기 제거
        if (fragment.binding.chattingPreview.isVisible() && fragment.viewModel.flagState.isScrollBottom && fragment.viewModel.viewState.chatPagination.nextMorePage.not())
            fragment.binding.chattingPreview.hide()



        // With 100 items, the previous page is requested while the first visible position is 0–4.
        // The next page is requested once the last fully visible position exceeds 95. Both calls
        // repeat on every scroll callback inside those ranges.
        if (enableLoadPaging) {
            if (firstVisiblePosition < 5) {
                fragment.loadPreviousPage()
            }


            if (lastVisiblePosition > totalItemCount - 5) {
                fragment.loadNextPage()
            }
        }

        // Position 0 is skipped, so at the very top the badge keeps its last text. The upper bound
        // keeps the index inside chatList.
        if (firstVisiblePosition > 0 && firstVisiblePosition <= fragment.viewModel.viewState.chatList.size - 1) {
            val rgsnDttm = fragment.viewModel.viewState.chatList[firstVisiblePosition].rgsnDttm ?: ""
            if (rgsnDttm.isNotNullOrEmpty())
                // A null or empty value leaves the badge unchanged. Otherwise the value is
                // formatted with the DateDay type.
                fragment.binding.tvChattingDate.text = DateFormatHelper.builder(rgsnDttm)
                    .formatType(DateFormatUtil.FormatType.DateDay())
                    .context(fragment.requireContext())
                    .build()
                    .translatedTime
        }

    }

}
