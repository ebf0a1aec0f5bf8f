/*
 * Reloads a post's alarm data through one of two view model calls, then sends a notification
 * change event for the post.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.notification.NotificationEventBus
import com.brilalin.sws.comm.util.isNotNullOrEmpty

class UpdatePostItemCoroutine(
    private val viewModel: PostDetailViewModel,
    private val colaboSrno: String,
    private val postSrno: String
) {
    suspend fun run() {
        // A non-empty FLOW_NEW_MOBILE_API value selects the renewal call.
        if(viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNotNullOrEmpty())
            viewModel.getAlarmRenewal(colaboSrno,postSrno)
        else
            viewModel.getAlarmL104(colaboSrno,postSrno)

        NotificationEventBus.sendPostNotificationChangeEvent(postSrno)
    }
}
