/*
 * Wraps DevChattingViewModel.defaultCallback in Function0; both constructors leave the instance
 * empty, so any instance gives the same result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class DevChattingDefaultSupplier implements Function0 {
    public DevChattingDefaultSupplier() {}

    @Override
    public final Object invoke() {
        return DevChattingViewModel.defaultCallback();
    }

    public DevChattingDefaultSupplier(int i) {}
}
