/*
 * Stateless no-argument function returning ComposableSingletons$TaskSettingScreenKt$1.onAction()
 * on each invoke; the int constructor ignores its argument.
 */
package team.flow.home.tasksetting;

import kotlin.jvm.functions.Function0;

public final class ResetSettingAction implements Function0 {

    public ResetSettingAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TaskSettingScreenKt$1.onAction();
    }

    public ResetSettingAction(int i) {
    }
}
