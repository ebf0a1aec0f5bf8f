/*
 * Wraps NotificationViewModel.onLoadError as a one-argument Kotlin function that returns Unit.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NotificationViewModelLoadErrorHandler implements Function1 {
    public NotificationViewModelLoadErrorHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Throwable; any other type throws a ClassCastException before
        // onLoadError runs.
        NotificationViewModel.onLoadError((Throwable) o);
        return Unit.INSTANCE;
    }

    public NotificationViewModelLoadErrorHandler(int i) {
    }
}
