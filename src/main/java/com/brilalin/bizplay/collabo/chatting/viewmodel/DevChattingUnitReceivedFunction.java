/*
 * Wraps DevChattingViewModel.onUnitReceived as a Kotlin one-argument function; a non-Unit argument
 * fails the cast with ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DevChattingUnitReceivedFunction implements Function1 {
    public DevChattingUnitReceivedFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.onUnitReceived((Unit) obj);
    }

    public DevChattingUnitReceivedFunction(int i) {}
}
