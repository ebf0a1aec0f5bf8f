/*
 * Adapts ChattingListViewModel.logRoomLoadFailure to Function1 so it can go where a Kotlin
 * function taking a Throwable is expected; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingListErrorHandler implements Function1 {
    public ChattingListErrorHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingListViewModel.logRoomLoadFailure((Throwable) obj);
    }

    public ChattingListErrorHandler(int i) {}
}
