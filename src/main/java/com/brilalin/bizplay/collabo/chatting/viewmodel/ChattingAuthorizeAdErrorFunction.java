/*
 * Adapts ChattingViewModel.handleAuthorizeAdError to a Kotlin one-argument function; invoke casts
 * its argument to Throwable, so any other type raises ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingAuthorizeAdErrorFunction implements Function1 {
    public ChattingAuthorizeAdErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel.handleAuthorizeAdError((Throwable) obj);
    }

    public ChattingAuthorizeAdErrorFunction(int i) {}
}
