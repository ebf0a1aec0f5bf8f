// The no-op callbacks that the previews and defaults of ConfirmButton.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.home.projectselection.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$ConfirmButtonKt$1 {
    private ComposableSingletons$ConfirmButtonKt$1() {
    }

    static Object getInstance() {
        return Unit.INSTANCE;
    }
}
