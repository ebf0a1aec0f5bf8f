/*
 * Maps a BaseResponseK to the result of ChattingListViewModel.extractChatMessageReadData as a
 * Kotlin Function1; invoke casts its raw Object argument, so passing any other type throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ChattingListSuccessFunction implements Function1 {
    public ChattingListSuccessFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingListViewModel.extractChatMessageReadData((BaseResponseK) obj);
    }

    public ChattingListSuccessFunction(int i) {}
}
