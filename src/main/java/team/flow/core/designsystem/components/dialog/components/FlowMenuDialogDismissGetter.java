/*
 * Supplies ComposableSingletons$FlowMenuDialogKt$1.noopDismiss() through Function0, fetching it
 * only when invoke runs and storing nothing in the instance between calls.
 */
package team.flow.core.designsystem.components.dialog.components;

import kotlin.jvm.functions.Function0;

public final class FlowMenuDialogDismissGetter implements Function0 {
    public FlowMenuDialogDismissGetter() {
    }

    public FlowMenuDialogDismissGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FlowMenuDialogKt$1.noopDismiss();
    }
}
