/*
 * Adapts a Kotlin one-argument function for search screen events: invoke casts its argument to
 * PlaceSearchViewEvent and returns the result of ComposableSingletons$PlaceSearchScreenKt$1.a.
 */
package team.flow.feature.place.search;

import kotlin.jvm.functions.Function1;

import team.flow.feature.place.search.mvi.PlaceSearchViewEvent;

public final class PlaceSearchEventHandler implements Function1 {
    public PlaceSearchEventHandler() {
    }

    public PlaceSearchEventHandler(int i) {
    }

    @Override
    public final Object invoke(Object event) {
        // An argument of any other type throws ClassCastException here.
        return ComposableSingletons$PlaceSearchScreenKt$1.a((PlaceSearchViewEvent) event);
    }
}
