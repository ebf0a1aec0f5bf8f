/*
 * Runs after the post's WebView has loaded. It waits half a second, hides the shimmer and reports
 * a debug event. When remarks exist and the launch parameters have stackFromBottom set, it resets
 * the pending-request flag and clears stackFromBottom before scrolling to the remark those
 * parameters name. A later load therefore does not scroll again.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.delay

internal object PostDetailScrollHelper {

    // ── Scroll 처리 ────────────────────────────────────────────────────────────

    /** WebView 로드 완료 후 shimmer 를 숨김.
     *  댓글이 있고 stackFromBottom 이 true 이면, 플래그를 해제하고 지정된 댓글 위치로 이동함.
     */
    suspend fun onLoadedWebview(fragment: PostDetailFragment) {
        delay(500L)
        fragment.showShimmerLayout(false)
        fragment.postDetailViewModel.setDebugEvent(
            PostDetailDebugEvent.OnDrawFinish(
                System.currentTimeMillis(),
                "LoadedWebview hideShimmer : "
            )
        )

        // A null or empty remark list skips the scroll even when stackFromBottom is true.
        fragment.postDetailViewModel.remarkUiState.value.remarkList.takeIf { it.isNotNullOrEmpty() }?.let { _ ->
            if (fragment.postDetailExtra?.Param?.stackFromBottom == true) {
                fragment.postDetailViewModel.setDebugEvent(
                    PostDetailDebugEvent.OnWebviewHeight(
                        System.currentTimeMillis(), "Scroll 1## : ${fragment.binding.headerViewByPost.editorWebviewHeight}"
                    )
                )

                fragment.isRequestPending.set(false)

                fragment.postDetailExtra?.Param?.let { item ->
                    item.stackFromBottom = false
                    // The final false argument is passed through to scrollToRemark unchanged.
                    fragment.scrollToRemark(item.collaboRemarkSrno, item.getREPLY_SRNO(), false)
                }

            }

        }
    }

}
