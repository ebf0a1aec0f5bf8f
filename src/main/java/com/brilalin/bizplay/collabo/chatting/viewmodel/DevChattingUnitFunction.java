/*
 * Passes a kotlin.Unit argument to DevChattingViewModel.onUnitResult through Kotlin's Function1
 * and returns its result as an Object.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DevChattingUnitFunction implements Function1 {
    public DevChattingUnitFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.onUnitResult((Unit) obj);
    }

    public DevChattingUnitFunction(int i) {}
}
