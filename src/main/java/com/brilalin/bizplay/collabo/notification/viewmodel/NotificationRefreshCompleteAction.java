package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Returns NotificationViewModel.onRefreshComplete(); the int constructor ignores its argument.
 */
public final class NotificationRefreshCompleteAction implements Function0 {
    public NotificationRefreshCompleteAction() {
    }

    @Override
    public final Object invoke() {
        return NotificationViewModel.onRefreshComplete();
    }

    public NotificationRefreshCompleteAction(int i) {
    }
}
