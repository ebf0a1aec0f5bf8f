/*
 * Collects the result of pinning the post. Each value updates the header's pin state, broadcasts
 * the change with the pin-add request's API key, then shows a toast.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.post.RequestColabo2PinC001
import com.domain.entity.post.PinData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class PinAddCollector(private val fragment: PostDetailFragment):
    FlowCollector<PinData> {

    override suspend fun emit(value: PinData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseAddPin $value")
        fragment.binding.headerViewByPost.setPin(value)
        // No trailing flag is passed here, unlike the bookmark and emotion collectors. The
        // broadcast therefore uses whatever default sendBroadcastPostDataChanged declares for it.
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2PinC001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno
        )
        UIUtils.CollaboToast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.POSTDETAIL_A_007), 0).show()
    }
}
