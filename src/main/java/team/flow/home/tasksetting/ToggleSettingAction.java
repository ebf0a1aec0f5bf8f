/*
 * One-argument function that casts its input to Boolean and returns
 * ComposableSingletons$TaskSettingScreenKt$1.onToggle of it; non-Boolean input throws
 * ClassCastException.
 */
package team.flow.home.tasksetting;

import kotlin.jvm.functions.Function1;

public final class ToggleSettingAction implements Function1 {

    public ToggleSettingAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$TaskSettingScreenKt$1.onToggle((Boolean) value);
    }

    public ToggleSettingAction(int i) {
    }
}
