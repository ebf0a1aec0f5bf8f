/*
 * Wraps NotificationViewModel.handleAlarmUpdate as a one-argument Kotlin function that returns
 * Unit after the update is handled.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import core.data.model.response.ResponseAlarmData;

import kotlin.jvm.functions.Function1;

public final class NotificationViewModelAlarmUpdateHandler implements Function1 {
    public NotificationViewModelAlarmUpdateHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        // The raw argument is cast to ResponseAlarmData, so an argument of any other type throws
        // ClassCastException before handleAlarmUpdate is reached.
        NotificationViewModel.handleAlarmUpdate((ResponseAlarmData) o);
        return Unit.INSTANCE;
    }

    public NotificationViewModelAlarmUpdateHandler(int i) {
    }
}
