/*
 * Function0 whose invoke returns ComposableSingletons$FlowAlertDialogKt$1.noopDismiss(); the class
 * has no fields, so every instance behaves the same way when called.
 */
package team.flow.core.designsystem.components.dialog.components;

import kotlin.jvm.functions.Function0;

public final class FlowAlertDialogDismissGetter implements Function0 {
    public FlowAlertDialogDismissGetter() {
    }

    public FlowAlertDialogDismissGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FlowAlertDialogKt$1.noopDismiss();
    }
}
