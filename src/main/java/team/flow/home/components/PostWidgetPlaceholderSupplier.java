/*
 * Function0 that delegates to ComposableSingletons$HomePostWidgetKt$1.onClick and returns its
 * result, with no arguments or stored state of its own.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class PostWidgetPlaceholderSupplier implements Function0 {
    public PostWidgetPlaceholderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomePostWidgetKt$1.onClick();
    }

    // The argument is ignored.
    public PostWidgetPlaceholderSupplier(int i) {
    }
}
