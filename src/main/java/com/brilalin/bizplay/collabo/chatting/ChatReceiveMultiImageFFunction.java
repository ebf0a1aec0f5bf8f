/*
 * Wraps ChatReceiveMultiImageViewHolder.discardString as a Kotlin one-argument function: a
 * non-String input throws ClassCastException, while null passes through to the call.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function1;

public final class ChatReceiveMultiImageFFunction implements Function1 {
    public ChatReceiveMultiImageFFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChatReceiveMultiImageViewHolder.discardString((String) obj);
    }

    public ChatReceiveMultiImageFFunction(int i) {}
}
