/*
 * Kotlin one-argument function that passes an AnimatedContentTransitionScope to
 * DetailEventGraphKt.defaultExitTransition and returns its result.
 */
package com.dorroro.calendar.event.detail.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DetailEventExitTransition implements Function1 {

    public DetailEventExitTransition() {
    }

    public DetailEventExitTransition(int id) {
    }

    @Override
    public final Object invoke(Object scope) {
        return DetailEventGraphKt.defaultExitTransition((AnimatedContentTransitionScope) scope);
    }
}
