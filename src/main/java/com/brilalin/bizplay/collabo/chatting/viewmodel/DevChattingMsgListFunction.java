/*
 * Feeds a ResponseColabo2ChatMsgR001 to DevChattingViewModel.handleMsgListResponse as a Kotlin
 * one-argument function; invoke casts the argument at runtime, throwing ClassCastException for any
 * other type.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.response.ResponseColabo2ChatMsgR001;

import kotlin.jvm.functions.Function1;

public final class DevChattingMsgListFunction implements Function1 {
    public DevChattingMsgListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.handleMsgListResponse((ResponseColabo2ChatMsgR001) obj);
    }

    public DevChattingMsgListFunction(int i) {}
}
