/*
 * Adapts the static NotificationViewModel.onLoadMoreComplete to a no-argument Kotlin function, so
 * it can be passed where a Function0 callback is expected.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotificationLoadMoreCompleteAction implements Function0 {
    public NotificationLoadMoreCompleteAction() {
    }

    @Override
    public final Object invoke() {
        NotificationViewModel.onLoadMoreComplete();
        return Unit.INSTANCE;
    }

    public NotificationLoadMoreCompleteAction(int i) {
    }
}
