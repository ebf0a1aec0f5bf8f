/*
 * Exposes ChattingViewModel.emptyAction as a Kotlin no-argument function; both constructors keep
 * no state, so every instance behaves the same.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ChattingEmptyActionSupplier implements Function0 {
    public ChattingEmptyActionSupplier() {}

    @Override
    public final Object invoke() {
        return ChattingViewModel.emptyAction();
    }

    public ChattingEmptyActionSupplier(int i) {}
}
