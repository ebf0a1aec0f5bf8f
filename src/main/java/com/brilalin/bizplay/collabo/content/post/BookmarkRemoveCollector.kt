/*
 * Collects the result of removing a bookmark from the post shown in PostDetailFragment. Each value
 * updates the header's bookmark state, broadcasts the change with the remove-bookmark request's
 * API key and the response's ids, then shows a snackbar.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.post.RequestColabo2BringD001
import com.domain.entity.post.BookmarkData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class BookmarkRemoveCollector(private val fragment: PostDetailFragment):
    FlowCollector<BookmarkData> {

    override suspend fun emit(value: BookmarkData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseRemoveBookmark $value")
        fragment.binding.headerViewByPost.setBookmark(value)
        // The same broadcast call as the add-bookmark collector, except for the key, which comes
        // from a new remove-bookmark request object.
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2BringD001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno,
            true
        )
        UIUtils.showSnackBar(fragment.requireActivity(), fragment.resources.getString(R.string.POSTDETAIL_A_002))
    }
}
