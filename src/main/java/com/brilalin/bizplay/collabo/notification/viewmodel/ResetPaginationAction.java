/*
 * Wraps RenewalNotificationViewModel.returnUnit as a no-argument Kotlin function.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetPaginationAction implements Function0 {
    public ResetPaginationAction() {
    }

    @Override
    public final Object invoke() {
        // Any value returned by this call is discarded; invoke always yields Unit.INSTANCE.
        RenewalNotificationViewModel.returnUnit();
        return Unit.INSTANCE;
    }

    public ResetPaginationAction(int i) {
    }
}
