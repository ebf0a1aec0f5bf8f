/*
 * Wraps NotificationViewModel.onError as a one-argument Kotlin function that returns Unit.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NotificationViewModelErrorHandler implements Function1 {
    public NotificationViewModelErrorHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Throwable; any other type throws a ClassCastException here.
        NotificationViewModel.onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public NotificationViewModelErrorHandler(int i) {
    }
}
