/*
 * Calls ComposableSingletons$HomeTopBarKt$1.onMenuClick on each invoke and returns its result; the
 * class has no fields of its own.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class TopBarPlaceholderSupplier implements Function0 {
    public TopBarPlaceholderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomeTopBarKt$1.onMenuClick();
    }

    // The argument is ignored.
    public TopBarPlaceholderSupplier(int i) {
    }
}
