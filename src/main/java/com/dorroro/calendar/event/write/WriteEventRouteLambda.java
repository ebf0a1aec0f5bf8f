/*
 * Exposes WriteEventRouteKt.invokeDefaultItemStyle as a Kotlin no-argument function.
 */
package com.dorroro.calendar.event.write;

import kotlin.jvm.functions.Function0;

/**
 * WriteEventRoute의 인자 없는 람다
 */
public final class WriteEventRouteLambda implements Function0 {
    public WriteEventRouteLambda() {}

    @Override
    public final Object invoke() {
        // Each invoke calls the route function again and returns its result, with nothing cached.
        return WriteEventRouteKt.invokeDefaultItemStyle();
    }

    public WriteEventRouteLambda(int i) {}
}
