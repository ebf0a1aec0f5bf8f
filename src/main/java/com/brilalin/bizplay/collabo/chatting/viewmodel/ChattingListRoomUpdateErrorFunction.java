/*
 * Adapts ChattingListViewModel.logRoomUpdateFailure to a Kotlin one-argument function; invoke
 * casts the argument to Throwable and returns the static method's result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingListRoomUpdateErrorFunction implements Function1 {
    public ChattingListRoomUpdateErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingListViewModel.logRoomUpdateFailure((Throwable) obj);
    }

    public ChattingListRoomUpdateErrorFunction(int i) {}
}
