// The no-op callbacks that the previews and defaults of ProjectSelectionView.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.home.projectselection.components;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$ProjectSelectionViewKt$2 {
    private ComposableSingletons$ProjectSelectionViewKt$2() {
    }

    static Object getInstance() {
        return Unit.INSTANCE;
    }
}
