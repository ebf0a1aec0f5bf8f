/*
 * Adapts DevChattingViewModel.handleMsgResponse to Function1, casting the incoming Object to
 * ResponseColabo2ChatMsgR001 and returning whatever the static method produces.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.response.ResponseColabo2ChatMsgR001;

import kotlin.jvm.functions.Function1;

public final class DevChattingR001Function implements Function1 {
    public DevChattingR001Function() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.handleMsgResponse((ResponseColabo2ChatMsgR001) obj);
    }

    public DevChattingR001Function(int i) {}
}
