/*
 * Adapts DevChattingViewModel.emptyCallback to a Kotlin no-argument function, returning its result
 * as an Object.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class DevChattingEmptySupplier implements Function0 {
    public DevChattingEmptySupplier() {}

    @Override
    public final Object invoke() {
        return DevChattingViewModel.emptyCallback();
    }

    public DevChattingEmptySupplier(int i) {}
}
