/*
 * Wraps NotificationViewModel.handleAlarmResponse as a one-argument Kotlin function that returns
 * Unit once the response has been handled.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import core.data.model.response.ResponseAlarmData;

import kotlin.jvm.functions.Function1;

public final class NotificationViewModelAlarmHandler implements Function1 {
    public NotificationViewModelAlarmHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        // The raw argument is cast to ResponseAlarmData, so any other type throws
        // ClassCastException before the handler runs.
        NotificationViewModel.handleAlarmResponse((ResponseAlarmData) o);
        return Unit.INSTANCE;
    }

    public NotificationViewModelAlarmHandler(int i) {
    }
}
