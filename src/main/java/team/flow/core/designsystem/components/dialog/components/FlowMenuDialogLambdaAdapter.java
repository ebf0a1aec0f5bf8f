/*
 * Casts its argument to Integer, passes it to ComposableSingletons$FlowMenuDialogKt$1.onItemClick
 * and returns that result; a non-Integer argument throws ClassCastException.
 */
package team.flow.core.designsystem.components.dialog.components;

import kotlin.jvm.functions.Function1;

public final class FlowMenuDialogLambdaAdapter implements Function1 {
    public FlowMenuDialogLambdaAdapter() {
    }

    public FlowMenuDialogLambdaAdapter(int ignored) {
    }

    @Override
    public final Object invoke(Object menuRes) {
        return ComposableSingletons$FlowMenuDialogKt$1.onItemClick((Integer) menuRes);
    }
}
