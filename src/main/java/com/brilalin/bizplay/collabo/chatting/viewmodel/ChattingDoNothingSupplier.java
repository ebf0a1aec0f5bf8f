/*
 * Wraps ChattingViewModel.doNothing as a Kotlin no-argument function whose invoke returns that
 * call's result unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ChattingDoNothingSupplier implements Function0 {
    public ChattingDoNothingSupplier() {}

    @Override
    public final Object invoke() {
        return ChattingViewModel.doNothing();
    }

    public ChattingDoNothingSupplier(int i) {}
}
