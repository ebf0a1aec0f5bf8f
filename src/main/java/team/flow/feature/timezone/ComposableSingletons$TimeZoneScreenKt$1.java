// The no-op callbacks that the previews and defaults of TimeZoneScreen.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.feature.timezone;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$TimeZoneScreenKt$1 {
    /**
     * Private, so no instance exists and only the static callbacks are used.
     */
    private ComposableSingletons$TimeZoneScreenKt$1() {
    }

    /**
     * mapString, mapTimeZone and provideValue all give back the same Unit whatever they get, so
     * none of them yields a mapped or provided value.
     */
    static Object mapString(Object query) {
        return Unit.INSTANCE;
    }

    static Object mapTimeZone(Object timeZone) {
        return Unit.INSTANCE;
    }

    static Object provideValue() {
        return Unit.INSTANCE;
    }
}
