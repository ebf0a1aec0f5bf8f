package com.brilalin.bizplay.collabo.content.post;

import core.data.model.response.ResponseActFindTemporaryPost;

import kotlin.jvm.functions.Function1;

/**
 * Adapts TemporaryPostRepositoryImpl.unwrapPost to Function1. The cast throws ClassCastException for anything other
 * than a ResponseActFindTemporaryPost, while null passes the cast.
 */
public final class TemporaryPostResponseMapper implements Function1 {
    public TemporaryPostResponseMapper() {
    }

    @Override
    public final Object invoke(Object response) {
        return TemporaryPostRepositoryImpl.unwrapPost((ResponseActFindTemporaryPost) response);
    }

    // The int argument is ignored.
    public TemporaryPostResponseMapper(int i) {
    }
}
