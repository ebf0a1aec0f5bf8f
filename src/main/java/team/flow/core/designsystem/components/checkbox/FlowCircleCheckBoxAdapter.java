/*
 * Adapts FlowCircleCheckBoxKt.defaultOnCheckedChange to Function1 by casting the argument to
 * Boolean; a non-Boolean argument fails the cast with ClassCastException.
 */
package team.flow.core.designsystem.components.checkbox;

import kotlin.jvm.functions.Function1;

public final class FlowCircleCheckBoxAdapter implements Function1 {
    public FlowCircleCheckBoxAdapter() {
    }

    public FlowCircleCheckBoxAdapter(int ignored) {
    }

    @Override
    public final Object invoke(Object checked) {
        return FlowCircleCheckBoxKt.defaultOnCheckedChange((Boolean) checked);
    }
}
