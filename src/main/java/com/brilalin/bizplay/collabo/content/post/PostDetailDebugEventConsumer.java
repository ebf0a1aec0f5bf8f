/*
 * Casts each argument to PostDetailDebugEvent and returns Unit. An argument of any other type
 * throws ClassCastException, while null passes the cast.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostDetailDebugEventConsumer implements Function1 {
    public PostDetailDebugEventConsumer() {
    }

    @Override
    public final Object invoke(Object value) {
        PostDetailDebugEvent event = (PostDetailDebugEvent) value;
        return Unit.INSTANCE;
    }

    public PostDetailDebugEventConsumer(int i) {
    }
}
