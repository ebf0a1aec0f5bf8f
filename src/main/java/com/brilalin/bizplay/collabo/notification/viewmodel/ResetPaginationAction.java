package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Returns RenewalNotificationViewModel.returnUnit(); the int constructor argument is unused.
 */
public final class ResetPaginationAction implements Function0 {
    public ResetPaginationAction() {
    }

    @Override
    public final Object invoke() {
        return RenewalNotificationViewModel.returnUnit();
    }

    public ResetPaginationAction(int i) {
    }
}
