/*
 * Adapts DevChattingViewModel.onUnitEmitted to Function1; invoke casts its argument to kotlin.Unit
 * and returns the static method's result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DevChattingUnitEmittedFunction implements Function1 {
    public DevChattingUnitEmittedFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.onUnitEmitted((Unit) obj);
    }

    public DevChattingUnitEmittedFunction(int i) {}
}
