/*
 * Supplies the WIDGET_EMPTY content type as a no-argument function object whose invoke holds no
 * state and returns that constant on every call.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class WidgetEmptyContentTypeProvider implements Function0 {
    public WidgetEmptyContentTypeProvider() {}

    @Override
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    public WidgetEmptyContentTypeProvider(int i) {}
}
