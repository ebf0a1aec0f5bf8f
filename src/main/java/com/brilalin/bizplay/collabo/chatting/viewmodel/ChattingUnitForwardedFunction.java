/*
 * Passes a kotlin.Unit value to ChattingViewModel.onUnitForwarded as a Kotlin one-argument
 * function and returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChattingUnitForwardedFunction implements Function1 {
    public ChattingUnitForwardedFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel.onUnitForwarded((Unit) obj);
    }

    public ChattingUnitForwardedFunction(int i) {}
}
