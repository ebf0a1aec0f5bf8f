/*
 * A Kotlin Function1 that casts its argument to ResponseActSetChatManager and returns whatever
 * ChattingRepositoryImpl.extractSetManagerRoomSrno produces. Any other argument type throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.repository;

import core.data.model.response.ResponseActSetChatManager;

import kotlin.jvm.functions.Function1;

public final class ResponseActSetChatManagerFunction implements Function1 {
    public ResponseActSetChatManagerFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ChattingRepositoryImpl.extractSetManagerRoomSrno((ResponseActSetChatManager) obj);
    }

    /**
     * The int argument is discarded, so the result is the same as the no-argument constructor.
     */
    public ResponseActSetChatManagerFunction(int flag) {}
}
