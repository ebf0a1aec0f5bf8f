/*
 * A one-argument Kotlin function that casts its input to List and returns
 * ChattingFragment.onRationaleShown's result for it; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChattingFragmentTListFunction implements Function1 {
    public ChattingFragmentTListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingFragment.onRationaleShown((List) obj);
    }

    public ChattingFragmentTListFunction(int i) {}
}
