/*
 * A stateless no-argument Kotlin function that returns ChatSendMultiImageViewHolder.unitResult()
 * on every call, so any instance can stand in for another.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function0;

public final class ChatSendMultiImageDataFunction implements Function0 {
    public ChatSendMultiImageDataFunction() {}

    @Override
    public final Object invoke() {
        return ChatSendMultiImageViewHolder.unitResult();
    }

    public ChatSendMultiImageDataFunction(int i) {}
}
