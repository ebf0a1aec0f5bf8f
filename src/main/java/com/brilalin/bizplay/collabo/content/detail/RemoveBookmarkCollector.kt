/*
 * Handles each bookmark-remove response from a flow: the BookmarkData is logged, passed to the
 * content adapter's updateBookmark, and then confirmed with a snackbar.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.domain.entity.post.BookmarkData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 즐겨찾기 해제 응답 결과 처리
 *
 */
internal class RemoveBookmarkCollector(
    private val fragment: DetailViewFragment
): FlowCollector<BookmarkData> {
    override suspend fun emit(value: BookmarkData) {
        PrintLog.printSingleLog(
            "SG2",
            "DetailViewFragment responseRemoveBookmark $value"
        )

        fragment.contentAdapter.updateBookmark(value)

        // requireActivity throws IllegalStateException if the fragment is detached, and by that
        // point the adapter update above has already run.
        UIUtils.showSnackBar(
            fragment.requireActivity(),
            fragment.resources.getString(R.string.POSTDETAIL_A_002)
        )
    }
}
