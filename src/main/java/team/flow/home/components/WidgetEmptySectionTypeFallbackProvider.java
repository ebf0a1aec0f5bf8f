/*
 * Always returns ContentType.WIDGET_EMPTY from invoke and reads no input; both constructors are
 * empty, so any instance can be used in place of another.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class WidgetEmptySectionTypeFallbackProvider implements Function0 {
    public WidgetEmptySectionTypeFallbackProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public WidgetEmptySectionTypeFallbackProvider(int i) {
    }
}
