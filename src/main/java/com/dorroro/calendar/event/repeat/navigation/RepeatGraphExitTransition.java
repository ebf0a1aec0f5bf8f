/*
 * Wraps RepeatSettingGraphKt.invokeFadeOutExit as a Kotlin one-argument function over an
 * AnimatedContentTransitionScope receiver.
 */
package com.dorroro.calendar.event.repeat.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * 반복 설정 그래프의 화면 전환 람다
 */
public final class RepeatGraphExitTransition implements Function1 {
    public RepeatGraphExitTransition() {}

    @Override
    public final Object invoke(Object it) {
        // Any other argument type fails the cast with ClassCastException, and the graph function's
        // result is returned unchanged.
        return RepeatSettingGraphKt.invokeFadeOutExit((AnimatedContentTransitionScope) it);
    }

    public RepeatGraphExitTransition(int i) {}
}
