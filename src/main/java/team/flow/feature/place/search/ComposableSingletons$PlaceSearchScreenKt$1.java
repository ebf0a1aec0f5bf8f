// The no-op callbacks that the previews and defaults of PlaceSearchScreen.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.feature.place.search;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$PlaceSearchScreenKt$1 {
    /**
     * Private, so no instance exists and only the static callbacks are used.
     */
    private ComposableSingletons$PlaceSearchScreenKt$1() {
    }

    /**
     * Takes one event and drops it; b is the form for callbacks that pass nothing.
     */
    static Object a(Object event) {
        return Unit.INSTANCE;
    }

    static Object b() {
        return Unit.INSTANCE;
    }
}
