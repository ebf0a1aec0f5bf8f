/*
 * Exposes RenewalNotificationViewModel.createPagination as a no-argument Kotlin function; each
 * invoke returns whatever that call produces.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

public final class PaginationFactory implements Function0 {
    public PaginationFactory() {
    }

    @Override
    public final Object invoke() {
        return RenewalNotificationViewModel.createPagination();
    }

    public PaginationFactory(int i) {
    }
}
