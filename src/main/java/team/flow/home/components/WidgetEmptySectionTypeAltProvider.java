/*
 * Function0 returning ContentType.WIDGET_EMPTY on each call; it keeps no state, so it matches the
 * other WIDGET_EMPTY suppliers in this package.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class WidgetEmptySectionTypeAltProvider implements Function0 {
    public WidgetEmptySectionTypeAltProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public WidgetEmptySectionTypeAltProvider(int i) {
    }
}
