package com.brilalin.bizplay.collabo.notification.viewmodel;

import core.data.model.response.ResponseAlarmData;

import kotlin.jvm.functions.Function1;

/**
 * Routes ResponseAlarmData to NotificationViewModel.handleAlarmResponse; other argument types
 * throw ClassCastException; the int constructor ignores its argument.
 */
public final class NotificationViewModelAlarmHandler implements Function1 {
    public NotificationViewModelAlarmHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        return NotificationViewModel.handleAlarmResponse((ResponseAlarmData) o);
    }

    public NotificationViewModelAlarmHandler(int i) {
    }
}
