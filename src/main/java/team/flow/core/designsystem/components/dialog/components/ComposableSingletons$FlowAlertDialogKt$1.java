// The no-op callbacks that the previews and defaults of FlowAlertDialog.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.core.designsystem.components.dialog.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$FlowAlertDialogKt$1 {
    /**
     * Never instantiated; only the static callbacks are used.
     */
    private ComposableSingletons$FlowAlertDialogKt$1() {
    }

    /**
     * Returns Unit.INSTANCE so a caller expecting a Kotlin Unit result gets a value.
     */
    static Object noopConfirm() {
        return Unit.INSTANCE;
    }

    static Object noopDismiss() {
        return Unit.INSTANCE;
    }
}
