/*
 * Adapts RenewalChattingViewModel.saveWritingMessage2 to Function1; invoke casts the argument to
 * Boolean, so null reaches the method while non-Boolean values throw.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingSaveWritingFunction implements Function1 {
    public RenewalChattingSaveWritingFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.saveWritingMessage2((Boolean) obj);
    }

    public RenewalChattingSaveWritingFunction(int i) {}
}
