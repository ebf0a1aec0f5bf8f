/*
 * A Kotlin Function1 that casts its argument to ResponseActChatExportAll and returns the result of
 * ChattingRepositoryImpl.extractExportAllRoomSrno. Any other argument type throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.repository;

import core.data.model.response.ResponseActChatExportAll;

import kotlin.jvm.functions.Function1;

public final class ResponseActChatExportAllFunction implements Function1 {
    public ResponseActChatExportAllFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ChattingRepositoryImpl.extractExportAllRoomSrno((ResponseActChatExportAll) obj);
    }

    /**
     * The int is unused, so this matches the no-argument constructor.
     */
    public ResponseActChatExportAllFunction(int flag) {}
}
