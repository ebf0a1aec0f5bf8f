// The no-op callbacks that the previews and defaults of HomeProjectWidget.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.home.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$HomeProjectWidgetKt$1 {
    /**
     * Private, so no instance exists and only the static callback is used.
     */
    private ComposableSingletons$HomeProjectWidgetKt$1() {
    }

    /**
     * Any event, null included, is dropped and the same Unit comes back.
     */
    static Object handleEvent(Object event) {
        return Unit.INSTANCE;
    }
}
