package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section;

/**
 * Stateless. Each call returns WIDGET_EMPTY, and the int constructor argument is ignored.
 */
public final class WidgetEmptyContentTypeProvider implements Function0 {
    public WidgetEmptyContentTypeProvider() {}

    @Override
    public final Object invoke() {
        return Section.Companion.ContentType.WIDGET_EMPTY;
    }

    public WidgetEmptyContentTypeProvider(int i) {}
}
