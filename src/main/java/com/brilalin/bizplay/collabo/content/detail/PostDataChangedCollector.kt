/*
 * For each deleted repeat-calendar post it logs the value and broadcasts the post change through
 * the fragment's activity, with no cleanup step in between.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.domain.entity.post.PostData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for deleted repeat-calendar responses; broadcasts the changed post data.
 */
internal class PostDataChangedCollector(
    private val fragment: DetailViewFragment
) : FlowCollector<PostData> {

    override suspend fun emit(value: PostData) {
        PrintLog.printSingleLog("SG2", "DetailViewFragment responseDeleteRepeatCalendar $value")
        // The api key is a fixed string here, while the br-prefixed serial numbers and the refresh
        // flag come from the emitted post; requireActivity throws if the fragment is detached.
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            "COLABO2_COMMT_D101",
            value.brColaboSrno,
            value.brColaboCommtSrno,
            value.isDetailViewRefresh
        )
    }
}
