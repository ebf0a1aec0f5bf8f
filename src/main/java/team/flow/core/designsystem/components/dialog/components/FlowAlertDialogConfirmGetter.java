/*
 * Returns ComposableSingletons$FlowAlertDialogKt$1.noopConfirm() each time it is invoked, exposing
 * that value through Kotlin's Function0 without keeping any instance state.
 */
package team.flow.core.designsystem.components.dialog.components;

import kotlin.jvm.functions.Function0;

public final class FlowAlertDialogConfirmGetter implements Function0 {
    public FlowAlertDialogConfirmGetter() {
    }

    public FlowAlertDialogConfirmGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FlowAlertDialogKt$1.noopConfirm();
    }
}
