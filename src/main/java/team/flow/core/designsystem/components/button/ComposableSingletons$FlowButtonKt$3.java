// The no-op callbacks that the previews and defaults of FlowButton.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.core.designsystem.components.button;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$FlowButtonKt$3 {
    /**
     * Never instantiated; only the static callbacks are used.
     */
    private ComposableSingletons$FlowButtonKt$3() {
    }

    /**
     * Returns Unit.INSTANCE so a caller expecting a Kotlin Unit result gets a value.
     */
    static Object ignoreFirstClick() {
        return Unit.INSTANCE;
    }

    static Object ignoreSecondClick() {
        return Unit.INSTANCE;
    }
}
