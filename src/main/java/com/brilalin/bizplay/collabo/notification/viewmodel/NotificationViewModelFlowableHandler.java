/*
 * Exposes NotificationViewModel.handleRetry as a one-argument Kotlin function that takes a
 * Flowable.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class NotificationViewModelFlowableHandler implements Function1 {
    public NotificationViewModelFlowableHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        // The raw cast carries no element type, and whatever handleRetry returns is handed back
        // unchanged.
        return NotificationViewModel.handleRetry((Flowable) o);
    }

    public NotificationViewModelFlowableHandler(int i) {
    }
}
