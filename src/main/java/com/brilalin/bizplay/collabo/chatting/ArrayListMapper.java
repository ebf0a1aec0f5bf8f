/*
 * Adapts ChatSettingViewModel$sendOutAllParticipant$1.onSendOutResponse into a Kotlin one-argument
 * function: it casts the input to ResponseColabo2ChatMsgR001 and returns the handler's result
 * unchanged.
 */
package com.brilalin.bizplay.collabo.chatting;

import core.data.model.response.ResponseColabo2ChatMsgR001;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper implements Function1 {
    public ArrayListMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return ChatSettingViewModel$sendOutAllParticipant$1.onSendOutResponse((ResponseColabo2ChatMsgR001) obj);
    }

    public ArrayListMapper(int i) {}
}
