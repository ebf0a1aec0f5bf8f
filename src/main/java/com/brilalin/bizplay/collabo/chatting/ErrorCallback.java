/*
 * A Kotlin one-argument function that casts its input to Throwable and returns
 * ChatSettingViewModel$sendOutAllParticipant$1.onSendOutError's result for it.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public ErrorCallback() {}

    @Override
    public final Object invoke(Object obj) {
        return ChatSettingViewModel$sendOutAllParticipant$1.onSendOutError((Throwable) obj);
    }

    public ErrorCallback(int i) {}
}
