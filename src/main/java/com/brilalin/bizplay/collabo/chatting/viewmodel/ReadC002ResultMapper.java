/*
 * Maps a BaseResponseK through the static parseReadResponse of
 * ChattingViewModel$requestREAD_C002$1, exposed as a Kotlin Function1 whose invoke casts its
 * argument first.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ReadC002ResultMapper implements Function1 {
    public ReadC002ResultMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel$requestREAD_C002$1.parseReadResponse((BaseResponseK) obj);
    }

    public ReadC002ResultMapper(int i) {}
}
