/*
 * Adapts DevChattingViewModel.handleBooleanResult to Function1; invoke casts the raw argument to
 * Boolean, so null reaches the method while a non-Boolean throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class DevChattingBooleanMapper implements Function1 {
    public DevChattingBooleanMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.handleBooleanResult((Boolean) obj);
    }

    public DevChattingBooleanMapper(int i) {}
}
