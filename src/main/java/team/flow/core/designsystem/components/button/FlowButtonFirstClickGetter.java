/*
 * Function0 that returns ComposableSingletons$FlowButtonKt$3.ignoreFirstClick() on each invoke, so
 * that value can go wherever a no-argument function is expected.
 */
package team.flow.core.designsystem.components.button;

import kotlin.jvm.functions.Function0;

public final class FlowButtonFirstClickGetter implements Function0 {
    public FlowButtonFirstClickGetter() {
    }

    public FlowButtonFirstClickGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FlowButtonKt$3.ignoreFirstClick();
    }
}
