/*
 * A one-argument Kotlin function that casts its input to List and returns
 * RenewalChattingFragment.collectUnits's result; a non-List input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingG1ListFunction implements Function1 {
    public RenewalChattingG1ListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingFragment.collectUnits((List) obj);
    }

    public RenewalChattingG1ListFunction(int i) {}
}
