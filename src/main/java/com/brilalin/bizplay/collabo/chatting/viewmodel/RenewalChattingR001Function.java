/*
 * Maps a ResponseColabo2ChatMsgR001 through RenewalChattingViewModel.extractMsgRecList as a Kotlin
 * Function1; invoke casts the raw Object argument, so any other type throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.response.ResponseColabo2ChatMsgR001;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingR001Function implements Function1 {
    public RenewalChattingR001Function() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.extractMsgRecList((ResponseColabo2ChatMsgR001) obj);
    }

    public RenewalChattingR001Function(int i) {}
}
