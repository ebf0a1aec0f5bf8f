/*
 * Exposes DevChattingViewModel.completionCallback as a Kotlin no-argument function that returns
 * whatever that static method returns.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class DevChattingCompletionSupplier implements Function0 {
    public DevChattingCompletionSupplier() {}

    @Override
    public final Object invoke() {
        return DevChattingViewModel.completionCallback();
    }

    public DevChattingCompletionSupplier(int i) {}
}
