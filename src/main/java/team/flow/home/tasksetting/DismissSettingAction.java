/*
 * Stateless no-argument function returning ComposableSingletons$TaskSettingScreenKt$1.onDismiss()
 * each time invoke runs; the int constructor ignores its argument.
 */
package team.flow.home.tasksetting;

import kotlin.jvm.functions.Function0;

public final class DismissSettingAction implements Function0 {

    public DismissSettingAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TaskSettingScreenKt$1.onDismiss();
    }

    public DismissSettingAction(int i) {
    }
}
