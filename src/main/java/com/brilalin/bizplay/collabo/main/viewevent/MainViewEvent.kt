package com.brilalin.bizplay.collabo.main.viewevent

import com.brilalin.bizplay.collabo.NotificationSettingState

/** One-off events of the main screen, sent by MainViewModel and handled by the activity. */
sealed interface MainViewEvent {
    /** Ask for the notification permission (Android 13+). */
    data object RequestNotificationPermission : MainViewEvent

    /** The tablet layout option changed; the screen rebuilds its panes. */
    data object ChangeTabletViewOption : MainViewEvent

    /** A notification setting keeps alarms from arriving; the screen shows which one. */
    data class ChangeNotification(val state: NotificationSettingState) : MainViewEvent

    /** Open the system notification settings of the app. */
    data object MoveNotificationSetting : MainViewEvent

    /** The plan changed; the business popup closes. */
    data object CloseBusinessPopup : MainViewEvent
}
