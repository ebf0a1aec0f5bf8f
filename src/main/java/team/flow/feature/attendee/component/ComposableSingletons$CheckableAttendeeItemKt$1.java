// The no-op callbacks that the previews and defaults of CheckableAttendeeItem.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.feature.attendee.component;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$CheckableAttendeeItemKt$1 {
    /**
     * Private, so no instance exists and only the static callback is used.
     */
    private ComposableSingletons$CheckableAttendeeItemKt$1() {
    }

    /**
     * Whatever checked value is passed, nothing is stored and Unit comes back.
     */
    static Object a(Object checked) {
        return Unit.INSTANCE;
    }
}
