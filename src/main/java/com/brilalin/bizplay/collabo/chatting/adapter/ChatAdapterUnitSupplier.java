/*
 * Exposes ChatAdapter.emptyUnit() as a no-argument Kotlin function and returns its result
 * unchanged on every invocation.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import kotlin.jvm.functions.Function0;

public final class ChatAdapterUnitSupplier implements Function0 {
    public ChatAdapterUnitSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatAdapter.emptyUnit();
    }

    public ChatAdapterUnitSupplier(int i) {
    }
}
