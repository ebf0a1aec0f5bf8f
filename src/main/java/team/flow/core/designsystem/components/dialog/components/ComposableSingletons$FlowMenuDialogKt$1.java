// The no-op callbacks that the previews and defaults of FlowMenuDialog.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.core.designsystem.components.dialog.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$FlowMenuDialogKt$1 {
    /**
     * Private, so no instance is ever made and the callbacks are reached only as static methods.
     */
    private ComposableSingletons$FlowMenuDialogKt$1() {
    }

    static Object noopDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * menuRes is ignored, so every item, null included, gives back the same Unit.
     */
    static Object onItemClick(Object menuRes) {
        return Unit.INSTANCE;
    }
}
