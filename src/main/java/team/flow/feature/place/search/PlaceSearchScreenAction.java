/*
 * Adapts a Kotlin no-argument function: invoke returns whatever
 * ComposableSingletons$PlaceSearchScreenKt$1.b returns.
 */
package team.flow.feature.place.search;

import kotlin.jvm.functions.Function0;

public final class PlaceSearchScreenAction implements Function0 {
    public PlaceSearchScreenAction() {
    }

    public PlaceSearchScreenAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PlaceSearchScreenKt$1.b();
    }
}
