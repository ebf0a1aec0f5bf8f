/*
 * Reacts to each remark list state on the post detail screen by updating counters, choosing a
 * scroll, and handing the lists to the view model for copying. The fragment's navigation Param
 * decides whether to jump to a notified reply or scroll to the bottom. That choice is kept in
 * mutable Ref holders, which travel through copyRemarkList's callback into applyRemarkState. From
 * there the scroll runs only after list submission and layout. Both scroll paths clear
 * stackFromBottom on the shared Param, and the bottom path also clears isRequestPending, so later
 * states do not scroll again.
 */
package com.brilalin.bizplay.collabo.content.post

import android.view.View
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState
import com.brilalin.bizplay.collabo.whenLayoutReady
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlin.jvm.internal.Ref

internal object PostDetailRemarkStateHandler {

    fun handleRemarkState(fragment: PostDetailFragment, state: RemarkUiState) {
        // Loading states are ignored, so the refresh spinner keeps running until a finished state
        // arrives.
        if (state.isLoading) return

        fragment.binding.swipeRefreshLayout.isRefreshing = false

        // With no COMMENT_TAB value, the header shows only the total. Otherwise the filter labels
        // get both the total and the remarks-only count.
        if (fragment.postDetailViewModel.funcDeployList.COMMENT_TAB.isBlank()) {
            fragment.binding.headerViewByPost.setRemarkCount(state.totalCnt)
        } else {
            fragment.updateReplyFilterLabels(state.totalCnt, state.onlyRemarkCnt)
        }

        // Both scroll flags start false and the delay starts at 100 ms. The Ref boxes let the
        // later callbacks read whatever the Param block below sets.
        val scrollState = Pair(false, false)
        val showNotifiedReplyList = Ref.BooleanRef().apply { element = scrollState.first }
        val isShowBottomScroll = Ref.BooleanRef().apply { element = scrollState.second }
        val scrollDelayMs = Ref.LongRef().apply { element = 100 }
        fragment.postDetailExtra?.Param?.let { arg ->
            // 알림에 따라 리스트에서 선택되도록
            if (isNotNullOrBlank(fragment.postDetailViewModel.funcDeployList.REMARK_REPLY)) {
                // Runs only when the notification names a reply and its parent remark is in this
                // state's list.
                if (arg.getREPLY_SRNO().isNotEmpty()) {
                    val remarkItem = state.remarkList.firstOrNull {
                        it.COLABO_REMARK_SRNO == arg.collaboRemarkSrno
                    }
                    if(remarkItem != null) {
                        val replyItem = fragment.postDetailViewModel.remarkUiState.value.remarkList.firstOrNull {
                            it.COLABO_SRNO == arg.collaboSrNo && it.COLABO_COMMT_SRNO == arg.collaboPostSrno && it.COLABO_REMARK_SRNO == arg.collaboRemarkSrno
                        }?.REMARK_REPLY_REC?.firstOrNull {
                            it.replySrno == arg.getREPLY_SRNO()
                        }
                        // The reply is not loaded yet, so it is fetched by id, falling back to the
                        // post's ids or an empty string. REPLY_SRNO is cleared so the next state
                        // skips this branch, and returning from let also skips the stackFromBottom
                        // handling.
                        if (replyItem == null) {
                            fragment.postDetailViewModel.fetchNotifiedReplyList(arg.collaboSrNo ?: fragment.postViewItem?.COLABO_SRNO ?: "",
                                arg.collaboPostSrno ?: fragment.postViewItem?.COLABO_COMMT_SRNO ?: "",
                                arg.collaboRemarkSrno,
                                arg.getREPLY_SRNO(),
                                isShowBorderColor = false);
                            arg.setREPLY_SRNO("")
                            return@let
                        } else {
                            // A null postViewItem yields null rather than false, so the flag stays
                            // unset in that case.
                            if (fragment.postViewItem?.isEditor3() == false) {
                                showNotifiedReplyList.element = true
                            }
                            return@let
                        }
                    }
                }
            }

            // Non-editor3 posts scroll straight to the bottom. Otherwise a scroll happens only
            // while a request is pending: if the shimmer is still visible it jumps to the reply
            // after 500 ms, else it goes to the bottom.
            if (arg.stackFromBottom == true) {
                if (fragment.postViewItem?.isEditor3() == false) {
                    isShowBottomScroll.element = true;
                } else {
                    if (fragment.isRequestPending.get()) {
                        if(fragment.binding.layoutShimmer.shimmerLayout.visibility == View.VISIBLE) {
                            showNotifiedReplyList.element = true
                            scrollDelayMs.element = 500
                            fragment.postDetailViewModel.setDebugEvent(PostDetailDebugEvent.OnWebviewHeight(System.currentTimeMillis(), "Scroll 2##"))
                        } else {
                            isShowBottomScroll.element = true
                            fragment.postDetailViewModel.setDebugEvent(PostDetailDebugEvent.OnWebviewHeight(System.currentTimeMillis(), "Scroll 3##"))
                        }
                    }
                }
            }
        }
        // The pinned list is copied with its own callback. The main list's callback below is the
        // one that drives rendering and scrolling.
        if (fragment.postDetailViewModel.isReplyPinEnabled()) {
            fragment.postDetailViewModel.copyRemarkList(
                state.pinList,
                true,
                PinnedRemarkCallback(fragment)
            )
        }

        fragment.postDetailViewModel.copyRemarkList(state.remarkList, false) {
            applyRemarkState(fragment, state, showNotifiedReplyList, isShowBottomScroll, scrollDelayMs, it)
        }
    }

    fun applyRemarkState(
        fragment: PostDetailFragment,
        state: RemarkUiState,
        showNotifiedReplyList: Ref.BooleanRef,
        isShowBottomScroll: Ref.BooleanRef,
        scrollDelayMs: Ref.LongRef,
        replies: List<PostViewReplyItem>
    ) {
        // Scrolling waits until the submitted list is applied and then until the RecyclerView has
        // laid out.
        fragment.submitRemarkListWithCount(replies, state.totalCnt) {
            scrollWhenLayoutReady(showNotifiedReplyList, fragment, isShowBottomScroll, scrollDelayMs)
        }
        fragment.updateMoreCounts(state.beforeCnt, state.afterCnt)
        // Nothing is shown while a reply is being edited. Setting isDisplayed on the state object
        // stops a later pass over the same object from showing the indicator again.
        if (state.editReplyItem.replySrno.isEmpty() && !state.isReplying.isDisplayed) {
            state.isReplying.isDisplayed = true
            fragment.showReplying(state.isReplying)
        }
    }

    fun scrollWhenLayoutReady(
        showNotifiedReplyList: Ref.BooleanRef,
        fragment: PostDetailFragment,
        isShowBottomScroll: Ref.BooleanRef,
        scrollDelayMs: Ref.LongRef
    ) {
        // The notified-reply jump wins when both flags are set, and with neither flag set nothing
        // scrolls.
        if (showNotifiedReplyList.element) {
            fragment.binding.rvReplyList.whenLayoutReady {
                delayScrollAfterLifecycle(fragment, scrollDelayMs)
            }
        } else if (isShowBottomScroll.element) {
            fragment.binding.rvReplyList.whenLayoutReady {
                scrollToBottomAfterLayout(fragment, scrollDelayMs)
            }
        }
    }

    /**
     * Despite its name, the showNotifiedReplyList parameter holds the delay in milliseconds taken
     * from scrollDelayMs.
     */
    fun scrollToBottomAfterLayout(
        fragment: PostDetailFragment,
        showNotifiedReplyList: Ref.LongRef
    ) {
        fragment.postDetailViewModel.setDebugEvent(
            PostDetailDebugEvent.OnWebviewHeight(
                System.currentTimeMillis(),
                "Scroll 3## : ${fragment.binding.headerViewByPost.editorWebviewHeight}"
            )
        )
        // Clearing both values keeps later states from repeating the bottom scroll.
        fragment.postDetailExtra?.Param?.stackFromBottom = false
        fragment.isRequestPending.set(false)
        fragment.moveScrollBottom(showNotifiedReplyList.element)
    }

    fun delayScrollAfterLifecycle(fragment: PostDetailFragment, showNotifiedReplyList: Ref.LongRef) {
        fragment.delayOnLifecycle(showNotifiedReplyList.element) {
            scrollToReplyAndReset(fragment)
        }
    }

    fun scrollToReplyAndReset(fragment: PostDetailFragment) {
        // Acts only if stackFromBottom is still set when the delay ends. For example, with an
        // editor3 post, a pending request and a visible shimmer, after 500 ms the reply detail is
        // requested, then REPLY_SRNO and stackFromBottom are cleared.
        if (fragment.postDetailExtra?.Param?.stackFromBottom == true) {
            fragment.postDetailViewModel.setDebugEvent(
                PostDetailDebugEvent.OnWebviewHeight(
                    System.currentTimeMillis(),
                    "Scroll 2## : ${fragment.binding.headerViewByPost.editorWebviewHeight}"
                )
            )
            val collaboRemarkSrno = fragment.postDetailExtra?.Param?.collaboRemarkSrno ?: ""
            val replySrno = fragment.postDetailExtra?.Param?.getREPLY_SRNO() ?: ""
            fragment.requestReplyDetail(collaboRemarkSrno, replySrno, false)
            fragment.postDetailExtra?.Param?.setREPLY_SRNO("")
            fragment.postDetailExtra?.Param?.stackFromBottom = false
        }
    }

    /**
     * This and refreshReplyList both pass the list straight through, without counts or scroll
     * handling.
     */
    fun updateReplyList(fragment: PostDetailFragment, replyList: List<PostViewReplyItem>) {
        fragment.submitRemarkList(replyList)
    }

    fun refreshReplyList(fragment: PostDetailFragment, replyList: List<PostViewReplyItem>) {
        fragment.submitRemarkList(replyList)
    }

}
