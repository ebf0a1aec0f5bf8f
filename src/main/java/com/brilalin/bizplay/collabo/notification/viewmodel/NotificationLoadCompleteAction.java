/*
 * Adapts the static NotificationViewModel.onLoadComplete to a no-argument Kotlin function, so it
 * can be passed where a Function0 callback is expected.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotificationLoadCompleteAction implements Function0 {
    public NotificationLoadCompleteAction() {
    }

    @Override
    public final Object invoke() {
        NotificationViewModel.onLoadComplete();
        return Unit.INSTANCE;
    }

    public NotificationLoadCompleteAction(int i) {
    }
}
