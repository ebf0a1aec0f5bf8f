/*
 * Casts the argument to BaseResponse and returns what
 * PostDetailViewModel.parseLocationResponse$lambda$84 gives for it. Other types throw
 * ClassCastException, while null passes the cast.
 */
package com.brilalin.bizplay.collabo.content.post;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class PostDetailViewModelResponseMapper implements Function1 {
    public PostDetailViewModelResponseMapper() {
    }

    @Override
    public final Object invoke(Object response) {
        return PostDetailViewModel.parseLocationResponse$lambda$84((BaseResponse) response);
    }

    public PostDetailViewModelResponseMapper(int i) {
    }
}
