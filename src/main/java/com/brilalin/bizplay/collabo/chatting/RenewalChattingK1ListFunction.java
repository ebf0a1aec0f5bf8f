/*
 * A one-argument Kotlin function that casts its input to List and returns
 * RenewalChattingFragment.processList's result; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingK1ListFunction implements Function1 {
    public RenewalChattingK1ListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingFragment.processList((List) obj);
    }

    public RenewalChattingK1ListFunction(int i) {}
}
