/*
 * A one-argument Kotlin function that casts its input to List and returns
 * DevChattingFragment.processList's result; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DevChattingE0ListFunction implements Function1 {
    public DevChattingE0ListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingFragment.processList((List) obj);
    }

    public DevChattingE0ListFunction(int i) {}
}
