/*
 * Turns each participant search response into one cumulative participant SearchListItem and passes
 * it to the downstream collector. An error response is thrown so the surrounding flow's catch
 * handles it. Otherwise paging state on the view model is updated and the new rows are appended to
 * the earlier item's list.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.searchlist.data.mapperToProjectItem
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipantResponseCollector(
    val collector: FlowCollector<SearchListItem>,
    val viewModel: RenewalSearchListViewModel,
    val item: SearchListItem?,
) : FlowCollector<ResponseColabo2L105> {

    override suspend fun emit(value: ResponseColabo2L105) =
        with(viewModel) {
            if (isResponseError(
                    value.resultCd,
                    value.resultMsg,
                    value.debug
                )
            ) throw IllegalStateException(value.resultMsg.toString()) // Flow 내에서 exception이 나오면 catch로 감

            // Only the first respData entry is read, so an empty respData throws here.
            val pageData = value.respData[0]
            // A nextYn of "Y" advances the page number so the next request fetches the following
            // page.
            if (pageData.nextYn == "Y") {
                page.morePageYN = true
                page.addPageNo()
            } else {
                page.morePageYN = false
            }

            val participantList = pageData.colaboRec.map { it.mapperToProjectItem() }
            // Results accumulate across pages; with no earlier item the list starts empty.
            val previousList = item?.projectList ?: listOf()
            val curList = previousList.toMutableList() + participantList

            collector.emit(
                SearchListItem(
                    gubun = SearchItemGubunState.Participant,
                    projectList = curList,
                    showDivider = item?.postAndCommentList?.size == 5 && isAll
                )
            )
        }
}
