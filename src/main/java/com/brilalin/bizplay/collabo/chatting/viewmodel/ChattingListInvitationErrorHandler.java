/*
 * Forwards a Throwable to ChattingListViewModel.logInvitationFailure through Kotlin's Function1;
 * the instance holds no fields, so all instances behave identically.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingListInvitationErrorHandler implements Function1 {
    public ChattingListInvitationErrorHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingListViewModel.logInvitationFailure((Throwable) obj);
    }

    public ChattingListInvitationErrorHandler(int i) {}
}
