/*
 * Adapts the static NotificationViewModel.onReadComplete to a no-argument Kotlin function, so it
 * can be passed where a Function0 callback is expected.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotificationReadCompleteAction implements Function0 {
    public NotificationReadCompleteAction() {
    }

    @Override
    public final Object invoke() {
        NotificationViewModel.onReadComplete();
        return Unit.INSTANCE;
    }

    public NotificationReadCompleteAction(int i) {
    }
}
