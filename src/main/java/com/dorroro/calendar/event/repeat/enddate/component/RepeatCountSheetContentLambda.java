/*
 * Exposes the count bottom sheet's count-changed callback as a Kotlin one-argument function that
 * takes an Integer.
 */
package com.dorroro.calendar.event.repeat.enddate.component;

import kotlin.jvm.functions.Function1;

/**
 * 정수 값을 RepeatCountBottomSheetContent 싱글톤 람다로 전달
 */
public final class RepeatCountSheetContentLambda implements Function1 {
    public RepeatCountSheetContentLambda() {}

    @Override
    public final Object invoke(Object it) {
        // A non-Integer argument fails the cast with ClassCastException, and the callback's result
        // is returned without change.
        return ComposableSingletons$RepeatCountBottomSheetContentKt$1.invokeNoOpCountChanged((Integer) it);
    }

    public RepeatCountSheetContentLambda(int i) {}
}
