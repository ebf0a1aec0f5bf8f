/*
 * Wraps DevChattingViewModel.idleCallback as a Kotlin Function0 whose invoke returns that static
 * call's result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class DevChattingIdleSupplier implements Function0 {
    public DevChattingIdleSupplier() {}

    @Override
    public final Object invoke() {
        return DevChattingViewModel.idleCallback();
    }

    public DevChattingIdleSupplier(int i) {}
}
