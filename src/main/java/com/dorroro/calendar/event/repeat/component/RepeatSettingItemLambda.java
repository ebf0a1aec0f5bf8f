/*
 * Exposes the repeat setting item's event callback as a Kotlin one-argument function over
 * RepeatSettingViewEvent values.
 */
package com.dorroro.calendar.event.repeat.component;

import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent;

import kotlin.jvm.functions.Function1;

/**
 * RepeatSettingViewEvent를 RepeatSettingItem 싱글톤 람다로 전달
 */
public final class RepeatSettingItemLambda implements Function1 {
    public RepeatSettingItemLambda() {}

    @Override
    public final Object invoke(Object it) {
        // Any argument of another type fails the cast with ClassCastException, and whatever
        // forwardEvent returns becomes the function's result.
        return ComposableSingletons$RepeatSettingItemKt$1.forwardEvent((RepeatSettingViewEvent) it);
    }

    public RepeatSettingItemLambda(int i) {}
}
