/*
 * Adapts the static NotificationViewModel.onRefreshComplete to a no-argument Kotlin function, so
 * it can be passed where a Function0 callback is expected.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotificationRefreshCompleteAction implements Function0 {
    public NotificationRefreshCompleteAction() {
    }

    @Override
    public final Object invoke() {
        NotificationViewModel.onRefreshComplete();
        return Unit.INSTANCE;
    }

    public NotificationRefreshCompleteAction(int i) {
    }
}
