/*
 * Supplies the non-flow variant of the notification manager: it keeps all channel logic of
 * FlowNotificationManager and overrides only the group name, tag and summary id.
 */
package com.brilalin.bizplay.collabo.comm.fcm

import android.app.NotificationManager
import android.content.Context
import com.brilalin.bizplay.collabo.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FlowEnterNotificationManager @Inject constructor(
    @ApplicationContext
    context: Context,

    notificationManager: NotificationManager
) : FlowNotificationManager(context, notificationManager) {
    private val enterGroupName = context.getString(R.string.GROUP_NAME_ENTER_FLOW)
    private val enterTagNotiId = context.getString(R.string.TAG_NOTI_ENTER_ID)

    /**
     * Differs from the base value 7841600, so summary notifications of the two variants use
     * separate ids.
     */
    private val enterSummaryNotiId = 7841601

    /**
     * 그룹 이름 반환.
     */
    override fun getGROUP_NAME_FLOW() = enterGroupName

    /**
     * 알림 태그 반환.
     */
    override fun getTAG_NOTI_ID() = enterTagNotiId

    /**
     * 요약 메세지 ID 반환
     */
    override fun getSUMMARY_NOTI_ID() = enterSummaryNotiId
}
