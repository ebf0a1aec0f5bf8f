/*
 * A stateless no-argument Kotlin function: each call returns whatever
 * ChatReceiveMultiImageViewHolder.noOpUnit returns, so all instances behave the same.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function0;

public final class ChatReceiveMultiImageBFunction implements Function0 {
    public ChatReceiveMultiImageBFunction() {}

    @Override
    public final Object invoke() {
        return ChatReceiveMultiImageViewHolder.noOpUnit();
    }

    public ChatReceiveMultiImageBFunction(int i) {}
}
