/*
 * Exposes the period bottom sheet's default value-changed callback as a Kotlin one-argument
 * function that takes an Integer.
 */
package com.dorroro.calendar.event.repeat.component;

import kotlin.jvm.functions.Function1;

/**
 * 정수 값을 RepeatPeriodBottomSheetContent 싱글톤 람다로 전달
 */
public final class RepeatPeriodSheetContentLambda implements Function1 {
    public RepeatPeriodSheetContentLambda() {}

    @Override
    public final Object invoke(Object it) {
        // An argument that is not an Integer fails this cast with ClassCastException, and the
        // callback's return value is handed back unchanged.
        return ComposableSingletons$RepeatPeriodBottomSheetContentKt$1.invokeDefaultValueChanged((Integer) it);
    }

    public RepeatPeriodSheetContentLambda(int i) {}
}
