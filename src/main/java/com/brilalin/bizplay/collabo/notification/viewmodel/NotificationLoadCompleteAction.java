package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Runs NotificationViewModel.onLoadComplete() when invoked; the int constructor ignores its
 * argument.
 */
public final class NotificationLoadCompleteAction implements Function0 {
    public NotificationLoadCompleteAction() {
    }

    @Override
    public final Object invoke() {
        return NotificationViewModel.onLoadComplete();
    }

    public NotificationLoadCompleteAction(int i) {
    }
}
