/*
 * Wraps ChatThemeGridAdapter.defaultRequestOptions() as a no-argument Kotlin function and returns
 * that static call's result on each invocation.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import kotlin.jvm.functions.Function0;

public final class ChatThemeDefaultsSupplier implements Function0 {
    public ChatThemeDefaultsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatThemeGridAdapter.defaultRequestOptions();
    }

    public ChatThemeDefaultsSupplier(int i) {
    }
}
