/*
 * Stateless Function0 whose invoke returns whatever ComposableSingletons$MenuItemWidgetKt$1.noOp
 * returns; it reads no input and keeps no field.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class MenuItemPlaceholderSupplier implements Function0 {
    public MenuItemPlaceholderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MenuItemWidgetKt$1.noOp();
    }

    // The argument is ignored.
    public MenuItemPlaceholderSupplier(int i) {
    }
}
