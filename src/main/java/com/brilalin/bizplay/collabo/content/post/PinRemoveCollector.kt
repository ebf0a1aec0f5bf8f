/*
 * Collects the result of unpinning the post. Each value updates the header's pin state, broadcasts
 * the change with the pin-remove request's API key, then shows a toast.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.post.RequestColabo2PinD001
import com.domain.entity.post.PinData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class PinRemoveCollector(private val fragment: PostDetailFragment):
    FlowCollector<PinData> {

    override suspend fun emit(value: PinData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseRemovePin $value")
        fragment.binding.headerViewByPost.setPin(value)
        // The trailing flag is left at the method's default, the same as in PinAddCollector, so
        // both pin actions reach receivers in the same way.
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2PinD001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno
        )
        UIUtils.CollaboToast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.POSTDETAIL_A_006), 0).show()
    }
}
