/*
 * Calls ComposableSingletons$HomeWidgetMoreButtonKt$1.onMoreClick on each invoke and returns its
 * result, without reading arguments or keeping state here.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class WidgetMoreButtonPlaceholderSupplier implements Function0 {
    public WidgetMoreButtonPlaceholderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomeWidgetMoreButtonKt$1.onMoreClick();
    }

    // The argument is ignored.
    public WidgetMoreButtonPlaceholderSupplier(int i) {
    }
}
