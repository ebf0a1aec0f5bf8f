/*
 * Applies a fetched alarm setting to the view model: it derives the notification state, publishes
 * the chat alarm flag, refreshes the notification bar and saves the setting.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.NotificationSettingState
import core.data.pref.BizPref
import core.model.ResponseColabo2SetR101Data

internal fun MainViewModel.applyAlarmSetting(response: ResponseColabo2SetR101Data) {
    notificationSettingState = NotificationSettingState.isNotificationSettingState(response)

    val data = response

    _notificationChatAlarmYn.value = data.chatAlamYn

    updateNotificationBar(data)
    saveAlarmSetting(data)

    // Also copies the push, sound, vibrate and screen-on values into preferences.
    BizPref.Push.putPushUseYN(context, response.commtAlam)
    BizPref.Push.putPushSoundYN(context, response.soundAlamYn)
    BizPref.Push.putPushVibrateYN(context, response.vibeAlamYn)
    BizPref.Push.putPushScreenOnType(context, response.alamStts)
    BizPref.Config.putMainFavoriteListYN(context, response.imptUseYn)
}
