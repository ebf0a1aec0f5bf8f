/*
 * Collects the result of adding a bookmark to the post shown in PostDetailFragment. Each emitted
 * value updates the header's bookmark state, broadcasts the change, then shows a snackbar.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.post.RequestColabo2BringC001
import com.domain.entity.post.BookmarkData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class BookmarkAddCollector(private val fragment: PostDetailFragment):
    FlowCollector<BookmarkData> {

    override suspend fun emit(value: BookmarkData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseAddBookmark $value")
        fragment.binding.headerViewByPost.setBookmark(value)
        // The broadcast is tagged with the API key of a new add-bookmark request object and the
        // post ids taken from the response, with the trailing flag set to true.
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2BringC001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno,
            true
        )
        UIUtils.showSnackBar(fragment.requireActivity(), fragment.resources.getString(R.string.POSTDETAIL_A_003))
    }
}
