/*
 * Applies a post's new group-open setting to the detail list: the matching item in postViewItems
 * gets the new RANGE_TYPE and a participant count from the extras, then the adapter receives the
 * whole list.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 그룹 개방글 설정 상태 업데이트
 *
 */
internal class UpdatePostOpenTypeCollector(
    private val fragment: DetailViewFragment
): FlowCollector<PostViewItem> {
    override suspend fun emit(value: PostViewItem) {
        PrintLog.printSingleLog(
            "SG2",
            "updatePostOpenType success : $value"
        )

        // indexOf compares with equals, so whether an item matches depends on how PostViewItem
        // compares instances built from only these two serial numbers.
        val index = fragment.postViewItems.indexOf(
            PostViewItem(
                value.COLABO_SRNO,
                value.COLABO_COMMT_SRNO
            )
        )

        // When no item matches (-1), the response is dropped and the adapter is not refreshed.
        if(index < 0) return

        val postViewItem =  fragment.postViewItems[index]
        postViewItem.RANGE_TYPE = value.RANGE_TYPE
        fragment.postViewItems[index] = postViewItem

        // The count comes from the detail view parameters, not the response: "12" gives 12, while
        // a non-numeric value such as "abc" falls back to 0.
        fragment.postViewItems[index].participantCount =  fragment.extrasDetailView.Param
            .getSENDIENCE_CNT().toIntOrNull() ?: 0

        fragment.contentAdapter.setListItems(fragment.postViewItems)
    }
}
