/*
 * Wraps ChatAdapter.defaultRequestOptions() as a no-argument Kotlin function and returns whatever
 * that static call gives on each invocation.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import kotlin.jvm.functions.Function0;

public final class ChatAdapterRequestOptionsSupplier implements Function0 {
    public ChatAdapterRequestOptionsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatAdapter.defaultRequestOptions();
    }

    public ChatAdapterRequestOptionsSupplier(int i) {
    }
}
