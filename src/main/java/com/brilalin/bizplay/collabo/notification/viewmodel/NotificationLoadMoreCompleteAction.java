package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Returns NotificationViewModel.onLoadMoreComplete(); the int constructor ignores its argument.
 */
public final class NotificationLoadMoreCompleteAction implements Function0 {
    public NotificationLoadMoreCompleteAction() {
    }

    @Override
    public final Object invoke() {
        return NotificationViewModel.onLoadMoreComplete();
    }

    public NotificationLoadMoreCompleteAction(int i) {
    }
}
