// The no-op callbacks that the previews and defaults of HomeWelcomeSection.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.home.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$HomeWelcomeSectionKt$1 {
    /**
     * Private, so no instance exists and only the static callbacks are used.
     */
    private ComposableSingletons$HomeWelcomeSectionKt$1() {
    }

    /**
     * Any event, null included, is dropped and Unit comes back.
     */
    static Object onEvent(Object event) {
        return Unit.INSTANCE;
    }

    /**
     * Takes three arguments and reads none, so any selection change, null parts included, ends in
     * Unit.
     */
    static Object onSelectionChange(Object arg0, Object arg1, Object arg2) {
        return Unit.INSTANCE;
    }
}
