/*
 * Applies each ChattingListState collected from a flow to ChattingListFragment's views. Server
 * results hide the shimmer and, when marked as a refresh, replace the adapter list and end any
 * running swipe-refresh. Local results fill the list only when the STORE_CHAT_DATA deploy flag is
 * non-blank. NOTHING leaves the screen unchanged.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.flow.FlowCollector

class ChattingListStateCollector(
    private val fragment: ChattingListFragment
) : FlowCollector<ChattingListState> {
    override suspend fun emit(value: ChattingListState) {
        handleState(value)
    }

    suspend fun handleState(state: ChattingListState){
        when (state) {
            is ChattingListState.SERVER -> {
                fragment.showShimmer(false)
                PrintLog.printSingleLog("SG2", "CHATLIST_LOCAL ]] 서버리스트 어댑터 세팅 : ${state.list.size}")
                // A non-refresh server state leaves the adapter untouched but still hides the
                // shimmer and refreshes the edit toolbar selection.
                if (state.isRefresh) {
                    fragment.adapter.setChattingList(state.list)
                    //SwipeRefresh 종료
                    if (fragment.binding.chattingListMain.swipeRefreshLayout.isRefreshing) {
                        fragment.binding.chattingListMain.swipeRefreshLayout.isRefreshing = false
                    }
                }
                fragment.refreshEditToolbarSelection()
            }
            is ChattingListState.NOTHING -> Unit
            is ChattingListState.LOCAL -> {
                if (fragment.viewModel.funcDeployList.STORE_CHAT_DATA.isNotNullOrBlank()) {
                    PrintLog.printSingleLog("SG2", "CHATLIST_LOCAL ]] 로컬리스트 어댑터 세팅 : ${state.list.size}")
                    // An empty local list keeps the shimmer showing; a later SERVER state always
                    // hides it.
                    if (state.list.isNotEmpty()) {
                        fragment.showShimmer(false)
                    }
                    fragment.adapter.setChattingList(state.list, false)
                }
            }
        }
    }
}
