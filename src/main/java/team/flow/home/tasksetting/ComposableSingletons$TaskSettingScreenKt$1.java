// The no-op callbacks that the previews and defaults of TaskSettingScreen.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.home.tasksetting;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$TaskSettingScreenKt$1 {
    /**
     * Private, so no instance exists and only the static callbacks are used.
     */
    private ComposableSingletons$TaskSettingScreenKt$1() {
    }

    /**
     * onAction and onDismiss take nothing, while onTextChange and onToggle take one value each;
     * all four give back the same Unit singleton and keep nothing.
     */
    static Object onAction() {
        return Unit.INSTANCE;
    }

    static Object onDismiss() {
        return Unit.INSTANCE;
    }

    static Object onTextChange(Object text) {
        return Unit.INSTANCE;
    }

    static Object onToggle(Object checked) {
        return Unit.INSTANCE;
    }
}
