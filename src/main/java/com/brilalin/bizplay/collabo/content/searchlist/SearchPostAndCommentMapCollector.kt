/*
 * Turns one ResponseFullSearchR001 into a post-and-comment SearchListItem and emits it downstream.
 * It checks the result code first, then updates the page's paging state. Finally it appends the
 * new records to those already held by item and records the last record as the next-page cursor.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.searchlist.data.mapper
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPostAndCommentMapCollector<T>(
    private val collector: FlowCollector<SearchListItem>,
    private val model: RenewalSearchListViewModel,
    private val item: SearchListItem?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This is an unchecked cast, so any T other than ResponseFullSearchR001 fails here with
        // ClassCastException.
        val responseFullSearchR001 = value as ResponseFullSearchR001

        if (model.isResponseError(
                responseFullSearchR001.resultCd,
                responseFullSearchR001.resultMsg,
                responseFullSearchR001.debug,
            )
        ) {
            // Throwing ends the flow with the response message, so nothing is emitted and paging
            // state is left unchanged.
            throw IllegalStateException("${responseFullSearchR001.resultMsg}")
        }

        // Only the first respData entry is read, and an empty list throws
        // IndexOutOfBoundsException.
        responseFullSearchR001.respData[0].let { data ->
            if (data.nextYn == "Y") {
                model.page.morePageYN = true
                model.page.addPageNo()
            } else {
                model.page.morePageYN = false
            }

            val postAndComments =
                data.resultRecord.map(ResponseFullSearchR001.ResponseFullSearchR001Data.ResponseFullSearchR001DataRecord::mapper)
            // The list grows with each page, for example 10 held plus 10 new gives 20. A null item
            // starts from empty.
            val copyPostAndCommentList = (item?.postAndCommentList
                ?: emptyList()) + postAndComments
            // showDivider is true only when item held exactly five projects and model.isAll is
            // set.
            val searchListItem = SearchListItem(
                gubun = SearchItemGubunState.PostAndComment,
                postAndCommentList = copyPostAndCommentList,
                // The last record of the page is the cursor of the next page request.
                colaboCommtSrno = data.resultRecord.lastOrNull()?.colaboCommtSrno.orEmpty(),
                checkDttm = data.resultRecord.lastOrNull()?.rgsnDttm.orEmpty(),
                colaboRemarkSrno = data.resultRecord.lastOrNull()?.colaboRemarkSrno.orEmpty(),
                showDivider = item?.projectList?.size == 5 && model.isAll
            )

            collector.emit(searchListItem)
        }
    }

}
