package com.dorroro.calendar.event.detail.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DetailEventPopExitTransition implements Function1 {

    public DetailEventPopExitTransition() {
    }

    public DetailEventPopExitTransition(int id) {
    }

    @Override
    public final Object invoke(Object scope) {
        // Pop exit uses slideExitTransition, while a normal exit uses defaultExitTransition.
        return DetailEventGraphKt.slideExitTransition((AnimatedContentTransitionScope) scope);
    }
}
