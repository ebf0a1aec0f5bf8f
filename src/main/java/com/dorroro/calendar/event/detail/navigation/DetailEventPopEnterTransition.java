package com.dorroro.calendar.event.detail.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DetailEventPopEnterTransition implements Function1 {

    public DetailEventPopEnterTransition() {
    }

    public DetailEventPopEnterTransition(int id) {
    }

    @Override
    public final Object invoke(Object scope) {
        // Pop enter uses slideEnterTransition, unlike plain enter, which uses
        // defaultEnterTransition.
        return DetailEventGraphKt.slideEnterTransition((AnimatedContentTransitionScope) scope);
    }
}
