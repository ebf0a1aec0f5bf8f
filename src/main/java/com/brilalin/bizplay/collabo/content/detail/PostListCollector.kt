/*
 * Turns each post-list response into PostViewItems, stores them in the view model's post list,
 * then emits Unit downstream. A failed result code throws IllegalStateException carrying the
 * server message, so nothing is stored. Paging state follows each item's next flag.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import com.brilalin.bizplay.collabo.config.model.toPostViewItems
import kotlinx.coroutines.flow.FlowCollector

class PostListCollector(
    private val collector: FlowCollector<Unit>,
    private val model: DetailViewModel,
    private val replace: Boolean,
    private val page: Pagination
) : FlowCollector<ResponseActPostList> {
    override suspend fun emit(value: ResponseActPostList) {
        if (model.isResponseError(
                value.resultCd,
                value.resultMsg,
                value.debug
            )
        ) throw IllegalStateException(value.resultMsg)
        val newPostList = arrayListOf<PostViewItem>()
        // Each item with nextYn Y advances the page number once, but morePageYN ends as the last
        // item's flag, and an empty respData changes neither.
        value.respData.forEach { item ->
            if (item.nextYn.orEmpty() == "Y") {
                page.addPageNo()
                page.morePageYN = true
            } else {
                page.morePageYN = false
            }
            newPostList.addAll(
                item.toPostViewItems(
                    model.projectSetting.value?.srchAuthYn.orEmpty(),
                    model.projectSetting.value?.officialYn.orEmpty(),
                    model.projectSetting.value?.mngrWrCmYn.orEmpty(),
                    model.projectSetting.value?.sendienceCnt.orEmpty()
                )
            )
        }
        // When replace is set the whole list is swapped, and otherwise the new items are appended,
        // with a null list treated as empty.
        if (replace) model.detailViewState.postList.value =
            newPostList else model.detailViewState.postList.value =
            model.detailViewState.postList.value.orEmpty() + newPostList
        collector.emit(Unit)
    }
}
