/*
 * Returns ComposableSingletons$FlowButtonKt$3.ignoreSecondClick() whenever invoked, exposing it
 * through Kotlin's Function0 with no fields kept in the instance.
 */
package team.flow.core.designsystem.components.button;

import kotlin.jvm.functions.Function0;

public final class FlowButtonSecondClickGetter implements Function0 {
    public FlowButtonSecondClickGetter() {
    }

    public FlowButtonSecondClickGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FlowButtonKt$3.ignoreSecondClick();
    }
}
