/*
 * Returns ContentType.WIDGET_EMPTY every time it is invoked; with no fields, its result never
 * depends on earlier calls.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class WidgetEmptySectionTypeSupplier implements Function0 {
    public WidgetEmptySectionTypeSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public WidgetEmptySectionTypeSupplier(int i) {
    }
}
