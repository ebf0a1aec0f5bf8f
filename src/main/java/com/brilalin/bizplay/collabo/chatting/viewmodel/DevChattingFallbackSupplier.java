/*
 * Presents DevChattingViewModel.fallbackCallback as a Kotlin no-argument function; invoke calls it
 * on each use and returns its result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class DevChattingFallbackSupplier implements Function0 {
    public DevChattingFallbackSupplier() {}

    @Override
    public final Object invoke() {
        return DevChattingViewModel.fallbackCallback();
    }

    public DevChattingFallbackSupplier(int i) {}
}
