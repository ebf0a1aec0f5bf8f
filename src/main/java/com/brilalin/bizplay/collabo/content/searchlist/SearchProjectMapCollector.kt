/*
 * Turns one ResponseActProjectList into a project SearchListItem and emits it downstream. It
 * follows the same order as the post-and-comment collector: error check, paging update, then
 * appending the new projects to item's list.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.searchlist.data.mapperToProjectItem
import com.brilalin.bizplay.collabo.project.data.ProjectRecord
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import kotlinx.coroutines.flow.FlowCollector

internal class SearchProjectMapCollector<T>(
    private val collector: FlowCollector<SearchListItem>,
    private val model: RenewalSearchListViewModel,
    private val item: SearchListItem?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This is an unchecked cast, so a value of any other type throws ClassCastException.
        val response = value as ResponseActProjectList

        if (model.isResponseError(
                response.resultCd,
                response.resultMsg,
                response.debug,
            )
        ) {
            // The response message becomes the exception text, and nothing is emitted for this
            // page.
            throw IllegalStateException("${response.resultMsg}")
        }

        // Only the first respData entry is used, and an empty list throws.
        response.respData[0].let { data ->
            if (data.nextYn == "Y") {
                model.page.morePageYN = true
                model.page.addPageNo()
            } else {
                model.page.morePageYN = false
            }

            val responseListProjects =
                data.projectRecord.map(ProjectRecord::mapperToProjectItem)

            // Earlier projects come first, for example 5 held plus 5 new gives 10.
            val copyProjectItemList = (item?.projectList ?: emptyList()) + responseListProjects
            // Only the project list is set, and showDivider needs exactly five held
            // post-and-comment entries while model.isAll is true.
            val searchListItem = SearchListItem(
                gubun = SearchItemGubunState.Project,
                projectList = copyProjectItemList,
                showDivider = item?.postAndCommentList?.size == 5 && model.isAll
            )

            collector.emit(searchListItem)
        }
    }

}
