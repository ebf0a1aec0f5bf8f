/*
 * A one-argument Kotlin function that casts its input to List and returns
 * ChattingFragment.forwardMessageList's result; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChattingFragmentX0ListFunction implements Function1 {
    public ChattingFragmentX0ListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingFragment.forwardMessageList((List) obj);
    }

    public ChattingFragmentX0ListFunction(int i) {}
}
