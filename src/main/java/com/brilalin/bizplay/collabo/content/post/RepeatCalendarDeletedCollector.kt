/*
 * After a repeating calendar entry is deleted, logs the post and broadcasts from the fragment's
 * activity that it changed. The broadcast uses the literal action "COLABO2_COMMT_D101", the post's
 * brColaboSrno and brColaboCommtSrno, and its detail-refresh flag.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.PostData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class RepeatCalendarDeletedCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<PostData> {
    override suspend fun emit(value: PostData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseDeleteRepeatCalendar $value")

        with(fragment) {
            requireActivity().sendBroadcastPostDataChanged(
                action = "COLABO2_COMMT_D101",
                groupId = value.brColaboSrno,
                postId = value.brColaboCommtSrno,
                forceRefresh = value.isDetailViewRefresh
            )
        }
    }
}
