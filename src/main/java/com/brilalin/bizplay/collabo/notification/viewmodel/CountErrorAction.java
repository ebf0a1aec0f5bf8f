/*
 * Wraps RenewalNotificationViewModel.handleAlarmResponse as a one-argument Kotlin function that
 * returns Unit.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import core.data.model.response.ResponseAlarmData;

import kotlin.jvm.functions.Function1;

public final class CountErrorAction implements Function1 {
    public CountErrorAction() {
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a ResponseAlarmData fails here with a ClassCastException.
        RenewalNotificationViewModel.handleAlarmResponse((ResponseAlarmData) o);
        return Unit.INSTANCE;
    }

    public CountErrorAction(int i) {
    }
}
