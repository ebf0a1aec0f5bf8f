/*
 * Adapts the static mapReadResponse of RenewalChattingViewModel$requestREAD_C002$1 to a Kotlin
 * one-argument function, casting the incoming Object to BaseResponseK before the call.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingReadC002Function implements Function1 {
    public RenewalChattingReadC002Function() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel$requestREAD_C002$1.mapReadResponse((BaseResponseK) obj);
    }

    public RenewalChattingReadC002Function(int i) {}
}
