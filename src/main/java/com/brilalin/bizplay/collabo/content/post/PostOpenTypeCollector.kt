/*
 * After the post's open type is updated, closes the open-type bottom sheet and reloads the post
 * detail.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class PostOpenTypeCollector(private val fragment: PostDetailFragment) :
    FlowCollector<PostViewItem> {

    override suspend fun emit(value: PostViewItem) {
        PrintLog.printSingleLog("SG2", "updatePostOpenType success : $value")
        // When no sheet is held, the safe call skips the dismiss and the refresh still runs.
        fragment.openTypeBottomSheet?.dismiss()
        fragment.refreshPostDetail()
    }
}
