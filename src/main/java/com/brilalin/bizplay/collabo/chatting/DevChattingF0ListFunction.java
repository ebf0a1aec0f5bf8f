/*
 * A one-argument Kotlin function that casts its input to List and returns
 * DevChattingFragment.onChatListChanged's result; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DevChattingF0ListFunction implements Function1 {
    public DevChattingF0ListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingFragment.onChatListChanged((List) obj);
    }

    public DevChattingF0ListFunction(int i) {}
}
