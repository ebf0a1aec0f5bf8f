/*
 * Handles the result of an attendance update request from the post detail screen. On success it
 * broadcasts that the post changed, tagged with the request's API key and the post's identifiers,
 * and then reloads the remark list. Failures are ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_SCHD_ATD_U001
import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.FlowListener

internal class AddAttendFlowListener(
    private val fragment: PostDetailFragment,
    private val request: REQUEST_FLOW_SCHD_ATD_U001
) : FlowListener {
    override fun onSuccess(req: Any, res: Any) {
        // If postDetailExtra is null, the !! throws and the catch only logs it, so neither the
        // broadcast nor the refresh runs.
        try {
            fragment.sendBroadcastPostDataChanged(
                fragment.requireActivity(),
                request.API_KEY,
                fragment.postDetailExtra!!.Param.collaboSrNo,
                fragment.postDetailExtra!!.Param.collaboPostSrno
            )
            fragment.refreshRemarkList()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onFailure(req: Any, msg: String) = Unit
}
