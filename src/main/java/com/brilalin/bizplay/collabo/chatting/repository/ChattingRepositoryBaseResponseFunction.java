/*
 * A Kotlin Function1 that casts its argument to BaseResponseK and returns whatever
 * ChattingRepositoryImpl.extractSendienceRoomSrno gives for it. Any other argument type throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.repository;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ChattingRepositoryBaseResponseFunction implements Function1 {
    public ChattingRepositoryBaseResponseFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ChattingRepositoryImpl.extractSendienceRoomSrno((BaseResponseK) obj);
    }

    /**
     * The int is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ChattingRepositoryBaseResponseFunction(int flag) {}
}
