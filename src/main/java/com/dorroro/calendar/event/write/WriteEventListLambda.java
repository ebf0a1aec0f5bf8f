/*
 * Exposes WriteEventViewModel.handleListResult as a Kotlin one-argument function over a raw List.
 */
package com.dorroro.calendar.event.write;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List를 WriteEventViewModel로 전달하는 람다
 */
public final class WriteEventListLambda implements Function1 {
    public WriteEventListLambda() {}

    @Override
    public final Object invoke(Object list) {
        // Any non-List argument fails the cast with ClassCastException, and the element types are
        // not checked here.
        return WriteEventViewModel.handleListResult((List) list);
    }

    public WriteEventListLambda(int i) {}
}
