/*
 * Kotlin one-argument function that passes an AnimatedContentTransitionScope to
 * DetailEventGraphKt.defaultEnterTransition and returns the transition it builds.
 */
package com.dorroro.calendar.event.detail.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DetailEventEnterTransition implements Function1 {

    public DetailEventEnterTransition() {
    }

    public DetailEventEnterTransition(int id) {
    }

    @Override
    public final Object invoke(Object scope) {
        return DetailEventGraphKt.defaultEnterTransition((AnimatedContentTransitionScope) scope);
    }
}
