/*
 * Adapts ChatAdapter.ignoreText to a one-argument Kotlin function and casts each argument to
 * String, so other types throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import kotlin.jvm.functions.Function1;

public final class ChatAdapterStringMapper implements Function1 {
    public ChatAdapterStringMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatAdapter.ignoreText((String) obj);
    }

    public ChatAdapterStringMapper(int i) {
    }
}
