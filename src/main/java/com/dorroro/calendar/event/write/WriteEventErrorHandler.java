/*
 * Exposes WriteEventViewModel.handleError as a Kotlin one-argument function that takes a
 * Throwable.
 */
package com.dorroro.calendar.event.write;

import kotlin.jvm.functions.Function1;

/**
 * Throwable을 WriteEventViewModel로 전달하는 람다
 */
public final class WriteEventErrorHandler implements Function1 {
    public WriteEventErrorHandler() {}

    @Override
    public final Object invoke(Object it) {
        // Any non-Throwable argument fails the cast with ClassCastException, and the handler's
        // result is returned unchanged.
        return WriteEventViewModel.handleError((Throwable) it);
    }

    public WriteEventErrorHandler(int i) {}
}
