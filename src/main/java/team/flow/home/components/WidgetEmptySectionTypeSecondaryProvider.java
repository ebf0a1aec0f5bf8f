/*
 * Stateless supplier of ContentType.WIDGET_EMPTY: each invoke returns the constant directly, and
 * nothing is stored between calls or across instances.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class WidgetEmptySectionTypeSecondaryProvider implements Function0 {
    public WidgetEmptySectionTypeSecondaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public WidgetEmptySectionTypeSecondaryProvider(int i) {
    }
}
